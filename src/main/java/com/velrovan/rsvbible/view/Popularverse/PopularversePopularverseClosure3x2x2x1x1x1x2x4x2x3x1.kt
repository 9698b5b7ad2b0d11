/*
 * Steps the selected verse index forward by one, stopping at the last entry of the verse list.
 */
package com.velrovan.rsvbible.view.Popularverse

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

internal class PopularversePopularverseClosure3x2x2x1x1x1x2x4x2x3x1(private val clickedIndex: MutableState<Int>,
                             private val verseList: State<verseListState>) : () -> Unit {
    override operator fun invoke() {
        println("Clicked Index ${clickedIndex.value} ${verseList.value.data.size}")
        // With 5 verses the index stops at 4, so it stays a valid position in the list.
        if (clickedIndex.value != (verseList.value.data.size - 1)) {
            clickedIndex.value = clickedIndex.value + 1
        }
    }
}

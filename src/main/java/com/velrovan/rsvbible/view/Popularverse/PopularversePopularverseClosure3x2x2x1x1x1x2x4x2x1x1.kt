/*
 * Steps the selected verse index back by one, stopping at zero so it never goes negative.
 */
package com.velrovan.rsvbible.view.Popularverse

import androidx.compose.runtime.MutableState

internal class PopularversePopularverseClosure3x2x2x1x1x1x2x4x2x1x1(private val clickedIndex: MutableState<Int>) : () -> Unit {
    override operator fun invoke() {
        if (clickedIndex.value != 0) {
            clickedIndex.value = clickedIndex.value - 1
        }
    }
}

/*
 * Runs as a suspend callback and makes its shared-state writes on the main dispatcher. It reads
 * the verse at clickedIndex, which must be a valid position in the list.
 */
package com.velrovan.rsvbible.view.Popularverse

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import com.velrovan.rsvbible.view.bitmaptest
import com.velrovan.rsvbible.view.contenttest
import com.velrovan.rsvbible.view.customShare

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Closes the dropdown and opens the custom share sheet with the selected verse as text.
 */
internal class PopularversePopularverseClosure3x2x2x1x1x2x1x3x3x1x1(private val dropOpen: MutableState<Boolean>,
                          private val clickedIndex: MutableState<Int>,
                          private val verseList: State<verseListState>) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        dropOpen.value = false
        withContext(Dispatchers.Main) {
            // The text is the verse, a blank line, then "-Book chapter:verse". Chapter and verse
            // numbers get 1 added, so chapternum 2 and versenum 15 show as 3:16.
            contenttest =
                verseList.value.data.get(clickedIndex.value).verse + "\n \n-" +
                        verseList.value.data.get(clickedIndex.value).bookname
                    .toString() + " " + (
                        verseList.value.data
                            .get(clickedIndex.value).chapternum + 1) + ":" + (verseList.value.data
                    .get(clickedIndex.value).versenum + 1)
            // Cleared so the share carries text only, with no image.
            bitmaptest = null
            customShare.targetState = true
        }
    }
}

/*
 * Implements a tab click handler as a class. The page state and list state come through
 * AtomicReferences, which are read only when the coroutine runs. A reference set after this object
 * was built is therefore still seen.
 */
package com.velrovan.rsvbible.view.nearbychurch

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState

import com.velrovan.rsvbible.view.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicReference

/** A tab tapped: it becomes the page shown, and the tab row scrolls to it. */
internal class FHomeScreenHomeScreenAPICallClosure2x1x1x1(
    private val scope: CoroutineScope,
    private val page: AtomicReference<MutableState<Int>?>,
    private val index: Int,
    private val stateIsGood: AtomicReference<LazyListState?>,
): () -> Unit {

    override fun invoke() {
        // Launching lets the suspending scroll run while the click returns at once.
        scope.launch {
            // Both references must be set before this runs, or the non-null assertions throw
            // inside the coroutine.
            page.get()!!.value = index
            // Sets the shared screen index before the scroll starts, so it is updated even if the
            // animation is later cancelled.
            utils.currentScreen = page.get()!!.value
            // The negative offset of -200 leaves the target item 200 px below the top of the
            // viewport instead of flush against it.
            stateIsGood.get()!!.animateScrollToItem(page.get()!!.value, scrollOffset = -200)
        }
    }

}

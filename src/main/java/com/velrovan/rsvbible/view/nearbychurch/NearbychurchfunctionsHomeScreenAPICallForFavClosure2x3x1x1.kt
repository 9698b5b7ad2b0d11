package com.velrovan.rsvbible.view.nearbychurch

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import com.velrovan.rsvbible.view.utils
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Switches to the next or previous tab once the drag offset exceeds minSwipeOffset.
internal class NearbychurchfunctionsHomeScreenAPICallForFavClosure2x3x1x1(
    private val page: AtomicReference<MutableState<Int>?>,
    private val scope: CoroutineScope,
    private val offsetX: MutableState<Float>,
    private val minSwipeOffset: MutableState<Int>,
    private val stateIsGood: AtomicReference<LazyListState?>
) : () -> Unit {
    /**
     * Runs when the drag ends; offsetX holds the total horizontal drag since the last reset.
     */
    override fun invoke() {
        // Right-to-left swipe or drag to the next tab
        if (offsetX.value <= 0 && Math.abs(offsetX.value) > minSwipeOffset.value) {
            // Bounds check keeps page within 0..churchtablist.size - 1; a swipe past the last tab
            // only resets the offset.
            if (page.get()!!.value < utils.churchtablist.size - 1) {
                page.get()!!.value++
                utils.currentScreen = page.get()!!.value
                // Update the LazyRow position
                scope.launch {
                    // Negative offset of -200 leaves the selected tab shifted right rather than
                    // flush with the row's start edge.
                    stateIsGood.get()!!
                        .animateScrollToItem(page.get()!!.value, -200)
                }
            }
        }
        // Left-to-right swipe or drag to the previous tab
        else if (offsetX.value >= 0 && Math.abs(offsetX.value) > minSwipeOffset.value) {
            // At page 0 a left-to-right swipe does nothing but reset the offset.
            if (page.get()!!.value > 0) {
                page.get()!!.value--
                utils.currentScreen = page.get()!!.value
                // Update the LazyRow position
                scope.launch {
                    stateIsGood.get()!!.apply {
                        animateScrollToItem(page.get()!!.value, -200)
                    }
                }
            }
        }
        // Reset after every drag, also when the page did not change, so short drags cannot add up
        offsetX.value = 0f
    }
}

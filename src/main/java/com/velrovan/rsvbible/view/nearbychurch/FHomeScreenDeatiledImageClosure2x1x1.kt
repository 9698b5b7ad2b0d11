package com.velrovan.rsvbible.view.nearbychurch

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState

import com.velrovan.rsvbible.view.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import java.util.concurrent.atomic.AtomicReference
import kotlin.math.abs

/**
 * Drag-end handler for the church image pager. It moves utils.chrchimageSize by one image when the
 * drag went past minSwipeOffset, then resets offsetX.
 */
internal class FHomeScreenDeatiledImageClosure2x1x1(
    private val scope: CoroutineScope,
    private val offsetX: MutableState<Float>,
    private val minSwipeOffset: MutableState<Int>,
    private val stateIsGood: AtomicReference<LazyListState?>,
) : () -> Unit {

    override fun invoke() {
        // dragged to the left: show the next image
        if (offsetX.value <= 0 && abs(offsetX.value) > minSwipeOffset.value) {
            // The upper bound is imageArray.size - 1, so the index never passes the last image.
            // With 5 images it stops at 4.
            if (utils.chrchimageSize.value < utils.imageArray.size - 1) {
                //increment the value by one
                utils.chrchimageSize.value++
                scope.launch {
                    // stateIsGood must hold a list state by the time this coroutine runs, or the
                    // !! throws. The -200 offset scrolls the target item 200 px away from the
                    // start edge.
                    stateIsGood.get()!!.animateScrollToItem(
                        utils.chrchimageSize.value,
                        -200
                    )
                }
            }
            // reset it back to initial

            offsetX.value = 0f
        }
        // dragged to the right: show the previous image
        else if (offsetX.value >= 0 && abs(offsetX.value) > minSwipeOffset.value) {
            // The index stops at 0. offsetX is still reset after this, so a swipe past the first
            // image does nothing.
            if (utils.chrchimageSize.value > 0) {
                //decrement the value by one

                utils.chrchimageSize.value--
                scope.launch {
                    stateIsGood.get()!!.animateScrollToItem(
                        utils.chrchimageSize.value,
                        -200
                    )
                }
            }

            // reset it back to initial

            offsetX.value = 0f
        }
    }
}

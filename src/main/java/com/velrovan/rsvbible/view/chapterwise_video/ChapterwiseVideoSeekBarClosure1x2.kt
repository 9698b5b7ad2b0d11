/*
 * Ends a drag: it clears the dragging state, resets the accumulated drag value and then notifies
 * onDragEnd.
 */
package com.velrovan.rsvbible.view.chapterwise_video

import androidx.compose.animation.core.MutableTransitionState

import java.util.concurrent.atomic.AtomicReference

internal class ChapterwiseVideoSeekBarClosure1x2(
    private val isDragging: MutableTransitionState<Boolean>,
    private val acc: AtomicReference<Float?>,
    private val onDragEnd: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        isDragging.targetState = false
        // The reset comes before onDragEnd, so the next drag starts from zero.
        acc.set(0f)
        onDragEnd()
    }
}

/*
 * Ends a drag the same way as ChapterwiseVideoSeekBarClosure1x2. It clears dragging, zeroes the
 * accumulator and then calls onDragEnd.
 */
package com.velrovan.rsvbible.view.chapterwise_video

import androidx.compose.animation.core.MutableTransitionState

import java.util.concurrent.atomic.AtomicReference

internal class ChapterwiseVideoSeekBarClosure1x3(
    private val isDragging: MutableTransitionState<Boolean>,
    private val acc: AtomicReference<Float?>,
    private val onDragEnd: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        isDragging.targetState = false
        acc.set(0f)
        onDragEnd()
    }
}

/*
 * Converts horizontal drag pixels into whole value steps. The remainders are kept in a shared
 * accumulator, which must hold a non-null value.
 */
package com.velrovan.rsvbible.view.chapterwise_video

import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope

import java.util.concurrent.atomic.AtomicReference

internal class ChapterwiseVideoSeekBarClosure1x4(
    private val acc: AtomicReference<Float?>,
    private val pointerInputScope: PointerInputScope,
    private val maximumValue: Long,
    private val minimumValue: Long,
    private val onDrag: (Long) -> Unit,
) : (PointerInputChange, Float) -> Unit {

    override fun invoke(
        change: PointerInputChange,
        dragAmount: Float,
    ) {
        // Pixels are scaled by the range per bar width. For example, with a width of 500 px and a
        // range of 0..10000, a 10 px drag adds 10 / 500 * 10000 = 200.
        acc.set(
            acc.get()!! + dragAmount / pointerInputScope.size.width *
                    (maximumValue - minimumValue)
        )
        // Report only whole steps; the fractional rest is kept for the next drag event
        if (acc.get()!! !in -1f..1f) {
            // onDrag receives a relative change, not an absolute value. toLong truncates toward
            // zero, so 200.7 reports 200.
            onDrag(acc.get()!!.toLong())
            // Subtracting the truncated part keeps the fraction: 200.7 leaves 0.7, and -3.4 leaves
            // -0.4.
            acc.set(acc.get()!! - acc.get()!!.toLong())
        }
    }
}

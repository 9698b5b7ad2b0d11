/*
 * Converts a press position on the bar into an absolute value and passes it to onDragStart.
 */
package com.velrovan.rsvbible.view.chapterwise_video

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope

import kotlin.math.roundToLong

internal class ChapterwiseVideoSeekBarClosure2x1x1(
    private val onDragStart: (Long) -> Unit,
    private val pointerInputScope: PointerInputScope,
    private val maximumValue: Long,
    private val minimumValue: Long,
) : suspend (PressGestureScope, Offset) -> Unit {
    override suspend fun invoke(
        pressGestureScope: PressGestureScope,
        offset: Offset,
    ) {
        // Map the press position on the bar to a value between minimum and maximum
        val value = offset.x / pointerInputScope.size.width
        // For example, a press at x = 100 on a 400 px bar with range 0..60000 gives 0.25 * 60000 +
        // 0 = 15000, rounded to the nearest whole number.
        onDragStart((value * (maximumValue - minimumValue) + minimumValue).roundToLong())
    }
}

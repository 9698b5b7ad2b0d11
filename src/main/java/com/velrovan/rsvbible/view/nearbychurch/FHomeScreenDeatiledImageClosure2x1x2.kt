/*
 * Adds each horizontal drag step to a shared offset, which FHomeScreenDeatiledImageClosure2x1x1
 * later checks against a minimum swipe and then resets.
 */
package com.velrovan.rsvbible.view.nearbychurch

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange

internal class FHomeScreenDeatiledImageClosure2x1x2(
    private val offsetX: MutableState<Float>,
) : (PointerInputChange, Offset) -> Unit {

    override fun invoke(change: PointerInputChange, dragAmount: Offset) {
        // The drag event is consumed here, so other handlers skip it.
        change.consume()
        val (x, y) = dragAmount
        // accumulate the horizontal drag distance
        offsetX.value += dragAmount.x
    }
}

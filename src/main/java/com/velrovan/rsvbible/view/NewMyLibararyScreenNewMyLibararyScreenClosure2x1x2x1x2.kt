/*
 * Adds each drag step's horizontal distance to offsetX, where the swipe check reads it.
 */
package com.velrovan.rsvbible.view

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange

/**
 * (PointerInputChange, Offset) -> Unit — adds the horizontal drag amount to offsetX.
 */
class NewMyLibararyScreenNewMyLibararyScreenClosure2x1x2x1x2(
    private val offsetX: MutableState<Float>
) : (PointerInputChange, Offset) -> Unit {
    override fun invoke(change: PointerInputChange, dragAmount: Offset) {
        // The change is consumed so other handlers skip it. Only the x part is added to offsetX; y
        // is ignored.
        change.consume()
        val (x, y) = dragAmount
        offsetX.value = offsetX.value + x
    }
}

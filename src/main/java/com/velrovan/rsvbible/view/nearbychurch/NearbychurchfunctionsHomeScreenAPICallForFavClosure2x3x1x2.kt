package com.velrovan.rsvbible.view.nearbychurch

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange

// Consumes the drag event and accumulates its horizontal amount into offsetX.
internal class NearbychurchfunctionsHomeScreenAPICallForFavClosure2x3x1x2(
    private val offsetX: MutableState<Float>
) : (PointerInputChange, Offset) -> Unit {
    /**
     * Consuming the change keeps parent scrollables from also handling this horizontal drag.
     */
    override fun invoke(change: PointerInputChange, dragAmount: Offset) {
        change.consume()
        // Only the horizontal component matters; vertical movement is ignored.
        val (x, y) = dragAmount
        offsetX.value += x
    }
}

/*
 * Draw callback that outlines the whole canvas in light gray with square corners, using the given
 * stroke. The size is left at its default, which covers the full draw area when topLeft is zero.
 */
package com.velrovan.rsvbible.view

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke

internal class NewMyLibararyScreenNotesListClosure2x1x1x4x1x1x3x1(val stroke: Stroke) : (DrawScope) -> Unit {
    override fun invoke(canvas: DrawScope) {
        with(canvas) {
            drawRoundRect(
                color = Color.LightGray,
                topLeft = Offset.Zero,
                cornerRadius = CornerRadius.Zero,
                style = stroke
            )
        }
    }
}

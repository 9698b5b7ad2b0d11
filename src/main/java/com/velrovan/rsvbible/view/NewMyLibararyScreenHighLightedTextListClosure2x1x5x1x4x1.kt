/*
 * Outlines the whole draw area in light gray with the given stroke. No corner radius is passed, so
 * drawRoundRect uses its default.
 */
package com.velrovan.rsvbible.view

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke

internal class NewMyLibararyScreenHighLightedTextListClosure2x1x5x1x4x1(
    private val stroke: Stroke
) : (DrawScope) -> Unit {
    override fun invoke(canvas: DrawScope) {
        canvas.drawRoundRect(
            color = Color.LightGray,
            style = stroke
        )
    }
}

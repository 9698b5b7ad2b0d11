/*
 * Builds LineParameters whose brush is a vertical gradient from startColor to endColor, with a
 * 1.dp stroke by default.
 */
package com.velrovan.rsvbible.view

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object LineParametersDefaults {
    private val defaultLinearGradient = 1.dp
    /**
     * The default endY of positive infinity stretches the gradient to the bottom of the drawn
     * area.
     */
    fun linearGradient(
        strokeWidth: Dp = defaultLinearGradient,
        startColor: Color,
        endColor: Color,
        startY: Float = 0f,
        endY: Float = Float.POSITIVE_INFINITY
    ) = LineParameters(
        strokeWidth = strokeWidth,
        brush = Brush.verticalGradient(
            listOf(startColor, endColor), startY = startY, endY = endY
        )
    )
}

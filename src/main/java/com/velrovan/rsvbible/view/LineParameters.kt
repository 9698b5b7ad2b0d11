/*
 * Pairs a stroke width with a brush to describe how a line is drawn.
 */
package com.velrovan.rsvbible.view

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.Dp

data class LineParameters(
    val strokeWidth: Dp,
    val brush: Brush
)

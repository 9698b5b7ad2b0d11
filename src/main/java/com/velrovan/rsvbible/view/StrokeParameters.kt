/*
 * Holds the colour and width of a Compose stroke.
 */
package com.velrovan.rsvbible.view

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

data class StrokeParameters(
    val color : Color,
    val width : Dp
)

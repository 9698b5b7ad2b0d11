/*
 * Immutable value holder for a circle's radius, fill colour, optional stroke and optional icon.
 */
package com.velrovan.rsvbible.view

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

data class CircleParameters(
    val radius: Dp,
    val backgroundColor: Color,
    val stroke: StrokeParameters? = null,
    val icon : Int? = null
)

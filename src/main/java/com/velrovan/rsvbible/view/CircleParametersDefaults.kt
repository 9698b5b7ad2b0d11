/*
 * Builds CircleParameters through one factory whose default arguments fill in anything the caller
 * leaves out, so callers pass only the values that differ.
 */
package com.velrovan.rsvbible.view

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object CircleParametersDefaults {

    /**
     * Radius used when circleParameters is called without one.
     */
    private val defaultCircleRadius = 12.dp

    fun circleParameters(
        radius: Dp = defaultCircleRadius,
        backgroundColor: Color = Color.Cyan,
        stroke: StrokeParameters? = null,
        icon : Int? = null
    ): CircleParameters {
        return CircleParameters(
            radius = radius,
            stroke = stroke,
            backgroundColor = backgroundColor,
            icon = icon
        )
    }
}

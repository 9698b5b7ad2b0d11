/*
 * Adds a DrawScope helper that draws a shadowed circle through the native canvas, where the shadow
 * is set as a shadow layer on the platform paint.
 */
package com.velrovan.rsvbible.view

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.toArgb

// A filled circle with a drop shadow (colour, blur and offset of the given Shadow) under it.
fun DrawScope.drawCircle(color: Color, radius: Float, center: Offset, shadow: Shadow) {
    drawIntoCanvas { canvas ->
        val paint = Paint().apply { this.color = color }
        // setShadowLayer takes a blur radius, x and y offsets and an ARGB int, hence the toArgb
        // conversion of the Compose colour.
        paint.asFrameworkPaint().setShadowLayer(shadow.blurRadius, shadow.offset.x, shadow.offset.y, shadow.color.toArgb())
        canvas.drawCircle(center, radius, paint)
    }
}

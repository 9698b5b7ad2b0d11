/*
 * Draws the white center of the selected-font marker as a circle with a 4 dp radius at the middle
 * of the canvas. It casts a 40% black shadow, blurred by 4 dp and shifted 1 dp down. The shadow
 * comes from setShadowLayer on a native Android Paint, drawn through drawIntoCanvas. On the 18 dp
 * selected dot, the center lands at 9 dp and the white circle spans 8 dp.
 */
package com.velrovan.rsvbible.view

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.center
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.dp


internal object FontDecorationScreenFontFamilyComponetsClosure1x1x1x1x4x2x1: Function1<DrawScope, Unit> {
    override fun invoke(canvas: DrawScope) {
        with(canvas) {
            val radius = 4.dp.toPx()
            val canvasSize = size.center
            val shadowColor =
                Color.Black.copy(alpha = 0.4f)
            val shadowRadius = 4.dp.toPx()
            val shadowOffset = Offset(0f, 1.dp.toPx())

            // Draw the shadow circle slightly offset
            val shadow = Shadow(shadowColor, shadowOffset, shadowRadius)
            drawIntoCanvas {
                it.nativeCanvas.drawCircle(canvasSize.x, canvasSize.y, radius, android.graphics.Paint().apply {
                    color = Color.White.toArgb()
                    setShadowLayer(shadow.blurRadius, shadow.offset.x, shadow.offset.y, shadow.color.toArgb())
                })
            }
        }
    }
}

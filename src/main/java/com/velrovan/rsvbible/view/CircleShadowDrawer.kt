/*
 * Draws a white dot with a soft shadow at the centre of the draw scope; as a function of DrawScope
 * it fits anywhere a draw lambda is expected.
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

object CircleShadowDrawer : Function1<DrawScope, Unit> {
    override fun invoke(drawScope: DrawScope) {
        with(drawScope) {
            // The Compose Shadow only carries dp values turned into pixels for setShadowLayer
            // below; at density 2 the shadow drops 2 px with an 8 px blur around an 8 px-radius
            // dot.
            val shadow = Shadow(color = Color.Black.copy(0.4f), offset = Offset(0f, 1.dp.toPx()), blurRadius = 4.dp.toPx())
            drawIntoCanvas {
                it.nativeCanvas.drawCircle(size.center.x, size.center.y, 4.dp.toPx(), android.graphics.Paint().apply {
                    color = Color.White.toArgb()
                    setShadowLayer(shadow.blurRadius, shadow.offset.x, shadow.offset.y, shadow.color.toArgb())
                })
            }
        }
    }
}

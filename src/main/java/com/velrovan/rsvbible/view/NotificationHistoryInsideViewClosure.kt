/*
 * Renders a small disc at the centre of the draw area through the framework canvas, because the
 * shadow layer has to be set on a native paint. The object holds no state, so it fits anywhere a
 * DrawScope lambda is expected.
 */
package com.velrovan.rsvbible.view

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.center
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp

// Draws the white inner circle with a soft drop shadow.
internal object NotificationHistoryInsideViewClosure : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        with(drawScope) {
            // All sizes come from dp, so they scale with screen density. At density 2 the radius
            // is 8 px, the blur is 8 px and the shadow drops 2 px.
            val innerRadius = 4.dp.toPx()
            val center = size.center
            // DrawScope.drawCircle takes no shadow, so the circle is drawn with a paint that has one
            val shadow = Shadow(
                color = Color.Black.copy(alpha = .40f),
                offset = Offset(0f, 1.dp.toPx()),
                blurRadius = 4.dp.toPx()
            )
            drawIntoCanvas {
                it.nativeCanvas.drawCircle(center.x, center.y, innerRadius, Paint().asFrameworkPaint().apply {
                    color = Color.White.toArgb()
                    setShadowLayer(shadow.blurRadius, shadow.offset.x, shadow.offset.y, shadow.color.toArgb())
                })
            }
        }
    }
}

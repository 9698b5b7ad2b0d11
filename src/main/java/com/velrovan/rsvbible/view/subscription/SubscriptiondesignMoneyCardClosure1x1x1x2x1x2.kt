/*
 * Canvas callback that draws a small white dot, 4 dp in radius, at the centre of the drawing area,
 * with a black shadow at 40% alpha, blurred by 4 dp and offset 1 dp downward.
 */
package com.velrovan.rsvbible.view.subscription

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.center
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp
import com.velrovan.rsvbible.view.drawCircle

internal object SubscriptiondesignMoneyCardClosure1x1x1x2x1x2 : (DrawScope) -> Unit {
    override fun invoke(canvas: DrawScope) {
        with(canvas) {
            // The dp values go through toPx inside the DrawScope, so the dot keeps the same
            // physical size at every screen density.
            drawCircle(
                color = Color.White,
                radius = 4.dp.toPx(),
                center = size.center,
                shadow = Shadow(
                    color = Color.Black.copy(alpha = 0.4f),
                    blurRadius = 4.dp.toPx(),
                    offset = Offset(0f, 1.dp.toPx())
                )
            )
        }
    }
}

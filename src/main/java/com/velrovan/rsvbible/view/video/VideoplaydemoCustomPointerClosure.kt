/*
 * Draws a small white dot centered in the draw area, with a soft shadow beneath it.
 */
package com.velrovan.rsvbible.view.video

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.center
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp
import com.velrovan.rsvbible.view.drawCircle

internal object VideoplaydemoCustomPointerClosure : (DrawScope) -> Unit {
    override fun invoke(p1: DrawScope) {
        with(p1) {
            // Radius, blur and offset are given in dp and converted with toPx, so the dot keeps
            // its size across densities; the shadow is 40% black, blurred 4 dp and shifted 1 dp
            // down.
            drawCircle(
                Color.White,
                radius = 4.dp.toPx(),
                center = size.center,
                shadow = Shadow(
                    Color.Black.copy(alpha = .4f),
                    blurRadius = 4.dp.toPx(),
                    offset = Offset(0f, 1.dp.toPx())
                ),
            )
        }
    }
}

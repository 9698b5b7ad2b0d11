/*
 * A Compose placement callback that puts each child on a circle. Child i sits at i ×
 * angularSeparation degrees, starting directly below the centre and moving toward the right.
 */
package com.velrovan.rsvbible.view.splashscreens

import androidx.compose.ui.layout.Placeable
import kotlin.math.sin
import kotlin.math.cos

internal class AnimatedSplashScreenCircularLayoutClosure1x1x1(
    private val placeables: List<Placeable>,
    private val centerX: Float,
    private val radius: Float,
        private val centerY: Float,
        private val layoutWidth: Int,
        private val layoutHeight: Int,
        private val angularSeparation: Int
) : Function1<Placeable.PlacementScope, Unit> {
    override fun invoke(placementScope: Placeable.PlacementScope) {
        var currentAngle = 0.0

        for (placeable in placeables) {
            // With radius 100 at 90°, sin is 1 and cos is about 0, so the point lies 100 px right
            // of centre. Each offset is truncated to Int before it is added.
            val x = centerX + (sin(Math.toRadians(currentAngle)) * radius).toInt()
            val y = centerY + (radius * cos(Math.toRadians(currentAngle))).toInt()

            with(placementScope) {
                // Half the child's size is subtracted so the child is centred on the point, then
                // clamped inside the layout. coerceIn throws if the child is larger than the
                // layout.
                placeable.placeRelative(
                    (x - placeable.width / 2).toInt().coerceIn(0, layoutWidth - placeable.width),
                    (y - placeable.height / 2).toInt().coerceIn(0, layoutHeight - placeable.height),
                    0f
                )
            }

            // Increase the angle for the next placeable
            currentAngle += angularSeparation
        }
    }

}

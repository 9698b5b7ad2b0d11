/*
 * Placement step of a circular layout: it takes already-measured children and spreads them evenly
 * around a circle of the given radius and center. Child i sits at angle i × angularSeparation
 * degrees, and each child's own center lands on the circle.
 */
package com.velrovan.rsvbible.view.splashscreens

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.Placeable.PlacementScope

import kotlin.jvm.internal.Lambda
import kotlin.math.cos
import kotlin.math.sin

internal class AnimatedSplashScreenResponsiveCircleLayoutClosure1x1x1(
    private val placeables: List<Placeable>,
    private val centerX: Float,
    private val radius: Float,
    private val centerY: Float,
    private val angularSeparation: Double
) : Lambda<Unit>(1), Function1<PlacementScope, Unit> {

    // Centers each child on the circle, advancing the angle by angularSeparation per child.
    override fun invoke(scope: PlacementScope) {
        // Degrees, starting at the positive x axis; with Compose's downward y, rising angles move
        // clockwise.
        var angle = 0.0
        placeables.forEach { placeable ->
            val x = centerX + (radius * cos(Math.toRadians(angle))).toFloat()
            // Example: radius 100, center (200, 200), separation 90: the first child is at (300,
            // 200) and the second at (200, 300).
            val y = centerY + (radius * sin(Math.toRadians(angle))).toFloat()

            with(scope) {
                // placeRelative mirrors the x position under right-to-left layout direction;
                // subtracting half the size centers the child on the point.
                placeable.placeRelative(
                    (x - placeable.width / 2).toInt(),
                    (y - placeable.height / 2).toInt()
                )
            }
            angle += angularSeparation
        }
    }
}

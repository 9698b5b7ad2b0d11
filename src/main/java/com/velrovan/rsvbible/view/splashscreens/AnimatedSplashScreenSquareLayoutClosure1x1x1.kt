/*
 * Placement step of a square layout: it walks the children in order with a running distance that
 * starts at 0 and grows by spacing each time. calculateSquarePosition turns each distance and the
 * square's edges into an (x, y) pair, which becomes that child's top-left corner.
 */
package com.velrovan.rsvbible.view.splashscreens

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.Placeable.PlacementScope

import kotlin.jvm.internal.Lambda

internal class AnimatedSplashScreenSquareLayoutClosure1x1x1(
    private val placeables: List<Placeable>,
    private val squareTop: Int,
    private val squareBottom: Int,
    private val squareLeft: Int,
    private val squareRight: Int,
    private val spacing: Float
) : Lambda<Unit>(1), Function1<PlacementScope, Unit> {

    override fun invoke(scope: PlacementScope) {
        // With spacing 50, the first three children get distances 0, 50 and 100.
        var perimeter = 0f
        placeables.forEach { placeable ->
            val position = calculateSquarePosition(
                perimeter,
                squareTop,
                squareBottom,
                squareLeft,
                squareRight
            )
            with(scope) {
                // Coordinates are used exactly as given, with no right-to-left mirroring.
                placeable.place(
                    position.first.toInt(),
                    position.second.toInt()
                )
            }
            // Added after placing, so the first child always gets distance 0.
            perimeter += spacing
        }
    }
}

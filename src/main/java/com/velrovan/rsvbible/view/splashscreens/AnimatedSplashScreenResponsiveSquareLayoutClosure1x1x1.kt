/*
 * Placement step of a square layout: it steps along a running distance, starting at 0 and rising
 * by spacing per child. For each distance it asks cresalculateSquarePosition, given the square's
 * edges, for an (x, y) pair and puts that child's top-left corner there.
 */
package com.velrovan.rsvbible.view.splashscreens

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.Placeable.PlacementScope

import kotlin.jvm.internal.Lambda

internal class AnimatedSplashScreenResponsiveSquareLayoutClosure1x1x1(
    private val placeables: List<Placeable>,
    private val squareTop: Int,
    private val squareBottom: Int,
    private val squareLeft: Int,
    private val squareRight: Int,
    private val spacing: Float
) : Lambda<Unit>(1), Function1<PlacementScope, Unit> {
    override fun invoke(scope: PlacementScope) {
        // Distance handed to cresalculateSquarePosition for the current child.
        var perimeter = 0f
        placeables.forEach { placeable ->
            val position = cresalculateSquarePosition(
                perimeter,
                squareTop,
                squareBottom,
                squareLeft,
                squareRight
            )

            with(scope) {
                // place, unlike placeRelative, is not mirrored under right-to-left direction; the
                // Float coordinates are truncated to whole pixels.
                placeable.place(
                    position.first.toInt(),
                    position.second.toInt()
                )
            }
            perimeter += spacing
        }
    }
}

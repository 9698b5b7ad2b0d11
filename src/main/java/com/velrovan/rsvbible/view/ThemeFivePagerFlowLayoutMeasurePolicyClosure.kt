/*
 * Lays children out in rows, left to right, and starts a new row when the next child would pass
 * the maximum width. The layout claims the full maximum width and height, and every child is
 * measured with the parent's constraints.
 */
package com.velrovan.rsvbible.view

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

object ThemeFivePagerFlowLayoutMeasurePolicyClosure : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        return layout(constraints.maxWidth, constraints.maxHeight) {
            val placeables = measurables.map { measurable -> // Measure each of the components
                measurable.measure(constraints)
            }
            var x = 0
            var y = 0
            var rowHeight = 0
            placeables.forEach { placeable ->
                if(x + placeable.width > constraints.maxWidth) {
                    // With maxWidth 100 and child widths 60 then 50, 60 + 50 exceeds 100, so the
                    // second child starts at x 0 below the first row.
                    x = 0
                    y += rowHeight
                    rowHeight = 0
                }
                placeable.placeRelative(x, y) // Place each component
                x += placeable.width
                if (rowHeight < placeable.height) {
                    rowHeight = placeable.height
                }
            }
        }
    }
}

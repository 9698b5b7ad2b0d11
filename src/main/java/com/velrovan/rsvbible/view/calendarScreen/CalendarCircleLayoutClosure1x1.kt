/*
 * Places the child inside a square of side newDiameter. The child is centred, then shifted by half
 * of size on both axes. For example, newDiameter 100, width 60 and size 10 give centerX 20 and x
 * 25.
 */
package com.velrovan.rsvbible.view.calendarScreen

import androidx.compose.ui.layout.Placeable

class CalendarCircleLayoutClosure1x1 (private val placeable: Placeable,
                       private val newDiameter:Int,
                       private val currentWidth:Int,
                       private val size:Int,
                       private val currentHeight:Int
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(placeableScope: Placeable.PlacementScope) {
        val centerX = (newDiameter - currentWidth) / 2
        val centerY = (newDiameter - currentHeight) / 2
        with(placeableScope) { placeable.placeRelative(x = size/2 + centerX, y = size/2 + centerY) } } }

/*
 * Draws the white layout-toggle icon and reads gridandlist.value during composition, so the icon
 * redraws whenever the grid/list state changes.
 */
package com.velrovan.rsvbible.view.readingplans

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.velrovan.rsvbible.R

class PlansbycategoryPlansbycategoryClosure1x1x1x3x2(private val gridandlist: MutableState<Boolean>) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // True selects the list drawable and false the grid drawable; the empty content
        // description gives the icon no spoken label.
        Icon(
            painterResource(
                if (gridandlist.value) R.drawable.listicon else R.drawable.gridicon
            ),
            "",
            tint = Color.White
        )
    }
}

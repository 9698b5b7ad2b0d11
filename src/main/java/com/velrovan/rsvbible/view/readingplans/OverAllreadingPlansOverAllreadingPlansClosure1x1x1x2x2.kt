/*
 * Icon for the grid/list toggle. It reads gridandlist.value during composition, so Compose redraws
 * it with the other drawable whenever that state flips.
 */
package com.velrovan.rsvbible.view.readingplans

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.velrovan.rsvbible.R

// Shows the list icon while in grid mode and the grid icon otherwise
internal class OverAllreadingPlansOverAllreadingPlansClosure1x1x1x2x2(
    private val gridandlist: MutableState<Boolean>,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Icon(
            painter =
                painterResource(
                    id = if (gridandlist.value) R.drawable.listicon else R.drawable.gridicon
                ),
            contentDescription = "",
            tint = Color.White,
        )
    }
}

/*
 * Emits a blank spacer as a lazy-list item, with a gap sized by whether utils.isTabDevice reports
 * the activity as a tablet.
 */
package com.velrovan.rsvbible.view.readingplans

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.utils

class PlansbycategoryPlansbycategoryClosure1x4x1(private val mainActivity: MainActivity) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(p1: LazyItemScope) {
        // With no explicit size, padding on all four sides sets the spacer's extent: a 10.dp pad
        // gives 20.dp on a tablet, and a 5.dp pad gives 10.dp elsewhere.
        Spacer(Modifier.padding(if (utils.isTabDevice(mainActivity)) 10.dp else 5.dp))
    }
}

/*
 * Draws one reading plan as a rounded, elevated card in a grid cell, choosing the plan from
 * planList by the index the grid passes in. Two other closure classes build the click handler and
 * the card body from the same list and index, so that index must stay within planList. The tablet
 * check and the dark-theme flag are read again on every composition.
 */
package com.velrovan.rsvbible.view.readingplans

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController

import com.velrovan.rsvbible.Entity.roomEntity.reading_bible_Entitys.readingPlan_planDetails
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.utils

/**
 * Implements a composable function type taking a BoxScope and a cell index, so an instance can be
 * passed where a grid item lambda is expected.
 */
class PlansbycategoryPlansbycategoryClosure1x4x2 (private val mainActivity: MainActivity,
                    private val planList: List<readingPlan_planDetails>,
                    private val navController: NavHostController,
                    private val itemSize: Dp) : @Composable (BoxScope, Int) -> Unit {
    @Composable
    override fun invoke(gridItems: BoxScope, index: Int) {
        // Tablets get 10 dp on start, end and bottom, and phones get 5 dp; top is always 0, so
        // space between rows comes only from bottom padding.
        Card(
            modifier = Modifier
                .padding(
                    start = if (utils.isTabDevice(mainActivity)) 10.dp else 5.dp,
                    top = 0.dp,
                    end = if (utils.isTabDevice(mainActivity)) 10.dp else 5.dp,
                    bottom = if (utils.isTabDevice(mainActivity)) 10.dp else 5.dp
                )
                .clickable(onClick = PlansbycategoryPlansbycategoryClosure1x4x2x1(planList, index, navController)),
            shape = RoundedCornerShape(10.dp),

            // dark theme uses a black card, otherwise white
            backgroundColor =  if (utils.sharedHelper.getBoolean(mainActivity, utils.dark)) Color(android.graphics.Color.parseColor("#000000")) else Color.White,

            elevation = 10.dp,
            content = { PlansbycategoryPlansbycategoryClosure1x4x2x2(mainActivity,itemSize,planList,index)() }
        )
    }
}

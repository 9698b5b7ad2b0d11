/*
 * Exposes the pieces of plansbycategory as named composables. Each one builds its closure and
 * invokes it at once, passing the receiver scope as this. Nothing is remembered between calls, so
 * every recomposition builds new closure objects.
 */
package com.velrovan.rsvbible.view.readingplans

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Dp
import androidx.navigation.NavHostController
import com.velrovan.rsvbible.Entity.roomEntity.reading_bible_Entitys.readingPlan_planDetails
import com.velrovan.rsvbible.MainActivity
import java.util.concurrent.atomic.AtomicReference

// The parts of plansbycategory, each running the closure that holds its body.

@Composable
fun gridToggleIcon(isSwitched: MutableState<Boolean>) = PlansbycategoryPlansbycategoryClosure1x1x1x3x2(isSwitched)()

@Composable
fun LazyItemScope.planbycategoryHeaderItem(mainActivity: MainActivity) = PlansbycategoryPlansbycategoryClosure1x4x1(mainActivity)(this)

@Composable
fun BoxScope.planbycategoryGridItem(mainActivity: MainActivity, GridCellLists: List<readingPlan_planDetails>, navHostController: NavHostController, size: Dp, index: Int) =
    PlansbycategoryPlansbycategoryClosure1x4x2(mainActivity, GridCellLists, navHostController, size)(this, index)

/**
 * The list is wrapped in a fresh AtomicReference on each call, because the closure's constructor
 * takes one; no other code shown holds that reference.
 */
@Composable
fun LazyItemScope.planbycategoryListItem(mainActivity: MainActivity, ListCellLists: List<readingPlan_planDetails>, navHostController: NavHostController, index: Int) =
    PlansbycategoryPlansbycategoryClosure1x6x1(mainActivity, AtomicReference(ListCellLists), navHostController)(this, index)

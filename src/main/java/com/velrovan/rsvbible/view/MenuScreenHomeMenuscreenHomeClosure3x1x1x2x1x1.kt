/*
 * Builds the contents of the home menu grid. When invoked with a LazyGridScope, it reads the
 * current menu list from iconsSetting and adds one cell per entry. Each cell passes the entry's
 * isNewMenu flag and the shared shimmer settings to NewModuleIndicator. It also hands
 * NewModuleIndicator a lambda that builds and runs a per-item closure carrying the coroutine
 * scope, nav controller, rate-us and dark-mode states, status controller and pager state.
 */
package com.velrovan.rsvbible.view

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.navigation.NavHostController
import com.google.accompanist.pager.PagerState
import com.velrovan.rsvbible.commonUI.MenuStatusController
import com.velrovan.rsvbible.commonUI.NewModuleIndicator
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Lambda

internal class MenuScreenHomeMenuscreenHomeClosure3x1x1x2x1x1(
    private val iconsSetting: State<List<MenuSetter>>,
    private val angleOfAxisY: Float,
    private val widthOfShadowBrush: Int,
    private val translateAnimation: State<Float>,
    private val shimmerColors: List<Color>,
    private val scope: CoroutineScope,
    private val navController: NavHostController,
    private val rateUs: MutableState<Boolean>,
    private val menuStausController: MenuStatusController,
    private val pagerState: PagerState,
    private val darkmode: MutableState<Boolean>
) : Lambda<Unit>(1), Function1<LazyGridScope, Unit> {
    override fun invoke(lazyVerticalGrid: LazyGridScope) {
        // The list is read once each time this content lambda runs, so the grid shows the list
        // current at that moment, and an empty list adds no cells.
        val itemsFromState = iconsSetting.value
        // One grid cell per menu entry, each wrapped in the "new module" shimmer indicator
        lazyVerticalGrid.items(
            itemsFromState,
            contentType = MenuScreenHomeMenuscreenHomeInvokeInlinedItemsDefaultClosure3x1x1x2x1x1x1
        ) { item ->
            NewModuleIndicator(
                item.isNewMenu,
                angleOfAxisY,
                widthOfShadowBrush,
                translateAnimation,
                shimmerColors,
                { MenuScreenHomeMenuscreenHomeClosure3x1x1x2x1x1x1x1(
                    scope,
                    item,
                    navController,
                    rateUs,
                    menuStausController,
                    pagerState,
                    darkmode
                )() }
            )
        }
    }
}

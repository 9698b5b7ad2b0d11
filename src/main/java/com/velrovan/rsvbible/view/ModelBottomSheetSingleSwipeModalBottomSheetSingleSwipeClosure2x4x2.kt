/*
 * Supplies the item content of a lazy grid as a callable object: each time the grid runs it, it
 * reads the current menu list and adds one grid item per menu entry. Each item is wrapped in
 * NewModuleIndicator, which gets the entry's new-menu flag and the shared shimmer values: angle,
 * brush width, animated offset and colours. The tile inside is built by creating a
 * ModelBottomSheetSingleSwipeModalBottomSheetSingleSwipeClosure2x4x2x1x1 with that entry and the
 * navigation, pager, popup and list states, then invoking it at once.
 */
package com.velrovan.rsvbible.view

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.navigation.NavController

import com.google.accompanist.pager.PagerState
import com.velrovan.rsvbible.commonUI.MenuStatusController
import com.velrovan.rsvbible.commonUI.NewModuleIndicator
import com.velrovan.rsvbible.view.home.ModuleMenuList

import kotlinx.coroutines.CoroutineScope

// Grid content of the bottom sheet: one menu tile per entry, wrapped in the "new module" indicator
internal class ModelBottomSheetSingleSwipeModalBottomSheetSingleSwipeClosure2x4x2(
    private val iconSettingMenusState: State<ModuleMenuList>,
    private val angleOfAxisY: Float,
    private val widthOfShadowBrush: Int,
    private val translateAnimation: State<Float>,
    private val shimmerColors: List<Color>,
    private val coroutineScope: CoroutineScope,
    private val navController: NavController,
    private val bookListPopup: MutableTransitionState<Boolean>,
    private val menuStausController: MenuStatusController,
    private val pagerState: PagerState,
    private val oldtestmentbooklazycolumn: LazyListState,
    private val newtestmentbooklazycolumn: LazyListState,
    private val darkmode: Boolean
) : (LazyGridScope) -> Unit {
    override fun invoke(gridScope: LazyGridScope) {
        // The State value is read once per invoke, so every item added in this pass comes from the
        // same menu list.
        val menuState = iconSettingMenusState.value
        // No key is passed, so grid items are identified by their position in menuList rather than
        // by the entry itself.
        gridScope.items(
            items = menuState.menuList,
        ) { supportMenu ->
            NewModuleIndicator(
                isNewModule = supportMenu.isNewMenu,
                angleOfAxisY = angleOfAxisY,
                widthOfShadowBrush = widthOfShadowBrush,
                translateAnimation = translateAnimation,
                shimmerColors = shimmerColors,
                moduleUI = { ModelBottomSheetSingleSwipeModalBottomSheetSingleSwipeClosure2x4x2x1x1(
                    coroutineScope,
                    supportMenu,
                    navController,
                    bookListPopup,
                    menuStausController,
                    pagerState,
                    oldtestmentbooklazycolumn,
                    newtestmentbooklazycolumn,
                    darkmode
                )() }
            )
        }
    }
}

/*
 * Renders the drawer row at a given lazy-list index. It reads the item at that index, treats it as
 * a NavBarSubList and wraps its content in NewModuleIndicator. The shimmer values are passed
 * through as they are, together with the item's isMenuNew flag. The content inside is a
 * DrawercontentThemefiveContent built from the same item and the shared screen state, then invoked
 * on the spot. The data path therefore runs from items to a DrawercontentThemefiveContent instance
 * to ThemefiveLazyColumnContent.
 */
package com.velrovan.rsvbible.view.home

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.navigation.NavHostController
import com.google.accompanist.pager.PagerState
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.commonUI.MenuStatusController
import com.velrovan.rsvbible.commonUI.NewModuleIndicator
import kotlinx.coroutines.CoroutineScope

/**
 * items must contain only NavBarSubList values, and every index passed in must be within its
 * bounds.
 */
private class DrawercontentThemefiveItemContent(
    private val items: List<Any>,
    private val angleOfAxisY: Float,
    private val widthOfShadowBrush: Int,
    private val translateAnimation: State<Float>,
    private val shimmerColors: List<Color>,
    private val mainActivity: MainActivity,
    private val insidescope: CoroutineScope,
    private val navController: NavHostController,
    private val themefiveLazyRowstate: LazyListState,
    private val pagerState: PagerState,
    private val bookListPopup: MutableTransitionState<Boolean>,
    private val oldtestmentbooklazycolumn: LazyListState,
    private val newtestmentbooklazycolumn: LazyListState,
    private val expand: MutableIntState,
    private val rateUs: MutableState<Boolean>,
    private val darkModeColorChanger: (Color, Color) -> Color,
    private val homeViewmodelobj: homeViewmodel,
    private val darkModeChange: () -> Unit,
    private val menuStausController: MenuStatusController,
) : @Composable (LazyItemScope, Int) -> Unit {

    @Composable
    override operator fun invoke(scope: LazyItemScope, index: Int) {
        // Any item that is not a NavBarSubList throws ClassCastException here, and an out-of-range
        // index throws IndexOutOfBoundsException.
        val item = items[index] as NavBarSubList
        // isNewModule comes straight from the item's isMenuNew flag. The angle, brush width,
        // animation state and colors are forwarded without change.
        NewModuleIndicator(
            isNewModule = item.isMenuNew,
            angleOfAxisY = angleOfAxisY,
            widthOfShadowBrush = widthOfShadowBrush,
            translateAnimation = translateAnimation,
            shimmerColors = shimmerColors
        ) {
            // A fresh DrawercontentThemefiveContent is built on every recomposition and called
            // immediately through the trailing (). Its remember calls are therefore tied to this
            // position in the indicator's content.
            DrawercontentThemefiveContent(
                mainActivity = mainActivity,
                item = item,
                insidescope = insidescope,
                navController = navController,
                themefiveLazyRowstate = themefiveLazyRowstate,
                pagerState = pagerState,
                bookListPopup = bookListPopup,
                oldtestmentbooklazycolumn = oldtestmentbooklazycolumn,
                newtestmentbooklazycolumn = newtestmentbooklazycolumn,
                expand = expand,
                rateUs = rateUs,
                darkModeColorChanger = darkModeColorChanger,
                homeViewmodelobj = homeViewmodelobj,
                darkModeChange = darkModeChange,
                menuStausController = menuStausController
            )()
        }
    }
}

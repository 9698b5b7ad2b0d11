/*
 * Renders one drawer menu entry as a composable callable: invoking it places
 * ThemefiveLazyColumnContent between two small spacers. Every constructor value is handed on to
 * that call unchanged, except that expand is also given a remembered setter and the color function
 * is wrapped in a remembered forwarding object. Because invoke is composable, an instance can only
 * be called from inside a composition, and its remember calls belong to the place where it is
 * called.
 */
package com.velrovan.rsvbible.view.home

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.google.accompanist.pager.PagerState
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.commonUI.MenuStatusController
import kotlinx.coroutines.CoroutineScope

/**
 * Holds only references. The navigation, list, pager and popup states are shared with other
 * screens, so changes made through them are seen by everything else reading the same state.
 */
internal class DrawercontentThemefiveContent(
    private val mainActivity: MainActivity,
    private val item: NavBarSubList,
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
) : @Composable () -> Unit {

    @Composable
    override operator fun invoke() {
        // A Spacer with no size and 3dp padding on every side takes 6dp in each direction, which
        // separates this entry from its neighbours.
        Spacer(Modifier.padding(3.dp))
        // setExpand is remembered with no keys. The setter built on the first composition is
        // reused afterwards and keeps writing to the expand state it captured at that time.
        ThemefiveLazyColumnContent(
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
            setExpand = remember { DrawercontentThemefiveExpandSetter(expand) },
            rateUs = rateUs,
            darkModeColorChanger = remember(darkModeColorChanger) {
                // Keyed on darkModeColorChanger, so a new wrapper is built only when a different
                // function instance is passed in. Otherwise the same object is returned on each
                // recomposition.
                DrawercontentThemefiveDarkModeColorChanger(darkModeColorChanger)
            },
            homeViewmodelobj = homeViewmodelobj,
            darkModeChange = darkModeChange,
            menuStausController = menuStausController
        )
        Spacer(Modifier.padding(3.dp))
    }
}

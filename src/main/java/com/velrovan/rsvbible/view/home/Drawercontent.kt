package com.velrovan.rsvbible.view.home

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.commonUI.MenuStatusController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

/**
 * Drawer of theme five: the nav bar menu of the view model (loaded when the drawer is first
 * shown), one DrawercontentThemefiveContent per entry, at most one entry expanded at a time.
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
fun DrawercontentThemefive(
    mainActivity: MainActivity,
    navController: NavHostController,
    pagerState: PagerState,
    rowstate: LazyListState,
    rowstateDrawer: LazyListState,
    couroutinescope: CoroutineScope,
    bookListPopup: MutableTransitionState<Boolean>,
    oldtestmentlist: LazyListState,
    newtestmentlist: LazyListState,
    navoptionaction: () -> Unit,
    navBarMenuList: StateFlow<NavBarMenuListState>,
    rate_us: MutableState<Boolean>,
    darkmodeactionlible: (Color, Color) -> Color,
    homeViewmodelObj: homeViewmodel,
    changebookonlicklazyrow: () -> Unit
) {
    LaunchedEffect(Unit) {
        navoptionaction()
    }
    val menuState = navBarMenuList.collectAsState()
    val expand = remember { mutableIntStateOf(-1) }
    val menuStausController = remember { MenuStatusController(mainActivity) }
    LazyColumn(
        modifier = Modifier
            .width((LocalConfiguration.current.screenWidthDp * 0.75).dp)
            .fillMaxHeight()
            .background(darkmodeactionlible(Color.Black, Color.White)),
        state = rowstateDrawer
    ) {
        items(menuState.value.MenuList, key = { it.MainMenuId }) { item ->
            DrawercontentThemefiveContent(
                mainActivity,
                item,
                couroutinescope,
                navController,
                rowstate,
                pagerState,
                bookListPopup,
                oldtestmentlist,
                newtestmentlist,
                expand,
                rate_us,
                darkmodeactionlible,
                homeViewmodelObj,
                changebookonlicklazyrow,
                menuStausController
            )()
        }
    }
}

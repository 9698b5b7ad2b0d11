/*
 * Builds the content for a BoxWithConstraints scope: a two-page horizontal LazyRow driven by
 * themefiveLazyRowstate, with the first item as a theme-five drawer and the second as the main
 * screen sized to the box. Both pages receive the same row state, along with the pager and book
 * list states, so they share one set of scroll positions. User actions leave through the
 * HomeHomeUIClosure objects built here, which call into homeViewmodelObj and the other objects
 * passed in.
 */
package com.velrovan.rsvbible.view.home

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.core.graphics.toColorInt
import androidx.navigation.NavHostController

import com.google.accompanist.pager.PagerState
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.utils
import com.velrovan.rsvbible.viewModel.mark_viewModel
import com.velrovan.rsvbible.viewModel.verse_viewModel

import kotlinx.coroutines.CoroutineScope

/**
 * Returns a lambda instead of composing directly, so the caller can hand it over as
 * BoxWithConstraints content, and nothing here runs until that scope invokes it. All the mutable
 * states arrive as parameters and are only read or passed on, so the caller owns them.
 */
internal fun HomeHomeUIClosure5x1x1x1(
    themefiveLazyRowstate: LazyListState,
    homeViewmodelObj: homeViewmodel,
    mainActivity: MainActivity,
    navController: NavHostController,
    pagerState: PagerState,
    coroutineScope: CoroutineScope,
    oldtestmentbooklazycolumn: LazyListState,
    newtestmentbooklazycolumn: LazyListState,
    markasreadcolor: MutableState<Color>,
    verModel: verse_viewModel,
    fonterFamily: MutableState<FontFamily>,
    pagerStateforlazycolumn: LazyListState,
    countpopupScrollstate: LazyListState,
    toolbarOffsetHeightPx: MutableIntState,
    bookNameFromBookNum: String,
    textBlinker: MutableState<Color>,
    themeSevenHomeScreen: @Composable () -> Unit,
    isDark: MutableState<Boolean>,
    versevalue: State<VerseScreenUiUpdate>,
    marker: mark_viewModel,
    loadinDialogAds: MutableState<Boolean>
): @Composable BoxWithConstraintsScope.() -> Unit = {
    val boxWithConstraints = this
    LazyRow(modifier = Modifier
        .background(Color("#DEDEDE".toColorInt()))
        .fillMaxSize(), state = themefiveLazyRowstate) {
        // Page 0 holds the theme-five drawer, page 1 the main screen
        items(2) { index ->
            when (index) {
                // The drawer page is composed only when APPTHEME is 5. Under any other theme this
                // item emits nothing and takes no width, so the row shows only the main page.
                0 -> {
                    if (utils.APPTHEME == 5) {
                        // Scroll state for the drawer's own inner row. It is held by remember
                        // inside this item, so it starts again from the first position whenever
                        // the item is composed afresh.
                        val rowState = rememberLazyListState()
                        // The menu entries and the rate-us value are read from the view model each
                        // time this item composes, then passed on unchanged.
                        val navBarMenuList = homeViewmodelObj.navBarMenuList
                        val rate_us = homeViewmodelObj.rate_us
                        // These closures are built anew on every recomposition, except the
                        // dark-mode one. remember keeps that one as the instance first made with
                        // this isDark.
                        DrawercontentThemefive(
                            mainActivity = mainActivity,
                            navController = navController,
                            pagerState = pagerState,
                            rowstate = themefiveLazyRowstate,
                            rowstateDrawer = rowState,
                            couroutinescope = coroutineScope,
                            bookListPopup = bookListPopup,
                            oldtestmentlist = oldtestmentbooklazycolumn,
                            newtestmentlist = newtestmentbooklazycolumn,
                            navoptionaction = HomeHomeUIClosure5x1x1x1x1x1x1(homeViewmodelObj, mainActivity),
                            navBarMenuList = navBarMenuList,
                            rate_us = rate_us,
                            darkmodeactionlible = remember { HomeHomeUIClosure5x1x1x1x1x1x2x1(isDark) },
                            homeViewmodelObj = homeViewmodelObj,
                            changebookonlicklazyrow = HomeHomeUIClosure5x1x1x1x1x1x3(mainActivity, isDark)
                        )
                    }
                }
                1 -> {

                    // The size uses the box scope captured at the top, because inside this item
                    // the receiver is the lazy item scope. Fixing the page to the box's maxWidth
                    // and maxHeight makes it exactly one viewport wide, so the drawer page sits
                    // beside it and is reached by scrolling the row. Reading versevalue.value and
                    // isDark.value here makes this page recompose whenever either changes.
                    MaincontentofDrawerScreen(
                        mainActivity = mainActivity,
                        navController = navController,
                        markasreadcolor = markasreadcolor,
                        verModel = verModel,
                        fonterFamily = fonterFamily,
                        modifier = Modifier.size(boxWithConstraints.maxWidth, boxWithConstraints.maxHeight),
                        pagerState = pagerState,
                        pagerStateforlazycolumn = pagerStateforlazycolumn,
                        rowstate1 = themefiveLazyRowstate,
                        oldtestmentlist = oldtestmentbooklazycolumn,
                        newtestmentlist = newtestmentbooklazycolumn,
                        countpopupScrollstate = countpopupScrollstate,
                        bookListPopup = bookListPopup,
                        toolbarheightpx = toolbarOffsetHeightPx,
                        versevalue5 = versevalue.value,
                        drawerscreenaction7 = HomeHomeUIClosure5x1x1x1x1x1x4(homeViewmodelObj, mainActivity, verModel,
                            coroutineScope, pagerStateforlazycolumn, marker, loadinDialogAds),
                        bookNameFromBookNum = bookNameFromBookNum,
                        drawerScreenAction12 = HomeHomeUIClosure5x1x1x1x1x1x5(navController),
                        drawerScreenAction8 = HomeHomeUIClosure5x1x1x1x1x1x6(homeViewmodelObj),
                        changebookonlicklazyrow = HomeHomeUIClosure5x1x1x1x1x1x7(homeViewmodelObj),
                        textBlinker = textBlinker,
                        viewmodel = homeViewmodelObj,
                        bookchangesononeselectionlazyraw = themeSevenHomeScreen,
                        darkModeBible = isDark.value
                    )

                }
            }
        }
    }
}

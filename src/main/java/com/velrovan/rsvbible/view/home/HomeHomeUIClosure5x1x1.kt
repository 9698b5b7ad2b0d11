/*
 * Composes the home screen's main content inside a BoxWithConstraints and, when the app theme is
 * 8, adds the verse decoration view as well. The class takes in view models, navigation, pager and
 * list scroll states, theme and font states and two composable slots when it is constructed. Each
 * call to invoke hands different subsets of these to child closures. The content closure gets the
 * scroll, pager and styling state. The decoration view gets the book, chapter and verse numbers
 * plus the bookmark, note and login objects.
 */
package com.velrovan.rsvbible.view.home

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.navigation.NavHostController
import com.google.accompanist.pager.PagerState
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.VerseDecorationView
import com.velrovan.rsvbible.view.loginscreen.LoginApis
import com.velrovan.rsvbible.view.utils
import com.velrovan.rsvbible.viewModel.Bookmark_viewModel
import com.velrovan.rsvbible.viewModel.Note_viewModel
import com.velrovan.rsvbible.viewModel.mark_viewModel
import com.velrovan.rsvbible.viewModel.verseColorSaver_viewModel
import com.velrovan.rsvbible.viewModel.verse_viewModel
import kotlinx.coroutines.CoroutineScope

internal class HomeHomeUIClosure5x1x1(
    private val mainActivity: MainActivity,
    private val vercolorChanger1: verseColorSaver_viewModel,
    private val bookNameFromBookNum: String,
    private val scope: CoroutineScope,
    private val loginApisObj: LoginApis,
    private val homeViewmodelObj: homeViewmodel,
    private val bookmarkObj: Bookmark_viewModel,
    private val verModel: verse_viewModel,
    private val themefiveLazyRowstate: LazyListState,
    private val navController: NavHostController,
    private val pagerState: PagerState,
    private val oldtestmentbooklazycolumn: LazyListState,
    private val newtestmentbooklazycolumn: LazyListState,
    private val markasreadcolor: MutableState<Color>,
    private val fonterFamily: MutableState<FontFamily>,
    private val pagerStateforlazycolumn: LazyListState,
    private val countpopupScrollstate: LazyListState,
    private val toolbarOffsetHeightPx: MutableIntState,
    private val textBlinker: MutableState<Color>,
    private val themeSevenHomeScreen: @Composable () -> Unit,
    private val isDark: MutableState<Boolean>,
    private val versevalue: State<VerseScreenUiUpdate>,
    private val marker: mark_viewModel,
    private val loadinDialogAds: MutableState<Boolean>,
    private val noteViewmodelObject: Note_viewModel,
    private val verseReportView: @Composable () -> Unit,
) : @Composable (BoxScope) -> Unit {
    @Composable
    override fun invoke(boxScope: BoxScope) {
        // BoxWithConstraints provides a BoxWithConstraintsScope, which is a subtype of BoxScope.
        // Passing this to the built closure lets that closure read the incoming minimum and
        // maximum size.
        BoxWithConstraints {
            // A new closure instance is built on each composition and invoked right away rather
            // than stored.
            HomeHomeUIClosure5x1x1x1(
                themefiveLazyRowstate,
                homeViewmodelObj,
                mainActivity,
                navController,
                pagerState,
                scope,
                oldtestmentbooklazycolumn,
                newtestmentbooklazycolumn,
                markasreadcolor,
                verModel,
                fonterFamily,
                pagerStateforlazycolumn,
                countpopupScrollstate,
                toolbarOffsetHeightPx,
                bookNameFromBookNum,
                textBlinker,
                themeSevenHomeScreen,
                isDark,
                versevalue,
                marker,
                loadinDialogAds
            )(this)
        }

        // Theme 8 shows the verse decoration popup on top of the content
        if (utils.APPTHEME == 8) {
            // Emitted after the BoxWithConstraints, so it is placed later in the same box. The
            // chapter and verse indices and popUp_state are package-level state shared with other
            // closures, such as the one that toggles popUp_state. verseReportView is wrapped in a
            // fresh lambda rather than passed directly.
            VerseDecorationView(
                utils.booknum.value,
                chapernum.intValue,
                verseIndex.intValue,
                mainActivity,
                vercolorChanger1,
                bookNameFromBookNum,
                HomeHomeUIClosure5x1x1x2(
                    homeViewmodelObj,
                    navController,
                    mainActivity,
                    bookNameFromBookNum,
                    loginApisObj,
                    bookmarkObj,
                    noteViewmodelObject
                ),
                popUp_state,
                theme.value,
                scope,
                loginApisObj,
                HomeHomeUIClosure5x1x1x3(homeViewmodelObj, mainActivity),
                HomeHomeUIClosure5x1x1x4(homeViewmodelObj),
                homeViewmodelObj.listofbottompopup,
                bookmarkObj,
                homeViewmodelObj,
                { verseReportView() },
                verModel
            )
        }
    }
}

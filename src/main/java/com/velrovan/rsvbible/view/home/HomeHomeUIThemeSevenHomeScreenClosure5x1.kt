/*
 * Renders the theme-seven home screen as a composable function object, passing current state
 * values and two tap handlers. The first opens the book list popup by choosing the Old or New
 * Testament pager page, scrolling to the book and targeting the popup open. The second opens the
 * chapter count popup by recording the book, its chapter count and title, then scrolling the count
 * list near the current chapter.
 */
package com.velrovan.rsvbible.view.home

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.text.font.FontFamily
import androidx.navigation.NavHostController
import com.google.accompanist.pager.PagerState
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.navigation.Screen
import com.velrovan.rsvbible.navigation.timerViewModel
import com.velrovan.rsvbible.view.adView_CollapsibleBannerAds_HomeScreen_BookList
import com.velrovan.rsvbible.view.themeSevenHomeScreen
import com.velrovan.rsvbible.view.utils
import com.velrovan.rsvbible.viewModel.BibleBookEvent
import com.velrovan.rsvbible.viewModel.BibleViewModel
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Holds the navigation, state holders and view models that the handlers read or drive when
 * invoked.
 */
internal class HomeHomeUIThemeSevenHomeScreenClosure5x1(
    private val navController: NavHostController,
    private val mainActivity: MainActivity,
    private val bookNameFromBookNum: String,
    private val verseCount: String,
    private val fonterFamily: MutableState<FontFamily>,
    private val versevalueDelegate: State<VerseScreenUiUpdate>,
    private val isDarkDelegate: MutableState<Boolean>,
    private val scope: CoroutineScope,
    private val pagerState: PagerState,
    private val oldtestmentbooklazycolumn: LazyListState,
    private val newtestmentbooklazycolumn: LazyListState,
    private val homeViewmodel: homeViewmodel,
    private val biblebookViewmodel: BibleViewModel,
    private val countpopupScrollstate: LazyListState,
) : @Composable () -> Unit {
    @Composable
    override operator fun invoke() {
        themeSevenHomeScreen(
            versevalueDelegate.value,
            navController,
            isDarkDelegate.value,
            theme.value,
            mainActivity,
            utils.booknum.value,
            chapernum.intValue,
            bookNameFromBookNum,
            {
                // Taps do nothing while the reading plan description route is the recorded
                // handler.
                if (utils.readingplanScreenHandler != Screen.readingplansdesc.route) {
                    if (objectForNavigationHelper == 1) objectForNavigationHelper = 0
                    try {
                        // Book numbers below 39 select page 0, the Old Testament list; for example
                        // 38 gives 0 and 39 gives 1.
                        val tempbooknum = if (utils.booknum.value < 39) 0 else 1
                        // When the popup is already showing, the pager state and page go to a
                        // separate coroutine body instead of the sequence below.
                        if (bookListPopup.currentState) { // if PopUp
                            // already open and opening another popup
                            scope.launch(block = HomeHomeUIThemeSevenHomeScreenClosure5x1x1x1(pagerState, tempbooknum))
                        } else { // open new popup
                            // These steps run in order in one coroutine, so the pager scroll
                            // finishes before the popup is targeted open and the list is scrolled
                            // to the book number as an item index.
                            scope.launch {
                                pagerState.animateScrollToPage(tempbooknum)
                                adView_CollapsibleBannerAds_HomeScreen_BookList = null
                                bookListPopup.targetState = true
                                if (tempbooknum == 0) {
                                    oldtestmentbooklazycolumn.animateScrollToItem(utils.booknum.value)
                                } else {
                                    newtestmentbooklazycolumn.animateScrollToItem(utils.booknum.value)
                                }
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // This runs after either branch, so the popup is targeted open on every tap
                    // that passes the guard; the catch sees only errors thrown while launching,
                    // not inside the coroutine.
                    try {
                        scope.launch {
                            adView_CollapsibleBannerAds_HomeScreen_BookList = null
                            bookListPopup.targetState = true
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            },
            {
                if (utils.readingplanScreenHandler != Screen.readingplansdesc.route) {
                    // Shared state is filled in before the scroll: the book number here, then the
                    // chapter count and title below.
                    tempbooknumber = utils.booknum.value
                    homeViewmodel.ChapterCountPopupEvent(PopUpOpenCloseEvent.OPEN)
                    timerViewModel?.holdAdsPopupisOpen()
                    // A null ChapterCount becomes 0.
                    chaptercount = homeViewmodel.BibleBookEvent(
                        BibleBookEvent.GetChapterCountByBookNumber,
                        biblebookViewmodel,
                        utils.booknum.value,
                    ).ChapterCount ?: 0
                    bookTitle = bookNameFromBookNum
                    // scroll index derived from the current chapter, never below 0
                    val f = ((chapernum.intValue + 1) / 5).toFloat()
                    val scrollvalue = (abs(f) + if (f.toString().substringAfter(".")
                            .toInt() > 0
                    ) 1 else -1).toInt()
                    scope.launch {
                        countpopupScrollstate.animateScrollToItem(
                            if (scrollvalue < 0) 0 else scrollvalue,
                        )
                    }
                }
            },
            verseCount,
            fonterFamily.value,
            {},
        )
    }
}

/*
 * Lays out the home book-list screen as a full-height column, with an upper section holding the
 * book-popup top bar and a horizontal pager of testament pages, and a collapsible banner ad below
 * it. The constructor captures every state object and view model the top bar and pages need. On
 * each recomposition, invoke recomputes the dark-mode colours and font size and wires them
 * together.
 */
package com.velrovan.rsvbible.view.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerState
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.view.BannerAdStaus
import com.velrovan.rsvbible.view.ads_Controller
import com.velrovan.rsvbible.view.utils
import com.velrovan.rsvbible.viewModel.BibleSecondViewModel
import com.velrovan.rsvbible.viewModel.mark_viewModel
import com.velrovan.rsvbible.viewModel.verse_viewModel

import kotlinx.coroutines.CoroutineScope

/**
 * The same pagerState goes to the pager and to both closures given to the top bar, so page changes
 * made from the top bar and swipes in the pager act on one shared state.
 */
internal class HomeHomeUIClosure8x3(private val mainActivity:MainActivity, private val homeViewModel:homeViewmodel, private val pagerState:PagerState, private val coroutineScope:CoroutineScope, private val isDark:MutableState<Boolean>, private val oldtestmentbooklazycolumn:LazyListState, private val pagerStateforlazycolumn:LazyListState, private val verModel:verse_viewModel, private val marker:mark_viewModel, private val biLangBookname:BibleSecondViewModel, private val themeColor:Color, private val newtestmentbooklazycolumn:LazyListState) {
    /**
     * The opt-in is required because the accompanist HorizontalPager and PagerState are marked
     * experimental; each page builds a fresh HomeHomeUIClosure8x3x1x1x4 and calls it with the
     * pager scope and page index.
     */
    @OptIn(ExperimentalPagerApi::class)
    @Composable
    operator fun invoke() {
        // Only the size of this list is used below, as the pager count, so the pager has two pages
        // unless APPTYPE is 2, which gives one.
        val tabRowOptions = listOf(mainActivity.getResources().getString(R.string.tabrow_oldtestament), mainActivity.getResources().getString(R.string.tabrow_newtestament))
        // The upper column is the only weighted child, so it takes all height left after the ad
        // box is measured at its own size. The dismiss closure is remembered once and receives the
        // isDark state object rather than its value.
        Column(modifier = Modifier.fillMaxSize(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start, content = {
            Column(modifier = Modifier.fillMaxWidth().weight(2.8F), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start, content = {
                val currentTestament = homeViewModel.getCurrentTestament(pagerState)
                val showPopupDismiss = remember { HomeHomeUIClosure8x3x1x1x1x1(isDark) }
                BookshowpopuptopAppbar(
                    mainActivity,
                    coroutineScope,
                    currentTestament.value,
                    bookListPopup,
                    showPopupDismiss,
                    HomeHomeUIClosure8x3x1x1x2(coroutineScope, pagerState),
                    HomeHomeUIClosure8x3x1x1x3(coroutineScope, pagerState),
                    pagerState,
                    currentTestament
                )

                val theme_clr = if (isDark.value) {
                    "#000000"
                } else {
                    // Light mode takes the page colour string from theme.value, while dark mode
                    // forces black.
                    theme.value
                }
                val cont_Color = if (isDark.value) {
                    // Content colour is white on the black dark-mode background and black
                    // otherwise.
                    Color.White
                } else {
                    Color.Black
                }

                val pager_txt_fontSize = if (utils.APPTYPE == 2 && !utils.isTabDevice(
                        mainActivity
                    )
                ) {
                    // Example: APPTYPE 2 on a phone gives 15; the same type on a tablet, or any
                    // other type, gives 20.
                    15.nonScaledSp
                } else {
                    20.nonScaledSp
                }

                HorizontalPager(
                    count = if (utils.APPTYPE == 2) 1 else tabRowOptions.size,
                    state = pagerState,
                    userScrollEnabled = true,
                ) { page ->
                    HomeHomeUIClosure8x3x1x1x4(oldtestmentbooklazycolumn, mainActivity, coroutineScope, pagerStateforlazycolumn, verModel, marker, theme_clr, cont_Color, pager_txt_fontSize, biLangBookname, homeViewModel, themeColor, isDark, newtestmentbooklazycolumn)(this, page)
                }
            })

            Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart, content = {
                ads_Controller().CollapsibleBannerAdView_MiraclePrayer_HomeScreen_BookList(mainActivity, BannerAdStaus.MutipleBanner)
            })
        })
    }

}

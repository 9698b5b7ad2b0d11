/*
 * Renders the home screen as a composable object: a top bar above a horizontal pager whose pages
 * hold one book list per testament. The constructor captures the activity, coroutine scope, pager
 * and list scroll states, and view models. invoke passes these down to the top bar and to the
 * builders that fill each list. The same pagerState drives both the pager and the testament value
 * given to the top bar, so swiping pages changes what the bar shows. Each list keeps its own
 * LazyListState, which the caller supplies.
 */
package com.velrovan.rsvbible.view.home

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerState
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.view.utils
import com.velrovan.rsvbible.viewModel.BibleViewModel
import com.velrovan.rsvbible.viewModel.mark_viewModel
import com.velrovan.rsvbible.viewModel.verse_viewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Implements a composable function type, so an instance can stand wherever composable content is
 * expected. All inputs are fixed at construction and read again on each invoke.
 */
internal class HomeHomeUIClosure8x1(
    private val mainActivity: MainActivity,
    private val scope: CoroutineScope,
    private val statuebarColor: Int,
    private val pagerState: PagerState,
    private val homeViewmodelObj: homeViewmodel,
    private val isDarkState: MutableState<Boolean>,
    private val oldtestmentbooklazycolumn: LazyListState,
    private val bookNameFromBookNum: String,
    private val biblebookViewmodelObj: BibleViewModel,
    private val verModel: verse_viewModel,
    private val pagerStateforlazycolumn: LazyListState,
    private val marker: mark_viewModel,
    private val newtestmentbooklazycolumn: LazyListState
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The titles come from string resources. Only the list's size is used below, where it sets
        // the page count.
        val tabTitles = listOf(
            mainActivity.resources.getString(R.string.tabrow_oldtestament),
            mainActivity.resources.getString(R.string.tabrow_newtestament)
        )
        // Stacks the bar above the pager. The pager shows 1 page when utils.APPTYPE is 2 and
        // otherwise 2, one per title. Swiping is turned off when utils.APPTHEME is 6, so the page
        // then changes only through pagerState.
        Column {
            // The testament passed here is computed from the pager's current page, so the bar
            // follows whichever list is showing. isDarkState is read by value, so a change to it
            // recomposes this call.
            Theme_Four_bookShowPopup_TopAppbar(
                scope,
                mainActivity,
                statuebarColor,
                pagerState,
                bookListPopup,
                homeViewmodelObj.getCurrentTestament(pagerState),
                isDarkState.value
            )

            // TabContentView with Swipe Feature
            HorizontalPager(
                count = if (utils.APPTYPE == 2) 1 else tabTitles.size,
                state = pagerState,
                userScrollEnabled = if (utils.APPTHEME == 6) false else true

            ) { page ->

                when (page) {
                    // old Testament
                    0 -> Column(
                        modifier = Modifier.background(
                            Color.LightGray
                        )
                    ) {
                        // Page 0 is the old testament list. Its content comes from a separate
                        // builder that also gets the verse list state and coroutine scope.
                        LazyColumn(
                            state = oldtestmentbooklazycolumn,
                            content = HomeHomeUIClosure8x1x1x1x1x1(
                                bookNameFromBookNum,
                                isDarkState,
                                homeViewmodelObj,
                                scope,
                                mainActivity,
                                biblebookViewmodelObj,
                                verModel,
                                pagerStateforlazycolumn,
                                statuebarColor,
                                marker
                            )
                        )
                    }
                    // New Testament
                    else -> Column(
                        modifier = Modifier.background(
                            Color.LightGray
                        )
                    ) {
                        // Every page other than 0 lands here, so with 2 pages, page 1 is the new
                        // testament. One row is emitted per entry of readName, and each row is
                        // built by a fresh closure called with the item scope and the row index
                        // p1.
                        LazyColumn(
                            state = newtestmentbooklazycolumn,
                            content = {
                                items(
                                    count = readName.size,
                                    itemContent = { p1 -> HomeHomeUIClosure8x1x1x1x2x1x1(
                                        bookNameFromBookNum,
                                        isDarkState,
                                        homeViewmodelObj,
                                        biblebookViewmodelObj,
                                        mainActivity,
                                        statuebarColor,
                                        marker,
                                    )(this, p1) }
                                )
                            }
                        )
                    }
                }
            }
        }
    }
}

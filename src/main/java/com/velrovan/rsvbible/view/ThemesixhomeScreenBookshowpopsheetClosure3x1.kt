/*
 * Lays out the book sheet as a column with the testament tabs above a horizontal pager, and both
 * share one PagerState, so a tab and a swipe always agree on the current page. When utils.APPTYPE
 * is 2 the tabs are dropped and the pager has a single page, so only the first list is shown. Both
 * pages read the same bookslist, and the split between testaments is made by list index, not by
 * any field of Book.
 */
package com.velrovan.rsvbible.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerState
import com.velrovan.rsvbible.Entity.roomEntity.Book
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.viewModel.BibleViewModel
import com.velrovan.rsvbible.viewModel.mark_viewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Content of the theme-six book sheet, written from its closures: the Old / New Testament tabs over
 * a pager whose page 0 lists the books before index 39 (closure 3x1x1x1x1x1) and page 1 the books
 * from index 39 on (rows of closure 3x1x1x1x2x1x1x1).
 */
internal class ThemesixhomeScreenBookshowpopsheetClosure3x1(
    private val mainActivity: MainActivity,
    private val coroutineScope: CoroutineScope,
    private val bgcolor: Int,
    private val pagerState: PagerState,
    private val isDark: Boolean,
    private val bookslist: List<Book>,
    private val bibleViewModel: BibleViewModel,
    private val counter: MutableState<Boolean>,
    private val navController: NavController,
    private val markViewModel: mark_viewModel
) : @Composable () -> Unit {
    @OptIn(ExperimentalPagerApi::class)
    @Composable
    override fun invoke() {
        Column(Modifier.fillMaxSize(), Arrangement.Top, Alignment.Start) {
            // The tabs receive pagerState.currentPage on every recomposition, so they see the page
            // a swipe lands on.
            if (utils.APPTYPE != 2) TestamentTabs(mainActivity, coroutineScope, pagerState, bgcolor, pagerState.currentPage)
            // With a count of 1 the page is never 1, so the else branch is not composed at all
            // when APPTYPE is 2.
            HorizontalPager(
                count = if (utils.APPTYPE == 2) 1 else 2,
                state = pagerState,
            ) { page ->
                if (page == 0) {
                    // The prebuilt closure is passed as the LazyListScope builder, so the rows of
                    // this page are defined there, with the same list and view models that the
                    // other page uses.
                    LazyColumn(
                        modifier = Modifier.fillMaxSize(),
                        content = ThemesixhomeScreenBookshowpopsheetClosure3x1x1x1x1x1(
                            bookslist, bibleViewModel, mainActivity, counter, coroutineScope, navController, markViewModel, isDark
                        )
                    )
                } else {
                    LazyColumn(modifier = Modifier.fillMaxSize()) {
                        // items spans the whole list but emits nothing for indexes 0 to 38, so
                        // those slots compose as empty items. With 66 books, indexes 39 to 65
                        // produce 27 cards.
                        items(bookslist.size) { index ->
                            if (index >= 39) {
                                Card(
                                    modifier = Modifier.padding(7.dp),
                                    shape = RoundedCornerShape(10.dp),
                                    backgroundColor = if (isDark) Color.Black else Color.White
                                ) {
                                    // The row closure is built with the item's index and invoked
                                    // at once inside the card. The card is black in dark mode and
                                    // white otherwise.
                                    ThemesixhomeScreenBookshowpopsheetClosure3x1x1x1x2x1x1x1(
                                        index, bookslist, counter, mainActivity, markViewModel, bibleViewModel, isDark
                                    )()
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}

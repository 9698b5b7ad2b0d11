/*
 * Builds the book sheet body as a Column: optional testament tabs sit above a HorizontalPager, and
 * each page hosts its own LazyColumn with its own LazyListState, so each testament keeps its
 * scroll position. The current page comes from pagerState through a remembered derivedStateOf, so
 * the tabs only need to recompose when that page number changes. TestamentTabs moves the same
 * pagerState when a label is tapped.
 */
package com.velrovan.rsvbible.view

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerState
import com.velrovan.rsvbible.Entity.roomEntity.Book
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.viewModel.BibleViewModel
import com.velrovan.rsvbible.viewModel.mark_viewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Content of the book list sheet: the Old / New Testament tabs over a pager whose page 0 lists the
 * books before index 39 and page 1 the books from index 39 on.
 */
internal class MenuScreenHomeMenuscreenHomeClosure4x1(
    private val mainActivity: MainActivity,
    private val scope: CoroutineScope,
    private val statusBarColor: Int,
    private val pagerState: PagerState,
    private val listState: LazyListState,
    private val readName: List<Book>,
    private val vm: BibleViewModel,
    private val darkmode: MutableState<Boolean>,
    private val counter: MutableState<Boolean>,
    private val menuscreenToHomeLoader: MutableState<Boolean>,
    private val navController: NavHostController,
    private val marker: mark_viewModel,
    private val listState1: LazyListState
) : @Composable () -> Unit {
    @OptIn(ExperimentalPagerApi::class)
    @Composable
    override fun invoke() {
        Column(Modifier.fillMaxSize(), Arrangement.Top, Alignment.Start) {
            // derivedStateOf recomputes from the pagerState reads inside the closure, but notifies
            // readers only when the resulting page number differs. remember keeps that one derived
            // state across recompositions.
            val currentPage = remember { derivedStateOf(MenuScreenHomeMenuscreenHomeClosure4x1x1x1x1x1(pagerState)) }
            // App type 2 has a single book list, so the testament tabs are not shown.
            if (utils.APPTYPE != 2) TestamentTabs(mainActivity, scope, pagerState, statusBarColor, currentPage.value)
            // With one page, only page 0 is ever composed, so the second list and listState1 go
            // unused in app type 2.
            HorizontalPager(
                count = if (utils.APPTYPE == 2) 1 else 2,
                state = pagerState,
            ) { page ->
                if (page == 0) {
                    // Page 0 scrolls with listState. Its content closure also gets the scope,
                    // loader and navController.
                    LazyColumn(
                        modifier = Modifier.fillMaxSize(),
                        state = listState,
                        content = MenuScreenHomeMenuscreenHomeClosure4x1x1x1x2x1x1(
                            readName, vm, mainActivity, darkmode, counter, scope,
                            menuscreenToHomeLoader, navController, statusBarColor, marker
                        )
                    )
                } else {
                    // Page 1 scrolls with listState1, so moving between pages does not reset
                    // either list. Its content closure receives no scope, loader or navController.
                    LazyColumn(
                        modifier = Modifier.fillMaxSize(),
                        state = listState1,
                        content = MenuScreenHomeMenuscreenHomeClosure4x1x1x1x2x2x1(
                            readName, vm, mainActivity, darkmode, counter, statusBarColor, marker
                        )
                    )
                }
            }
        }
    }
}

/** The Old / New Testament tabs over a book sheet's pager; the current page's label is bold. */
@Composable
internal fun TestamentTabs(mainActivity: MainActivity, scope: CoroutineScope, pagerState: PagerState, color: Int, currentPage: Int) {
    // A 60 dp bar in the given colour, with labels spread evenly and centred vertically.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(60.dp)
            .background(Color(color)),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A label's index in this list is the page it selects: 0 for the old testament label, 1
        // for the new. A tap launches the animated scroll in scope and returns at once.
        listOf(R.string.tabrow_oldtestament, R.string.tabrow_newtestament).forEachIndexed { page, label ->
            Text(
                mainActivity.resources.getString(label),
                modifier = Modifier.clickable { scope.launch { pagerState.animateScrollToPage(page) } },
                color = Color.White,
                fontSize = 19.nonScaledSp,
                fontFamily = FontFamily(Font(R.font.regular)),
                fontWeight = if (currentPage == page) FontWeight.ExtraBold else FontWeight.Light
            )
        }
    }
}

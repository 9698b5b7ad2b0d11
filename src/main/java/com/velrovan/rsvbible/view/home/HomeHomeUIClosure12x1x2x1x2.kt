/*
 * Scrolls the pager to currentIndex, clears the book-list banner ad, shows the book list popup,
 * then scrolls to utils.booknum.value. Page 0 scrolls the old testament list and any other page
 * scrolls the new one.
 */
package com.velrovan.rsvbible.view.home

import androidx.compose.foundation.lazy.LazyListState

import com.google.accompanist.pager.PagerState
import com.velrovan.rsvbible.view.adView_CollapsibleBannerAds_HomeScreen_BookList
import com.velrovan.rsvbible.view.utils

import kotlinx.coroutines.CoroutineScope

/**
 * Each call suspends, so the list scroll starts only after the pager animation ends.
 */
internal fun HomeHomeUIClosure12x1x2x1x2(
    pagerState: PagerState,
    currentIndex: Int,
    oldtestmentbooklazycolumn: LazyListState,
    newtestmentbooklazycolumn: LazyListState,
): suspend CoroutineScope.() -> Unit = {
    pagerState.animateScrollToPage(currentIndex)
    adView_CollapsibleBannerAds_HomeScreen_BookList = null
    bookListPopup.targetState = true
    if (currentIndex == 0) oldtestmentbooklazycolumn.animateScrollToItem(utils.booknum.value) else newtestmentbooklazycolumn.animateScrollToItem(utils.booknum.value)
}

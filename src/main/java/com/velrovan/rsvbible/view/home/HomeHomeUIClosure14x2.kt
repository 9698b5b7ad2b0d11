/*
 * Suspend block that animates the pager to currentIndex, clears
 * adView_CollapsibleBannerAds_ShareBottomSheet, and sets bookListPopup's targetState to true. It
 * then scrolls the book list that matches the page, with each step starting after the previous
 * suspending call returns.
 */
package com.velrovan.rsvbible.view.home

import androidx.compose.foundation.lazy.LazyListState
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState
import com.velrovan.rsvbible.view.adView_CollapsibleBannerAds_ShareBottomSheet
import com.velrovan.rsvbible.view.utils
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalPagerApi::class)
internal class HomeHomeUIClosure14x2(
    private val pagerState: PagerState,
    private val currentIndex : Int,
    private val oldtestmentbooklazycolumn: LazyListState,
    private val newtestmentbooklazycolumn: LazyListState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        pagerState.animateScrollToPage(currentIndex)
        adView_CollapsibleBannerAds_ShareBottomSheet = null
        bookListPopup.targetState = true
        // Page 0 scrolls the old-testament list and any other index scrolls the new one. Both use
        // booknum itself as the item index, so booknum 45 on page 1 scrolls the new list to item
        // 45.
        if (currentIndex == 0) {
            oldtestmentbooklazycolumn.animateScrollToItem(utils.booknum.value.toInt())
        } else {
            newtestmentbooklazycolumn.animateScrollToItem(utils.booknum.value.toInt())
        }
    }
}

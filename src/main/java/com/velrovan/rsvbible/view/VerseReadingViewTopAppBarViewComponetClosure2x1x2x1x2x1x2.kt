/*
 * Suspend block that scrolls the pager to currentIndex, clears the shared
 * adView_CollapsibleBannerAds_ShareBottomSheet and opens the book-list popup. It then hands the
 * launching scope to onClickScroll, choosing OldTestament for page 0 and NewTestament for any
 * other page.
 */
package com.velrovan.rsvbible.view

import androidx.compose.animation.core.MutableTransitionState
import com.google.accompanist.pager.PagerState
import com.velrovan.rsvbible.navigation.timerViewModel
import com.velrovan.rsvbible.view.home.OnScrollEvent
import kotlinx.coroutines.CoroutineScope

internal class VerseReadingViewTopAppBarViewComponetClosure2x1x2x1x2x1x2(
    private val pagerState: PagerState,
    private val currentIndex: Int,
    private val bookListPopup: MutableTransitionState<Boolean>,
    private val onClickScroll: suspend (CoroutineScope, OnScrollEvent, Int) -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        timerViewModel?.holdAdsPopupisOpen()
        // The scroll must finish before the popup's target state is set, because this call
        // suspends.
        pagerState.animateScrollToPage(currentIndex)
        adView_CollapsibleBannerAds_ShareBottomSheet = null
        // The popup is opened before onClickScroll runs.
        bookListPopup.targetState = true
        // Each branch passes its testament and the current book number.
        if (currentIndex == 0) {
            onClickScroll(scope, OnScrollEvent.OldTestament, utils.booknum.value)
        } else {
            onClickScroll(scope, OnScrollEvent.NewTestament, utils.booknum.value)
        }
    }
}

package com.velrovan.rsvbible.view.home

import com.google.accompanist.pager.PagerState

import kotlinx.coroutines.CoroutineScope

// Scrolls the pager to the chosen page, then closes the book list popup.
internal class HomeHomeUIThemeSevenHomeScreenClosure5x1x1x1(
    private val pagerState: PagerState,
    private val currentIndex: Int
) : suspend (CoroutineScope) -> Unit {

    /**
     * animateScrollToPage suspends until the scroll ends, so the popup stays open until the chosen
     * page is shown.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        pagerState.animateScrollToPage(currentIndex)
        // Runs only after the scroll completes; a cancelled scroll throws and leaves the popup
        // open.
        bookListPopup.targetState = false
    }
}

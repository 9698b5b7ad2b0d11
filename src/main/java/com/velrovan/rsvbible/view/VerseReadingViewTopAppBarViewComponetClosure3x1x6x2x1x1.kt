/*
 * Produces the click handler that toggles the book list popup, except on the reading-plan
 * description screen. Before toggling, the pager scrolls to the testament page of the current
 * book. Opening also notifies the ads timer, clears the share-sheet banner and asks onClickScroll
 * to scroll to that book.
 */
package com.velrovan.rsvbible.view

import androidx.compose.animation.core.MutableTransitionState

import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState
import com.velrovan.rsvbible.navigation.Screen
import com.velrovan.rsvbible.navigation.timerViewModel
import com.velrovan.rsvbible.view.home.OnScrollEvent
import com.velrovan.rsvbible.view.home.objectForNavigationHelper

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalPagerApi::class)
internal fun VerseReadingViewTopAppBarViewComponetClosure3x1x6x2x1x1(
    bookListPopup: MutableTransitionState<Boolean>,
    coroutineScope: CoroutineScope,
    pagerState: PagerState,
    onClickScroll: suspend (CoroutineScope, OnScrollEvent, Int) -> Unit,
    ):()->Unit = {
    if(utils.readingplanScreenHandler != Screen.readingplansdesc.route){
        if(objectForNavigationHelper == 1){
            objectForNavigationHelper = 0
        }
        // Read before any coroutine changes targetState, so the second block only reopens the list
        // when this click started from closed.
        val listWasOpen = bookListPopup.currentState
        try {
            // page 0 holds the first 39 books, page 1 the rest
            val count = if (utils.booknum.value < 39) 0 else 1

            // When the list is open, it closes only after the page animation finishes.
            if (bookListPopup.currentState) {
                coroutineScope.launch {
                    pagerState.animateScrollToPage(count)
                    bookListPopup.targetState = false
                }
            } else {
                timerViewModel?.holdAdsPopupisOpen()
                coroutineScope.launch {
                    pagerState.animateScrollToPage(count)
                    adView_CollapsibleBannerAds_ShareBottomSheet = null
                    bookListPopup.targetState = true
                    // Page 0 maps to the OldTestament event and page 1 to NewTestament; for
                    // example, booknum 40 gives page 1 and NewTestament.
                    if (count == 0) {
                        onClickScroll(this, OnScrollEvent.OldTestament, utils.booknum.value)
                    } else {
                        onClickScroll(this, OnScrollEvent.NewTestament, utils.booknum.value)
                    }
                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }

        try {
            coroutineScope.launch {
                // Clears the home-screen banner on every click, whether the list is opening or
                // closing.
                adView_CollapsibleBannerAds_HomeScreen_BookList = null
                if (!listWasOpen) bookListPopup.targetState = true
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }
}

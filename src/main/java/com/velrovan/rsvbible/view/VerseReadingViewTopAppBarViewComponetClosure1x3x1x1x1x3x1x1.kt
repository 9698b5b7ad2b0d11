/*
 * Opens or closes the book-list popup from the verse-reading top bar. It first picks the pager
 * page for the current book's testament. Launched coroutines then scroll the pager there and flip
 * the popup's target state. Opening also calls the ads timer hold, clears the shared collapsible
 * banner and sends onClickScroll a testament scroll event for the book.
 */
package com.velrovan.rsvbible.view

import androidx.compose.animation.core.MutableTransitionState

import com.google.accompanist.pager.PagerState
import com.velrovan.rsvbible.navigation.Screen
import com.velrovan.rsvbible.navigation.timerViewModel
import com.velrovan.rsvbible.view.home.OnScrollEvent
import com.velrovan.rsvbible.view.home.objectForNavigationHelper
import com.velrovan.rsvbible.view.home.testmentpopuppagervalue

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class VerseReadingViewTopAppBarViewComponetClosure1x3x1x1x1x3x1x1(
    private val bookListPopup: MutableTransitionState<Boolean>,
    private val coroutineScope: CoroutineScope,
    private val pagerState: PagerState,
    private val onClickScroll: suspend (CoroutineScope, OnScrollEvent, Int) -> Unit
) : () -> Unit {
    override fun invoke() {
        // Nothing happens while utils.readingplanScreenHandler holds the reading-plan description
        // route.
        if (utils.readingplanScreenHandler != Screen.readingplansdesc.route) {
            if (objectForNavigationHelper == 1) {
                objectForNavigationHelper = 0
            }
            // The catch covers only work done before each launch returns. Exceptions thrown inside
            // the launched coroutines go to the coroutine scope, not to this handler.
            try {
                // A utils.booknum below 39 selects page 0 and any other value selects page 1. For
                // example, 38 gives 0 and 39 gives 1.
                val testmentpage = if (utils.booknum.value < 39) {
                    0 // for oldtestment
                } else {
                    1 // for newtestment
                }
                // currentState is the state the transition has settled in, and only targetState is
                // written here, so the popup animates from what is shown toward the new value.
                if (bookListPopup.currentState) {
                    coroutineScope.launch {
                        pagerState.animateScrollToPage(testmentpage)
                        bookListPopup.targetState = false
                    }

                } else {
                    coroutineScope.launch {
                        timerViewModel?.holdAdsPopupisOpen()
                        pagerState.animateScrollToPage(testmentpage)
                        adView_CollapsibleBannerAds_ShareBottomSheet = null
                        bookListPopup.targetState = true
                        if (testmentpage == 0) {
                            // The event kind matches the chosen page, and the current book number
                            // is passed along with it.
                            onClickScroll(
                                this,
                                OnScrollEvent.OldTestament,
                                utils.booknum.value,
                            )
                        } else {
                            onClickScroll(
                                this,
                                OnScrollEvent.NewTestament,
                                utils.booknum.value,
                            )
                        }

                    }


                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            try {
                // This reads the same currentState as the first block, so it makes the same open
                // or close choice and launches a coroutine of its own.
                if (bookListPopup.currentState) {
                    coroutineScope.launch {
                        bookListPopup.targetState = false
                    }
                } else {
                    coroutineScope.launch {
                        testmentpopuppagervalue.intValue = 0
                        adView_CollapsibleBannerAds_ShareBottomSheet = null
                        bookListPopup.targetState = true
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}

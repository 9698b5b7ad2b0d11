/*
 * Toggles the book-list popup from a click and keeps the two-page pager in step with it. Nothing
 * runs when utils.readingplanScreenHandler equals the reading-plans description route. Otherwise
 * it resets objectForNavigationHelper from 1 to 0 and picks pager page 0 or 1 from utils.booknum.
 * A launched coroutine then scrolls the pager and either closes the popup or opens it and reports
 * the testament and book to onClickScroll. A second block can launch another coroutine that also
 * opens the popup.
 */
package com.velrovan.rsvbible.view

import androidx.compose.animation.core.MutableTransitionState
import com.google.accompanist.pager.PagerState
import com.velrovan.rsvbible.navigation.Screen
import com.velrovan.rsvbible.view.home.OnScrollEvent
import com.velrovan.rsvbible.view.home.objectForNavigationHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Open/close the book-list popup dialog and scroll the pager when it toggles. */
internal class VerseReadingViewTopAppBarViewComponetClosure3x2x2x1(
    private val bookListPopup: MutableTransitionState<Boolean>,
    private val coroutineScope: CoroutineScope,
    private val pagerState: PagerState,
    private val onClickScroll: suspend (CoroutineScope, OnScrollEvent, Int) -> Unit,
) : () -> Unit {
    override fun invoke() {
        if (utils.readingplanScreenHandler != Screen.readingplansdesc.route) {
            if (objectForNavigationHelper == 1)
                objectForNavigationHelper = 0
            try {
                // Books before 39 are on the Old Testament page (0), the rest on page 1
                val currentIndex = if (utils.booknum.value < 39) 0 else 1
                // The toggle is decided by the settled currentState, not by targetState, so a
                // popup still animating counts as being in its previous state.
                if (bookListPopup.currentState) {
                    coroutineScope.launch {
                        pagerState.animateScrollToPage(currentIndex)
                        // animateScrollToPage suspends until the scroll ends, so the popup only
                        // starts closing after the pager reaches the page.
                        bookListPopup.targetState = false
                    }
                } else {
                    coroutineScope.launch {
                        pagerState.animateScrollToPage(currentIndex)
                        adView_CollapsibleBannerAds_ShareBottomSheet = null
                        bookListPopup.targetState = true
                        if (currentIndex == 0) {
                            // For example, booknum 40 gives page 1 and a NewTestament event with
                            // 40; the launched coroutine's own scope is passed, not
                            // coroutineScope.
                            onClickScroll.invoke(
                                this,
                                OnScrollEvent.OldTestament,
                                utils.booknum.value
                            )
                        } else {
                            onClickScroll.invoke(
                                this,
                                OnScrollEvent.NewTestament,
                                utils.booknum.value
                            )
                        }
                    }
                }
            } catch (e: java.lang.Exception) {
                // This catch sees only errors raised while reading state or calling launch;
                // failures inside the launched coroutine bodies do not reach it.
                e.printStackTrace()
            }
            try {
                // currentState is read now, before the coroutine launched above has run, so when
                // the popup was closed this launches a second opener alongside the first.
                if (!bookListPopup.currentState) coroutineScope.launch {
                    adView_CollapsibleBannerAds_ShareBottomSheet = null
                    bookListPopup.targetState = true
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}

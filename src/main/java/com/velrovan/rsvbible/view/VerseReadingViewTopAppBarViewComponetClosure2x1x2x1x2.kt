/*
 * Shows the current book name as a clickable title and, when tapped, gets the book list popup
 * ready and opens it. The class is itself a composable function that takes an AnimatedContentScope
 * and the name. A tap works out the testament page from the current book number. It then launches
 * one of two coroutine blocks, depending on whether the popup is showing right now. Finally it
 * launches a separate coroutine that clears the shared banner ad view and sets the popup's target
 * state to true.
 */
package com.velrovan.rsvbible.view

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign

import com.google.accompanist.pager.PagerState
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.navigation.Screen
import com.velrovan.rsvbible.view.home.FontSizeRange
import com.velrovan.rsvbible.view.home.OnScrollEvent
import com.velrovan.rsvbible.view.home.objectForNavigationHelper
import com.velrovan.rsvbible.view.home.testmentpopuppagervalue

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class VerseReadingViewTopAppBarViewComponetClosure2x1x2x1x2(
    private val bookListPopup: MutableTransitionState<Boolean>,
    private val coroutineScope: CoroutineScope,
    private val pagerState: PagerState,

    private val onClickScroll: suspend (CoroutineScope, OnScrollEvent, Int) -> Unit

): @Composable (AnimatedContentScope, String) -> Unit {
    @Composable
    override fun invoke(animatedContentScope: AnimatedContentScope, bookname: String) {
        // The name is padded with one space on each side and drawn on a single line, with the font
        // size range set from 5 to 24 nonScaledSp.
        AutoResizeText(
            text = " ${bookname} ",
            fontSizeRange = FontSizeRange(
                min = 5.nonScaledSp,
                max = 24.nonScaledSp,
            ),
            textAlign = TextAlign.Center,
            color = Color.White,
            fontFamily = FontFamily(Font(R.font.regular)),
            fontWeight = FontWeight.ExtraBold,
            modifier = Modifier
                .clickable {
                    // Taps do nothing while utils.readingplanScreenHandler holds the reading plan
                    // description route.
                    if (utils.readingplanScreenHandler != Screen.readingplansdesc.route) {
                        if (objectForNavigationHelper == 1) {
                            objectForNavigationHelper = 0
                        }
                        try {
                            // Book numbers below 39 give page 0 and all others give page 1, so
                            // book 1 gives 0 and book 40 gives 1. The same value is stored in
                            // testmentpopuppagervalue and passed to whichever block is launched.
                            val num =
                                if (utils.booknum.value.toInt() < 39) 0 else 1
                            testmentpopuppagervalue.intValue = num
                            // currentState is read instead of targetState, so a popup that is
                            // still animating is judged by where it is now, not where it is
                            // heading.
                            if (bookListPopup.currentState) {
                                coroutineScope.launch(
                                    block = VerseReadingViewTopAppBarViewComponetClosure2x1x2x1x2x1x1(
                                        pagerState,
                                        num,
                                        bookListPopup,
                                    )
                                )
                            } else {
                                coroutineScope.launch(
                                    block = VerseReadingViewTopAppBarViewComponetClosure2x1x2x1x2x1x2(
                                        pagerState,
                                        num,
                                        bookListPopup,
                                        onClickScroll
                                    )
                                )

                            }

                        } catch (e: Exception) {
                            // An exception in this block is only printed, and the second try block
                            // below still runs and still sets the popup to open.
                            e.printStackTrace()
                        }

                        try {
                            coroutineScope.launch {
                                adView_CollapsibleBannerAds_ShareBottomSheet = null
                                bookListPopup.targetState = true
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                },
            maxLines = 1
        )
    }
}

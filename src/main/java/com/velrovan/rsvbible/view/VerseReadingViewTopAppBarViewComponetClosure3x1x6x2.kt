/*
 * Draws the top bar's book-name label: a full-height Box, filled according to darkmode, holds a
 * centred Text showing the padded name in the theme colour. The font size comes from the same
 * AtomicReference that VerseReadingViewTopAppBarViewComponetCalculateIntrinsicsClosure3x1x6x1
 * reads, so both see one shared size, and it must be non-null before invoke runs. Tapping the text
 * runs VerseReadingViewTopAppBarViewComponetClosure3x1x6x2x1x1, which receives the popup state,
 * coroutine scope, pager state and scroll callback.
 */
package com.velrovan.rsvbible.view

import android.graphics.Color.parseColor

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

import com.google.accompanist.pager.PagerState
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.view.home.OnScrollEvent
import com.velrovan.rsvbible.view.home.noRippleClickable
import com.velrovan.rsvbible.view.home.theme

import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.atomic.AtomicReference

/**
 * Fields are fixed at construction, while invoke reads theme and shrunkFontSize afresh on each
 * composition, so only those two can change between calls.
 */
internal class VerseReadingViewTopAppBarViewComponetClosure3x1x6x2(
    private val darkmode: Boolean,
    private val bookname: String,
    private val shrunkFontSize: AtomicReference<TextUnit?>,
    private val bookListPopup: MutableTransitionState<Boolean>,
    private val coroutineScope: CoroutineScope,
    private val pagerState: PagerState,
    private val onClickScroll: suspend (CoroutineScope, OnScrollEvent, Int) -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Box(
            modifier = Modifier
                .fillMaxHeight()
                .background(
                    if (darkmode) {
                        Color(parseColor("#C0C3CA"))
                    } else {
                        Color(parseColor("#FFFFFF"))
                    }
                )
                .clip(RoundedCornerShape(10.dp))
        ) {
            // theme.value must be a string parseColor accepts, such as a #RRGGBB code; otherwise
            // parseColor throws IllegalArgumentException during composition.
            Text(
                text = " $bookname ",
                style = TextStyle(
                    color = Color(parseColor(theme.value)),
                    fontSize = shrunkFontSize.get()!!,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = FontFamily(Font(R.font.regular)),
                    lineHeight = 80.nonScaledSp,
                    textAlign = TextAlign.Center
                ),
                modifier = Modifier
                    .align(Alignment.Center)
                    .background(
                        if (darkmode) {
                            // These are the same colours as the Box fill, so the text's own
                            // background blends into the box in both modes.
                            Color(parseColor("#C0C3CA"))
                        } else {
                            Color(parseColor("#FFFFFF"))
                        }
                    )
                    .noRippleClickable(
                        onClick = VerseReadingViewTopAppBarViewComponetClosure3x1x6x2x1x1(
                            bookListPopup,
                            coroutineScope,
                            pagerState,
                            onClickScroll
                        )
                    ),
            )
        }
    }
}

/*
 * Builds the row content for the top bar's chapter label: a red, fixed-size text showing the
 * current chapter, made clickable without a ripple, with its click handler built from the popup
 * callback, book name, scope and scroll callback passed in.
 */
package com.velrovan.rsvbible.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily

import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.view.home.OnScrollEvent
import com.velrovan.rsvbible.view.home.PopUpOpenCloseEvent
import com.velrovan.rsvbible.view.home.chapernum
import com.velrovan.rsvbible.view.home.noRippleClickable

import kotlinx.coroutines.CoroutineScope

internal fun VerseReadingViewTopAppBarViewComponetClosure3x1x5x1(
    chapterCountListPopupState: (PopUpOpenCloseEvent) -> Unit,
    bookname: String,
    coroutineScope: CoroutineScope,
    onClickScroll:  suspend (CoroutineScope, OnScrollEvent, Int) -> Unit,
) : @Composable RowScope.() -> Unit = {
    Text(
        text = if(utils.APPTYPE == 2){"" }else{(chapernum.intValue+1).toString()},
        modifier = Modifier.noRippleClickable(
            onClick = VerseReadingViewTopAppBarViewComponetClosure3x1x5x1x1(
                chapterCountListPopupState,
                bookname,
                coroutineScope,
                onClickScroll
            )
        ),
        color = Color.Red,
        fontSize = 15.nonScaledSp,
        fontFamily = FontFamily(Font(R.font.regular))
    )
}

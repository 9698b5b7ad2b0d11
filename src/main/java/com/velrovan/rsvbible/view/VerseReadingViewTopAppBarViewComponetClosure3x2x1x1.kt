/*
 * Shows the red chapter number in the top bar and, on tap, opens the chapter-count popup scrolled
 * to the row of the current chapter. The tap writes the shared values tempbooknumber, chaptercount
 * and bookTitle from utils.booknum and the readName book list, then launches onClickScroll in
 * coroutineScope.
 */
package com.velrovan.rsvbible.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.navigation.Screen
import com.velrovan.rsvbible.view.home.OnScrollEvent
import com.velrovan.rsvbible.view.home.PopUpOpenCloseEvent
import com.velrovan.rsvbible.view.home.bookTitle
import com.velrovan.rsvbible.view.home.chapernum
import com.velrovan.rsvbible.view.home.chaptercount
import com.velrovan.rsvbible.view.home.noRippleClickable
import com.velrovan.rsvbible.view.home.readName
import com.velrovan.rsvbible.view.home.tempbooknumber

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class VerseReadingViewTopAppBarViewComponetClosure3x2x1x1(
    private val chapterCountListPopupState: (PopUpOpenCloseEvent) -> Unit,
    private val bookname: String,
    private val coroutineScope: CoroutineScope,
    private val onClickScroll: suspend (CoroutineScope, OnScrollEvent, Int) -> Unit
) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(p1: RowScope) {
        // The chapter is shown one-based, and the label is empty when utils.APPTYPE is 2.
        val chapter = if (utils.APPTYPE == 2) {
            ""
        } else {
            (chapernum.intValue + 1).toString()
        }
        // Taps do nothing while utils.readingplanScreenHandler equals the reading-plan description
        // route.
        Text(
            text = chapter,
            modifier = Modifier.noRippleClickable(onClick = {
                if (utils.readingplanScreenHandler != Screen.readingplansdesc.route) {
                    tempbooknumber = utils.booknum.value.toInt()
                    chapterCountListPopupState(PopUpOpenCloseEvent.OPEN)
                    // This is the chapter count of the book whose book_num equals utils.booknum,
                    // or 0 when no book matches.
                    val bokkSet = readName.find { book ->
                        book.book_num == utils.booknum.value.toInt()
                    }?.chapter_count ?: 0

                    chaptercount = bokkSet
                    bookTitle = bookname
                    // Row of the chapter list (five chapters per row) to scroll to
                    val decimalNumber = ((chapernum.intValue + 1) / 5).toFloat()
                    val decimalDigits = decimalNumber.toString().substringAfter(".").toInt()
                    val factor = if (decimalDigits > 0) 1 else -1
                    val absDecimalNumber = Math.abs(decimalNumber)
                    var rowIndex = (absDecimalNumber + factor).toInt()
                    if (rowIndex < 0) rowIndex = 0
                    coroutineScope.launch {
                        onClickScroll(this, OnScrollEvent.ChapterCount, rowIndex)
                    }

                }
            }),
            color = Color.Red,
            fontSize = 20.nonScaledSp
        )
    }
}

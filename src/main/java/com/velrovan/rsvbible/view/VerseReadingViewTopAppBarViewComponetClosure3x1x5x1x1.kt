/*
 * Opens the chapter count popup for the current book, records the book's title and chapter count,
 * and scrolls toward a position worked out from the current chapter. Nothing happens while the
 * reading plan description route is active.
 */
package com.velrovan.rsvbible.view

import com.velrovan.rsvbible.navigation.Screen
import com.velrovan.rsvbible.navigation.timerViewModel
import com.velrovan.rsvbible.view.home.OnScrollEvent
import com.velrovan.rsvbible.view.home.PopUpOpenCloseEvent
import com.velrovan.rsvbible.view.home.bookTitle
import com.velrovan.rsvbible.view.home.chaptercount
import com.velrovan.rsvbible.view.home.chapernum
import com.velrovan.rsvbible.view.home.readName
import com.velrovan.rsvbible.view.home.tempbooknumber

import kotlin.math.absoluteValue

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class VerseReadingViewTopAppBarViewComponetClosure3x1x5x1x1(
    private val chapterCountListPopupState: (PopUpOpenCloseEvent) -> Unit,
    private val bookname: String,
    private val coroutineScope: CoroutineScope,
    private val onClickScroll: suspend (CoroutineScope, OnScrollEvent, Int) -> Unit
): () -> Unit {
    override fun invoke() {
        if (utils.readingplanScreenHandler != Screen.readingplansdesc.route) {
            tempbooknumber = utils.booknum.value.toInt()
            chapterCountListPopupState(PopUpOpenCloseEvent.OPEN)
            timerViewModel?.holdAdsPopupisOpen()
            val booknum =
                readName.find { it.book_num == utils.booknum.value.toInt() }

            // If no entry in readName has a matching book number, chaptercount is set to 0.
            if (booknum != null) {
                chaptercount = booknum.chapter_count
            } else {
                chaptercount = 0
            }
            bookTitle = bookname
            // This is integer division, done before toFloat. For example, chapernum 12 gives 13 /
            // 5 = 2, so c is 2.0, the digits after the point are "0", ad is 0, bl is false and
            // value is 2 - 1 = 1.
            val c = ((chapernum.intValue + 1) / 5).toFloat()

            val ad = c.toString().substringAfter(".").toInt()

            val bl: Boolean
            if (ad > 0) {
                bl = true
            } else {
                bl = false
            }

            var value = (c.absoluteValue + if (bl) 1 else -1).toInt()
            // With chapernum 3, c is 0.0 and value is -1, so 0 is passed to onClickScroll instead.
            coroutineScope.launch {
                onClickScroll(
                    this,
                    OnScrollEvent.ChapterCount,
                    if (value < 0) 0 else value
                )
            }
        }
    }
}

/*
 * Click handler that opens the chapter-number popup and fills the shared chaptercount and
 * bookTitle values for the current book. It then launches a coroutine that is handed onClickScroll
 * and a row offset derived from the current chapter, and finally records the book in
 * tempbooknumber.
 */
package com.velrovan.rsvbible.view

import com.velrovan.rsvbible.navigation.timerViewModel
import com.velrovan.rsvbible.view.home.OnScrollEvent
import com.velrovan.rsvbible.view.home.PopUpOpenCloseEvent
import com.velrovan.rsvbible.view.home.bookTitle
import com.velrovan.rsvbible.view.home.chapernum
import com.velrovan.rsvbible.view.home.chaptercount
import com.velrovan.rsvbible.view.home.tempbooknumber
import com.velrovan.rsvbible.viewModel.BibleViewModel
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class VerseReadingViewTopAppBarViewComponetClosure1x3x1x1x1x3x2(
    private val chapterCountListPopupState: (PopUpOpenCloseEvent) -> Unit,
    private val vm: BibleViewModel,
    private val coroutineScope: CoroutineScope,
    private val onClickScroll: suspend (CoroutineScope, OnScrollEvent, Int) -> Unit
) : () -> Unit {

    override fun invoke() {
        timerViewModel?.holdAdsPopupisOpen()
        chapterCountListPopupState(PopUpOpenCloseEvent.OPEN)
        chaptercount =   vm.getChapterCount(utils.booknum.value.toInt())
        bookTitle =  vm.getBookname(utils.booknum.value.toInt())

        //scroll  to chapter Number box popup
        val dividedChapterNum : Float = ((chapernum.intValue + 1) / 5).toFloat()
        val sum = abs(dividedChapterNum) +   if (dividedChapterNum.toString().substringAfter(".").toInt() > 0) 1 else -1

        // The scroll runs asynchronously, so tempbooknumber below is set before the scroll
        // finishes.
        coroutineScope.launch(block = VerseReadingViewTopAppBarViewComponetClosure1x3x1x1x1x3x2x1( onClickScroll, sum.toInt() ) )

        tempbooknumber = utils.booknum.value.toInt()
    }
}

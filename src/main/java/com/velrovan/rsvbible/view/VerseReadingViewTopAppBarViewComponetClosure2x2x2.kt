/*
 * Turns off auto scrolling and then asks onClickScroll to scroll by chapter count.
 */
package com.velrovan.rsvbible.view

import com.velrovan.rsvbible.view.home.OnScrollEvent
import com.velrovan.rsvbible.view.home.autoScrollController

import kotlinx.coroutines.CoroutineScope

class VerseReadingViewTopAppBarViewComponetClosure2x2x2(
    private val onClickScroll: suspend (CoroutineScope, OnScrollEvent, Int) -> Unit,
    private val scrollvalue: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        autoScrollController = autoScrollController.copy(isScrolling = false)
        // isScrolling is cleared before onClickScroll runs, and a negative scrollvalue such as -3
        // is sent as 0.
        onClickScroll(coroutineScope, OnScrollEvent.ChapterCount, if (scrollvalue < 0) 0 else scrollvalue)    }
}

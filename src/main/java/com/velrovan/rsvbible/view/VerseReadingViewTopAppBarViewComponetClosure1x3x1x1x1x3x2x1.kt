/*
 * A suspending callback that sends onClickScroll a ChapterCount event with the stored scroll
 * value, using the scope it is invoked with.
 */
package com.velrovan.rsvbible.view

import com.velrovan.rsvbible.view.home.OnScrollEvent

import kotlinx.coroutines.CoroutineScope

internal class VerseReadingViewTopAppBarViewComponetClosure1x3x1x1x1x3x2x1(
    private val onClickScroll: suspend (CoroutineScope, OnScrollEvent, Int) -> Unit,
    private val scrollValue: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        onClickScroll(
            coroutineScope,
            OnScrollEvent.ChapterCount,
            if (scrollValue < 0) 0 else scrollValue
        )
    }
}

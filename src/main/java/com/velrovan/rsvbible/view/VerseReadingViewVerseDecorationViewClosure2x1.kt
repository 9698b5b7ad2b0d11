/*
 * Refreshes decoration state for one verse by reading its stored tick colour into ticksetter, then
 * setting homeViewmodel's bookmark button from the bookmark check.
 */
package com.velrovan.rsvbible.view

import com.velrovan.rsvbible.view.home.homeViewmodel
import com.velrovan.rsvbible.view.home.ticksetter
import com.velrovan.rsvbible.viewModel.Bookmark_viewModel
import com.velrovan.rsvbible.viewModel.verseColorSaver_viewModel
import kotlinx.coroutines.CoroutineScope

/** Verse-decoration (bookmark/tick) side effect: update the tick + bookmark button state for the
 *  selected verse. */
internal class VerseReadingViewVerseDecorationViewClosure2x1(
    private val vercolorChanger1: verseColorSaver_viewModel,
    private val booknum: Int,
    private val chapernum: Int,
    private val verseIndex: Int,
    private val homeViewmodelObj: homeViewmodel,
    private val bookmarkObj: Bookmark_viewModel,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Both lookups run in order on the caller's coroutine.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        ticksetter.value = vercolorChanger1.getColor(booknum, chapernum, verseIndex)
        // Book, chapter and verse are captured at construction, so the result reflects the verse
        // selected when this object was built.
        homeViewmodelObj.Bookmark_button =
            bookmarkObj.BookmarkChecker(booknum, chapernum, verseIndex)
    }
}

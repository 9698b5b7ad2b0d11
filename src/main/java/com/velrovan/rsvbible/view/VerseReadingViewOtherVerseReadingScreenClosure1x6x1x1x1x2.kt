/*
 * Prepares the add-note popup for the verse at index. First it refreshes the bookmark button state
 * for that verse. Then it copies the verse's book, chapter and verse numbers into shared holders
 * and loads the verse text into another. Setting the popup selector comes last, so the popup opens
 * with every value already in place.
 */
package com.velrovan.rsvbible.view

import com.velrovan.rsvbible.Entity.roomEntity.verse
import com.velrovan.rsvbible.view.home.chapernum
import com.velrovan.rsvbible.view.home.homeViewmodel
import com.velrovan.rsvbible.view.home.verseContent
import com.velrovan.rsvbible.view.home.verseIndex
import com.velrovan.rsvbible.viewModel.Bookmark_viewModel
import com.velrovan.rsvbible.viewModel.verse_viewModel

internal class VerseReadingViewOtherVerseReadingScreenClosure1x6x1x1x1x2(
    private val homeViewmodelObj: homeViewmodel,
    private val bookmarkObj: Bookmark_viewModel,
    private val versevalue: List<verse>,
    private val index: Int,
    private val verModel: verse_viewModel
) : Function0<Unit> {
    override fun invoke() {
        // versevalue[index] is read many times, so index must lie inside the list. Otherwise this
        // throws before any state changes.
        val nextBookmarkButton = bookmarkObj.BookmarkChecker(
            versevalue[index].book_num,
            versevalue[index].chapter_num,
            versevalue[index].verse_num
        )
        homeViewmodelObj.Bookmark_button = nextBookmarkButton

        // These three writes must come before the text lookup, because the lookup reads its
        // arguments back from these same holders.
        utils.booknum.value = versevalue[index].book_num
        chapernum.intValue = versevalue[index].chapter_num
        verseIndex.intValue = versevalue[index].verse_num
        // An empty verse text is stored as the "empty" placeholder
        verseContent.value = verModel.getverse(
            utils.booknum.value,
            chapernum.intValue,
            verseIndex.intValue
        ).ifEmpty { "empty" }
        homeViewmodelObj.commonpopupvariable = "AddNotePopup"
    }
}

/*
 * Opens the add-note popup for the verse at index, without touching the bookmark state. The
 * verse's book, chapter and verse numbers are copied into shared holders, and its text is loaded
 * from them. The popup selector is set only after that.
 */
package com.velrovan.rsvbible.view

import com.velrovan.rsvbible.Entity.roomEntity.verse
import com.velrovan.rsvbible.view.home.chapernum
import com.velrovan.rsvbible.view.home.homeViewmodel
import com.velrovan.rsvbible.view.home.verseContent
import com.velrovan.rsvbible.view.home.verseIndex
import com.velrovan.rsvbible.viewModel.verse_viewModel

internal class VerseReadingViewOtherVerseReadingScreenClosure1x8x1x1x1x2(
    private val versevalue: List<verse>,
    private val index: Int,
    private val verModel: verse_viewModel,
    private val homeViewmodelObj: homeViewmodel
) : Function0<Unit> {
    override fun invoke() {
        // These writes must come before the lookup that reads them back. index must be inside
        // versevalue, or the first read throws.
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

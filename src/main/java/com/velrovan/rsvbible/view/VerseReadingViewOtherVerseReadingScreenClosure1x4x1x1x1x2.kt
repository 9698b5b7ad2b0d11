/*
 * Handles the add-note action for one row of versevalue. It copies that verse's book, chapter and
 * verse numbers into shared state and then sets the view model's popup name to "AddNotePopup".
 */
package com.velrovan.rsvbible.view

import com.velrovan.rsvbible.Entity.roomEntity.verse
import com.velrovan.rsvbible.view.home.chapernum
import com.velrovan.rsvbible.view.home.homeViewmodel
import com.velrovan.rsvbible.view.home.verseIndex

class VerseReadingViewOtherVerseReadingScreenClosure1x4x1x1x1x2(
    private val versevalue: List<verse>,
    private val index: Int,
    private val homeViewmodelObj: homeViewmodel
) : () -> Unit {
    override fun invoke() {
        // index must be a valid position in versevalue; otherwise each lookup throws
        // IndexOutOfBoundsException.
        utils.booknum.value = versevalue[index].book_num
        chapernum.intValue = versevalue[index].chapter_num
        verseIndex.intValue = versevalue[index].verse_num
        homeViewmodelObj.commonpopupvariable = "AddNotePopup"
    }
}

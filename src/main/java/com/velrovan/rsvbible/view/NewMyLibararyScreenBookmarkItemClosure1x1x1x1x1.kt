/*
 * Click handler that opens the bookmark delete alert through the popup callback, then records this
 * bookmark's book, chapter and verse in shared variables.
 */
package com.velrovan.rsvbible.view

import com.velrovan.rsvbible.Entity.roomEntity.Bookmarks

internal class NewMyLibararyScreenBookmarkItemClosure1x1x1x1x1(
    private val onCommonPopupValueAsign: (String) -> Unit,
    private val item: Bookmarks
) : () -> Unit {
    override fun invoke() {
        onCommonPopupValueAsign(utils.bookmarkDeleteAlert)
        mylibrary_booknum = item.booknum
        mylibrary_chapternum = item.chapternum
        mylibrary_versenum = item.versenum
    }
}

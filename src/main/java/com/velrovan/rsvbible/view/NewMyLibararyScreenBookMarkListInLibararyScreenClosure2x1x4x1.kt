/*
 * Delete handler for a library bookmark that raises the bookmark-delete alert through the
 * callback. It stores the bookmark's book, chapter and verse numbers in file-level variables.
 */
package com.velrovan.rsvbible.view

import com.velrovan.rsvbible.Entity.roomEntity.Bookmarks

internal class NewMyLibararyScreenBookMarkListInLibararyScreenClosure2x1x4x1(
    private val onCommonPopupValueAsign: (String) -> Unit,
    private val item: Bookmarks
) :
    Function0<Unit> {
        override fun invoke() {
            onCommonPopupValueAsign(utils.bookmarkDeleteAlert)
            mylibrary_booknum = item.booknum
            mylibrary_chapternum = item.chapternum
            mylibrary_versenum = item.versenum
        }
    }

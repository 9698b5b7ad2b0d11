/*
 * Reads the bookmark at the given position, so an out-of-range index throws, and then always
 * returns null.
 */
package com.velrovan.rsvbible.view

import com.velrovan.rsvbible.Entity.roomEntity.Bookmarks

class NewMyLibararyScreenBookMarkListInLibararyScreenInvokeInlinedItemsIndexedDefaultClosure2x2(
    private val items: List<Bookmarks>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}

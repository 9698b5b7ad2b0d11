/*
 * Passes the index, together with the bookmark stored at that position, to the given key function
 * and returns its result.
 */
package com.velrovan.rsvbible.view

import com.velrovan.rsvbible.Entity.roomEntity.Bookmarks

class NewMyLibararyScreenBookMarkListInLibararyScreenInvokeInlinedItemsIndexedDefaultClosure2x1(
    private val key: (index: Int, item: Bookmarks) -> Any,
    private val items: List<Bookmarks>
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key.invoke(index, items[index])
    }
}

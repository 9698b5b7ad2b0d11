/*
 * Turns an index-and-book key function into an index-only one by looking up the book at that
 * index; an out-of-range index throws.
 */
package com.velrovan.rsvbible.view.home

import com.velrovan.rsvbible.Entity.roomEntity.Book

class HomeHomeUIInvokeInlinedItemsIndexedDefaultClosure8x2x1x1x5x1x1(
    private val key: (index: Int, item: Book) -> Any,
    private val items: List<Book>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key(index, items[index])
    }
}

package com.velrovan.rsvbible.view.home

import com.velrovan.rsvbible.Entity.roomEntity.Book

class HomeHomeUIInvokeInlinedItemsIndexedDefaultClosure8x2x1x1x5x1x2(
    private val items: List<Book>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // The lookup still throws for an index outside the list, even though its value is unused.
        items[index]
        // no content type is given for the items
        return null
    }
}

/*
 * Turns an item-based content-type function into an index-based one over a fixed list of items.
 */
package com.velrovan.rsvbible.view.home

private class DrawercontentItemsContentTypeFn(
    private val contentType: ((Any) -> Any?),
    private val items: List<Any>,
) : (Int) -> Any? {

    override operator fun invoke(index: Int): Any? {
        // An index outside items throws IndexOutOfBoundsException.
        val item = items[index]
        return contentType(item)
    }
}

/*
 * Turns an item-based key function into an index-based one over a fixed list of items.
 */
package com.velrovan.rsvbible.view.home

private class DrawercontentItemsKeyFn(
    private val key: ((Any) -> Any),
    private val items: List<Any>,
) : (Int) -> Any {

    override operator fun invoke(index: Int): Any {
        // The index must lie within items.
        val item = items[index]
        return key(item)
    }
}

/*
 * Turns an (index, item) key function into an index-only lookup over items, and an index outside
 * items throws IndexOutOfBoundsException.
 */
package com.velrovan.rsvbible.view.home

class HomeHomeUIInvokeInlinedItemsIndexedDefaultClosure8x2x1x1x6x1x1(
    private val key: (Int, Any?) -> Any,
    private val items: List<*>
) : Function1<Int, Any> {
    override fun invoke(index: Int): Any {
        return key(index, items[index])
    }
}

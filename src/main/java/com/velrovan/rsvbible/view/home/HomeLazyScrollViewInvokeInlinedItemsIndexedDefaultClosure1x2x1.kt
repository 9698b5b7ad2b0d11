/*
 * Adapts a two-argument key function to index-only lookups by first reading items[index].
 */
package com.velrovan.rsvbible.view.home

class HomeLazyScrollViewInvokeInlinedItemsIndexedDefaultClosure1x2x1(
    private val key: (index: Int, item: Any?) -> Any,
    private val items: List<*>
) : (Int) -> Any {
    override operator fun invoke(index: Int): Any = key(index, items[index])
}

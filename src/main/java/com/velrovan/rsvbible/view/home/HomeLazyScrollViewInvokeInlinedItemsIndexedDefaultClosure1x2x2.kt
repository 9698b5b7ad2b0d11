/*
 * Always returns null, after reading items[index], which throws for out-of-range indexes.
 */
package com.velrovan.rsvbible.view.home

class HomeLazyScrollViewInvokeInlinedItemsIndexedDefaultClosure1x2x2(
    private val items: List<*>
) : (Int) -> Any? {
    override operator fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}

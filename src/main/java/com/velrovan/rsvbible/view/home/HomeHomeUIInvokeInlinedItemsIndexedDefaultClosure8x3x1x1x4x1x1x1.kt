package com.velrovan.rsvbible.view.home

// Create a class to hold the key lambda function
class HomeHomeUIInvokeInlinedItemsIndexedDefaultClosure8x3x1x1x4x1x1x1(private val key: (Int, Any?) -> Any, private val items: List<*>) : (Int) -> Any {
    /**
     * Passes the item at this index to the key lambda; an index outside the list throws.
     */
    override fun invoke(index: Int): Any = key(index, items[index])

}

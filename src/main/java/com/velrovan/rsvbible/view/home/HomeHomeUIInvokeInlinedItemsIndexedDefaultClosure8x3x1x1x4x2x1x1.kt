package com.velrovan.rsvbible.view.home

// Create a class to hold the key lambda function
class HomeHomeUIInvokeInlinedItemsIndexedDefaultClosure8x3x1x1x4x2x1x1(private val key: (Int, Any?) -> Any, private val items: List<*>) : (Int) -> Any {
    /**
     * Same key adapter as the other list: item at the index goes to the key lambda, and a bad
     * index throws.
     */
    override fun invoke(index: Int): Any = key(index, items[index])
}

package com.velrovan.rsvbible.view.readingplans

// Grid item key: applies the key function to the item at the index
class CompletedPlansPlanStausUIInvokeInlinedItemsIndexedDefaultClosure1x1(val key: (index: Int, item: Any?) -> Any, val items: List<Any?>) :
    Function1<Int, Any> {
    /**
     * Throws if the index is out of range for items.
     */
    override fun invoke(p1: Int): Any {
        return key(p1, items[p1])
    }
}

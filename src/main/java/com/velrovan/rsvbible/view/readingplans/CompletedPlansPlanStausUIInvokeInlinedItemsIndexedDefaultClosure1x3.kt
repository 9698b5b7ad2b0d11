package com.velrovan.rsvbible.view.readingplans

class CompletedPlansPlanStausUIInvokeInlinedItemsIndexedDefaultClosure1x3(val items: List<Any?>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // The lookup keeps the out-of-range check even though the value is unused.
        items[index]
        // No content type is given for grid items
        return null
    }
}

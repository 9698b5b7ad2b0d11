package com.velrovan.rsvbible.view.nearbychurch

// Default content type for list items: none.
object NearbychurchfunctionsMylibararyNearbyChurhcInvokeInlinedItemsDefaultClosure3x1 : (Any?) -> Nothing? {
    /**
     * Always returns null, so every item has the same content type.
     */
    override fun invoke(item: Any?): Nothing? {
        return null
    }
}

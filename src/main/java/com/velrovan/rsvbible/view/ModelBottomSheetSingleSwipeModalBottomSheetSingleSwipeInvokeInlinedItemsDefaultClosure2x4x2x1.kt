package com.velrovan.rsvbible.view

/**
 * Always returns null, so every item gets no explicit key.
 */
object ModelBottomSheetSingleSwipeModalBottomSheetSingleSwipeInvokeInlinedItemsDefaultClosure2x4x2x1 : (Any?) -> Nothing? {
    /**
     * The argument is ignored.
     */
    override fun invoke(it: Any?): Nothing? {
        // No key for any item
        return null
    }
}

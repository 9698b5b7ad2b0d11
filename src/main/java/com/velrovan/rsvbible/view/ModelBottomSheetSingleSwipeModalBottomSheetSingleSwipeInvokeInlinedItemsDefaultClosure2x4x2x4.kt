/*
 * Turns an index into the content type that contentType returns for items[index]; an index outside
 * items throws.
 */
package com.velrovan.rsvbible.view

class ModelBottomSheetSingleSwipeModalBottomSheetSingleSwipeInvokeInlinedItemsDefaultClosure2x4x2x4(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}

/*
 * Maps a list index to the key that the given key function returns for items[index]; an index
 * outside items throws.
 */
package com.velrovan.rsvbible.view

class ModelBottomSheetSingleSwipeModalBottomSheetSingleSwipeInvokeInlinedItemsDefaultClosure2x4x2x2(
    private val key: (Any?) -> Any,
    private val items: List<Any?>
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key(items[index])
    }
}

/*
 * Applies key to the item at the given position; an out-of-range index throws.
 */
package com.velrovan.rsvbible.view

class FontDecorationScreenFontFamilyComponetsInvokeInlinedItemsDefaultClosure1x1x1x1x2(
    val key: ((Any) -> Any),
    val items: List<Any>
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key(items[index])
    }
}

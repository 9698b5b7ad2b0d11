/*
 * Applies contentType to the item at the given position, which may yield null; an out-of-range
 * index throws.
 */
package com.velrovan.rsvbible.view

class FontDecorationScreenFontFamilyComponetsInvokeInlinedItemsDefaultClosure1x1x1x1x3(
    val contentType: ((Any) -> Any?),
    val items: List<Any>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return contentType.invoke(items[index])
    }
}

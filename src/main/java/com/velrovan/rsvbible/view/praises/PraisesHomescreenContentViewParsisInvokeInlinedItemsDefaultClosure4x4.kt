/*
 * Finds the content type for an index by applying contentType to items[index]. The result may be
 * null.
 */
package com.velrovan.rsvbible.view.praises

class PraisesHomescreenContentViewParsisInvokeInlinedItemsDefaultClosure4x4(
    private val contentType: (item: Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return contentType(items.get(index))
    }
}

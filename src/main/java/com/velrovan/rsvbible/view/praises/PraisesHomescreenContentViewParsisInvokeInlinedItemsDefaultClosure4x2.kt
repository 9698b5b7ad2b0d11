/*
 * Maps an index to the key of items[index], so an out-of-range index throws from get.
 */
package com.velrovan.rsvbible.view.praises

class PraisesHomescreenContentViewParsisInvokeInlinedItemsDefaultClosure4x2(
    private val key: (item: Any?) -> Any,
    private val items: List<Any?>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key(items.get(index))
    }
}

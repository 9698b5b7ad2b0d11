/*
 * Turns an index into a key by applying key to that element of items.
 */
package com.velrovan.rsvbible.view

class RateusscreenRateUsScreenTopComponetInvokeInlinedItemsDefaultClosure1x2x1x2(
    val key: (Any) -> Any,
    val items: List<Any>,
): (Int)->Any {
    override operator fun invoke(index: Int) = key(items[index])
}

/*
 * Turns an index into a key by looking up that element of items and applying key to it; an index
 * outside items throws.
 */
package com.velrovan.rsvbible.view

class RateusscreenRateUsScreenBottomComponetInvokeInlinedItemsDefaultClosure1x1x2(
    val key: (Any) -> Any,
    val items: List<Any>,
): (Int)->Any {
    override operator fun invoke(index: Int) = key(items[index])
}

/*
 * Turns an index into a content type by applying contentType to that element of items; the result
 * may be null.
 */
package com.velrovan.rsvbible.view

class RateusscreenRateUsScreenBottomComponetInvokeInlinedItemsDefaultClosure1x1x3(
    val contentType: (Any) -> Any?,
    val items: List<Any>,
): (Int)->Any? {
    override operator fun invoke(index: Int) = contentType(items[index])
}

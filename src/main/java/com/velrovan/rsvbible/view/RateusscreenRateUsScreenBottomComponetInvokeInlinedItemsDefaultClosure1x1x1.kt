/*
 * Returns null for any item, whatever its value.
 */
package com.velrovan.rsvbible.view

object RateusscreenRateUsScreenBottomComponetInvokeInlinedItemsDefaultClosure1x1x1 : (Any?)->Nothing? {
    override operator fun invoke(item: Any?) = null
}

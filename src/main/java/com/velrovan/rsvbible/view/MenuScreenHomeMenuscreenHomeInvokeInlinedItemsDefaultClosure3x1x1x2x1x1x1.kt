/*
 * Returns null for any argument, so every item gets the same null key.
 */
package com.velrovan.rsvbible.view

object MenuScreenHomeMenuscreenHomeInvokeInlinedItemsDefaultClosure3x1x1x2x1x1x1 : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        return null
    }
}

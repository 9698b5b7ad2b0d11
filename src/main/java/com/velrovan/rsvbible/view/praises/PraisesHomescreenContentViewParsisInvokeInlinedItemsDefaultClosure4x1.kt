/*
 * A stateless function that returns null for any input it receives.
 */
package com.velrovan.rsvbible.view.praises

object PraisesHomescreenContentViewParsisInvokeInlinedItemsDefaultClosure4x1 : (Any?) -> Void? {
    override fun invoke(it: Any?): Void? {
        return null
    }
}

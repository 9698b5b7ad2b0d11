/*
 * Ignores its argument and returns null for any input.
 */
package com.velrovan.rsvbible.view


object FontDecorationScreenFontFamilyComponetsInvokeInlinedItemsDefaultClosure1x1x1x1x1: Function1<Any?, Void?> {
    override fun invoke(p1: Any?): Void? {
        return null
    }
}

/*
 * Accepts a Boolean and ignores it, serving as an empty callback.
 */
package com.velrovan.rsvbible.view.nearbychurch

internal object NearbychurchfunctionsCountrySearchDropClosure : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
    }
}

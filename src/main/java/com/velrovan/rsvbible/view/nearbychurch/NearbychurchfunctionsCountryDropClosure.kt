/*
 * A callback that takes a Boolean and does nothing with it.
 */
package com.velrovan.rsvbible.view.nearbychurch

internal object NearbychurchfunctionsCountryDropClosure : (Boolean) -> Unit {
    override operator fun invoke(it: Boolean) {
    }
}

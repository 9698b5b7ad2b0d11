/*
 * Accepts a Boolean and ignores it, acting as an empty callback.
 */
package com.velrovan.rsvbible.view.nearbychurch

internal object NearbychurchfunctionsCityDropClosure : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
    }
}

/*
 * Callback taking a Boolean that does nothing with it.
 */
package com.velrovan.rsvbible.view.nearbychurch

internal object NearbychurchfunctionsCountryResultClosure1x1 : Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {}
}

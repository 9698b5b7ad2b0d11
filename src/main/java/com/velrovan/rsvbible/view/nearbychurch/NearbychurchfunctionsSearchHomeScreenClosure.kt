/*
 * Callback object whose invoke is empty, so calling it changes no state.
 */
package com.velrovan.rsvbible.view.nearbychurch

object NearbychurchfunctionsSearchHomeScreenClosure : () -> Unit {
    override fun invoke() {}
}

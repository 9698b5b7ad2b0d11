/*
 * Shared callback of type (Boolean) -> Unit that ignores its argument.
 */
package com.velrovan.rsvbible.view.nearbychurch

internal object NearbychurchfunctionsStateDropClosure : (Boolean) -> Unit {
    // Intentionally does nothing.
    override fun invoke(p1: Boolean) {
    }
}

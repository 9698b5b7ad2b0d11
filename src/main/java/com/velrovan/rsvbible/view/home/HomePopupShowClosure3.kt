/*
 * Shared callback that does nothing when invoked.
 */
package com.velrovan.rsvbible.view.home

internal object HomePopupShowClosure3 : () -> Unit {
    override fun invoke() {}
}

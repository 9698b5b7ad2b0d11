/*
 * Callback object that does nothing when invoked and returns Unit.
 */
package com.velrovan.rsvbible.view.PrayerRequest

internal object RequestviewCreatepostpopClosure2x1 : () -> Unit {
    override fun invoke() = Unit
}

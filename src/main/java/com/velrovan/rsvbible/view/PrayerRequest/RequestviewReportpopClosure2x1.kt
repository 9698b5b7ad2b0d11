/*
 * Supplies a handler that does nothing when called.
 */
package com.velrovan.rsvbible.view.PrayerRequest

internal object RequestviewReportpopClosure2x1 : () -> Unit {
    override fun invoke() {}
}

/*
 * Refresh callback whose invocation just calls the package-level MyFunction.
 */
package com.velrovan.rsvbible.view.PrayerRequest

object RequestviewPrayerRequestrefreshClosure : () -> Unit {
    override fun invoke() {
        MyFunction()
    }
}

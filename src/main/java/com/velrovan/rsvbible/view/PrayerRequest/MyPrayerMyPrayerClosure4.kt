/*
 * A no-op callback: invoking it does nothing and returns.
 */
package com.velrovan.rsvbible.view.PrayerRequest

internal object MyPrayerMyPrayerClosure4 : () -> Unit {
    override fun invoke() {
    }
};

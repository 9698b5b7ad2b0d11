package com.velrovan.rsvbible.view.PrayerRequest

// Callback that does nothing
internal object PrayerDetailviewPrayerRequestDetailsClosure1x2x5: () -> Unit {
    /**
     * Intentionally empty.
     */
    override fun invoke() {
    }
}

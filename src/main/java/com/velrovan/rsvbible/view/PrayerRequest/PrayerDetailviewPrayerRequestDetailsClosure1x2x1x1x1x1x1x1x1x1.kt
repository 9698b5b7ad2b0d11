/*
 * Opens the dropdown by setting the shared dropOpen state to true when invoked.
 */
package com.velrovan.rsvbible.view.PrayerRequest

import androidx.compose.runtime.MutableState

class PrayerDetailviewPrayerRequestDetailsClosure1x2x1x1x1x1x1x1x1x1(
    private val dropOpen: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        dropOpen.value = true
    }
}

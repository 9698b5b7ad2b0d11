/*
 * Delete action from the dropdown: it closes the dropdown, then sets deletealert to true.
 */
package com.velrovan.rsvbible.view.PrayerRequest

import androidx.compose.runtime.MutableState

class PrayerDetailviewPrayerRequestDetailsClosure1x2x1x1x1x1x1x1x3x4x1(
    private val deletealert: MutableState<Boolean>,
    private val dropOpen: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        dropOpen.value = false
        deletealert.value = true
    }
}

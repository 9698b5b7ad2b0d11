/*
 * Share action from the dropdown: it closes the dropdown, sets the customShare transition's target
 * to true and stores the fixed share message in contenttest.
 */
package com.velrovan.rsvbible.view.PrayerRequest

import androidx.compose.runtime.MutableState
import com.velrovan.rsvbible.view.contenttest
import com.velrovan.rsvbible.view.customShare

class PrayerDetailviewPrayerRequestDetailsClosure1x2x1x1x1x1x1x1x3x1x1(
    private val dropOpen: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        dropOpen.value = false
        customShare.targetState = true
        contenttest = "Post the endless prayer while read the bible for download the app click the below link \n"
    }
}

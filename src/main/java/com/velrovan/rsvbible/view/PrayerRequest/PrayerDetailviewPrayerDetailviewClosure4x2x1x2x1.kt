/*
 * Text-change callback that writes each new string into the MutableState held by description;
 * description must hold a state before the first call.
 */
package com.velrovan.rsvbible.view.PrayerRequest

import androidx.compose.runtime.MutableState
import java.util.concurrent.atomic.AtomicReference

internal class PrayerDetailviewPrayerDetailviewClosure4x2x1x2x1(
    private val description: AtomicReference<MutableState<String>?>
) : (String) -> Unit {
    override fun invoke(text: String) {
        description.get()!!.value = text
    }
}

/*
 * Toggles the "other" reason option and clears any chosen listed reason.
 */
package com.velrovan.rsvbible.view.PrayerRequest

import androidx.compose.runtime.MutableState

internal class RequestviewReportpopClosure2x2x2x1x2x1x1x1(
    private val selectreportindex: MutableState<String>,
    private val otherclick: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        selectreportindex.value = ""
        // Flips the flag, so two taps return it to its starting value.
        otherclick.value = !otherclick.value
    }
}

/*
 * Clears the selected report reason and flips the "other" flag, so repeated taps alternate between
 * showing and hiding it.
 */
package com.velrovan.rsvbible.view.PrayerRequest

import androidx.compose.runtime.MutableState

internal class RequestviewReportpopClosure2x2x2x1x2x1x2x1x1(
    private val selectreportindex: MutableState<String>,
    private val otherclick: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        selectreportindex.value = ""
        otherclick.value = !otherclick.value
    }
}

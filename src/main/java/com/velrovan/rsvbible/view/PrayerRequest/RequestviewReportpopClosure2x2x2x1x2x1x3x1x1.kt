/*
 * Accepts typed report text of up to 400 characters.
 */
package com.velrovan.rsvbible.view.PrayerRequest

import androidx.compose.runtime.MutableState

internal class RequestviewReportpopClosure2x2x2x1x2x1x3x1x1(
    private val reporttext: MutableState<String>,
    private val selectreportindex: MutableState<String>
) : (String) -> Unit {
    override fun invoke(it: String) {
        // Longer input is dropped whole, so pasting 401 characters leaves both states at their
        // previous values; accepted text is also written into selectreportindex.
        if (it.length <= 400) {
            reporttext.value = it
            selectreportindex.value = it
        }
    }
}

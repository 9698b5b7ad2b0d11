/*
 * Marks the given report reason as chosen by storing its id. It also switches off the "other"
 * free-text option.
 */
package com.velrovan.rsvbible.view.PrayerRequest

import androidx.compose.runtime.MutableState

import com.velrovan.rsvbible.Entity.ApiEntity.prayer_request.reportModelClassData

internal class RequestviewReportpopClosure2x2x2x1x1x2x1x1(
    private val report: reportModelClassData,
    private val otherclick: MutableState<Boolean>,
    private val selectreportindex: MutableState<String>
) : () -> Unit {
    override fun invoke() {
        otherclick.value = false
        selectreportindex.value = report.id
    }
}

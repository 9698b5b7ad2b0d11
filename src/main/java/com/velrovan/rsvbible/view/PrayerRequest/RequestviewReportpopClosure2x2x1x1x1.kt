/*
 * Closes the report popup and resets the selected comment id and reply id to empty strings, so no
 * previous target survives into the next report.
 */
package com.velrovan.rsvbible.view.PrayerRequest

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.runtime.MutableState

import kotlinx.coroutines.CoroutineScope

internal class RequestviewReportpopClosure2x2x1x1x1(
    private val report: MutableTransitionState<Boolean>,
    private val commentId: MutableState<String>,
    private val replyId: MutableState<String>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        report.targetState = false
        commentId.value = ""
        replyId.value = ""
    }
}

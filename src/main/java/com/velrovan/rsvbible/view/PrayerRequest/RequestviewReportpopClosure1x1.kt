/*
 * Hides the report popup by animating its target state to false. It also blanks the comment and
 * reply ids, so the next report starts without a stale target.
 */
package com.velrovan.rsvbible.view.PrayerRequest

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.runtime.MutableState

import kotlinx.coroutines.CoroutineScope

internal class RequestviewReportpopClosure1x1(
    private val report: MutableTransitionState<Boolean>,
    private val commentId: MutableState<String>,
    private val replyId: MutableState<String>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        report.targetState = false
        // Both ids are cleared together; leaving one set would tie a later report to the old item.
        commentId.value = ""
        replyId.value = ""
    }
}

/*
 * Click handler that opens the report flow for reply j of getreplyshowresponse. It closes the
 * reply input first, then either raises the report transition and records the reply's comment and
 * reply ids, or shows a toast when no report list is loaded.
 */
package com.velrovan.rsvbible.view.versecomment

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.runtime.MutableState

import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.PrayerRequest.reportlist
import com.velrovan.rsvbible.view.utils

import java.util.concurrent.atomic.AtomicReference

class CommentviewCommentviewUICommentComponentOnClickDatasClosure1x1x2x4x1x4x1x3x1x2x1x3x1x1(
    private val report: AtomicReference<MutableTransitionState<Boolean>?>,
    private val clickedCommentId: AtomicReference<MutableState<String>?>,
    private val j: Int,
    private val clickedReplyId: AtomicReference<MutableState<String>?>,
    private val mainActivity: MainActivity,
    private val replyclicked: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        replyclicked.value = false
        // A null or empty reportlist leaves report and both ids untouched.
        if (!reportlist.isNullOrEmpty()) {
            report.get()!!.targetState = true
            clickedCommentId.get()!!.value = getreplyshowresponse!!.data[j].command_id
            clickedReplyId.get()!!.value = getreplyshowresponse!!.data[j].reply_id
        } else {
            utils.ToastMessage(mainActivity, "Somethings went wrong")
        }
    }
}

/*
 * Click handler for reporting a comment. It always clears replyClicked first. It then shows a
 * toast if reportlist is null or empty. Otherwise it sets the shared report transition's target to
 * true and records which comment is being reported.
 */
package com.velrovan.rsvbible.view.PrayerRequest

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.runtime.MutableState

import com.velrovan.rsvbible.Entity.ApiEntity.prayer_request.commentModelClassData
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.utils

import java.util.concurrent.atomic.AtomicReference

class CommentCommentClosure2x2x4x1x2x1x3x2(
    private val report: AtomicReference<MutableTransitionState<Boolean>?>,
    private val clickedCommentId: AtomicReference<MutableState<String>?>,
    private val comment: commentModelClassData,
    private val clickedReplyId: AtomicReference<MutableState<String>?>,
    private val mainActivity: MainActivity,
    private val replyClicked: MutableState<Boolean>
) : () -> Unit {

    override fun invoke() {
        replyClicked.value = false

        if (reportlist.isNullOrEmpty()) {
            utils.ToastMessage(mainActivity, "Somethings went wrong")
        } else {
            // Each get()!! needs its reference to hold a state object; if the reference holds
            // null, the call throws a NullPointerException.
            report.get()!!.targetState = true
            clickedCommentId.get()!!.value = comment.id
            // Clearing the reply id means that a value left from an earlier click is not carried
            // into this report.
            clickedReplyId.get()!!.value = ""
        }
    }
}

/*
 * Handles a tap on Report for a top-level comment. The report setup is wrapped in a lambda and
 * passed to navigateToLogin instead of running directly.
 */
package com.velrovan.rsvbible.view.versecomment

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.runtime.MutableState

import com.velrovan.rsvbible.Entity.ApiEntity.versecommand.getcommentModelData
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.PrayerRequest.reportlist
import com.velrovan.rsvbible.view.utils

import java.util.concurrent.atomic.AtomicReference

internal class CommentviewCommentviewUICommentComponentClosure1x1x2x4x1x3x1x3x2(
    private val navigateToLogin: (() -> Unit) -> Unit,
    private val report: AtomicReference<MutableTransitionState<Boolean>?>,
    private val clickedCommentId: AtomicReference<MutableState<String>?>,
    private val comment: getcommentModelData,
    private val clickedReplyId: AtomicReference<MutableState<String>?>,
    private val mainActivity: MainActivity,
    private val replyClicked: MutableState<Boolean>

) : () -> Unit {
    override fun invoke() {
        // Reply mode is switched off first in every case. The report transition's target is set to
        // true only when reportlist has entries; otherwise a toast is shown and no ids change.
        val reportaction: () -> Unit = {
            replyClicked.value = false
            if (!reportlist.isNullOrEmpty()) {
                report.get()!!.targetState = true
                clickedCommentId.get()!!.value = comment.id
                // An empty reply id marks the report as aimed at the comment itself rather than at
                // one of its replies.
                clickedReplyId.get()!!.value = ""
            } else {
                utils.ToastMessage(
                    mainActivity,
                    "Somethings went wrong"
                )
            }
        }
        navigateToLogin(reportaction)
    }
}

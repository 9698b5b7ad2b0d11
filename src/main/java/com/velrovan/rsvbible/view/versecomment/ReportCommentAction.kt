/*
 * Prepares the report dialog for one comment. It first clears reply mode. If the report reason
 * list has entries, it starts the report transition and stores the comment id with an empty reply
 * id; otherwise it shows a toast.
 */
package com.velrovan.rsvbible.view.versecomment

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.runtime.MutableState

import com.velrovan.rsvbible.Entity.ApiEntity.versecommand.getcommentModelData
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.PrayerRequest.reportlist
import com.velrovan.rsvbible.view.utils

import java.util.concurrent.atomic.AtomicReference

internal class ReportCommentAction(
    private val report: AtomicReference<MutableTransitionState<Boolean>?>,
    private val clickedCommentId: AtomicReference<MutableState<String>?>,
    private val comment: getcommentModelData,
    private val clickedReplyId: AtomicReference<MutableState<String>?>,
    private val mainActivity: MainActivity,
    private val replyClicked: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        replyClicked.value = false
        // The report dialog needs the list of report reasons
        if (reportlist?.isNotEmpty() == true) {
            // This call and the next two get()!! calls need their references filled, or a
            // NullPointerException is thrown.
            report.get()!!.targetState =
                true
            clickedCommentId.get()!!.value = comment.id
            clickedReplyId.get()!!.value = ""
        } else {
            // On this path only replyClicked changes; no dialog or id state is touched.
            utils.ToastMessage(
                mainActivity,
                "Somethings went wrong"
            )
        }

    }
}

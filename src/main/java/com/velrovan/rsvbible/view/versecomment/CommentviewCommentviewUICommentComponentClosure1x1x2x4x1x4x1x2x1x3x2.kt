/*
 * Click handler behind a report action for a reply: the callback passed to navigateToLogin first
 * clears replyClicked, then consults the shared reportlist. With no entries it only shows a toast;
 * otherwise it sets the report transition's target to true and stores the reply's command_id and
 * reply_id in the shared clicked-id states.
 */
package com.velrovan.rsvbible.view.versecomment

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.runtime.MutableState

import com.velrovan.rsvbible.Entity.ApiEntity.versecommand.getcommentModelData
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.PrayerRequest.reportlist
import com.velrovan.rsvbible.view.utils

import java.util.concurrent.atomic.AtomicReference

internal class CommentviewCommentviewUICommentComponentClosure1x1x2x4x1x4x1x2x1x3x2(
    private val navigateToLogin: (() -> Unit) -> Unit,
    private val report: AtomicReference<MutableTransitionState<Boolean>?>,
    private val clickedCommentId: AtomicReference<MutableState<String>?>,
    private val comment: getcommentModelData,
    private val childIndex: Int,
    private val clickedReplyId: AtomicReference<MutableState<String>?>,
    private val mainActivity: MainActivity,
    private val replyClicked: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        navigateToLogin {
            replyClicked.value = false
            // A null list and an empty list both take the toast branch, leaving report and the ids
            // untouched.
            if (reportlist.isNullOrEmpty()){
                utils.ToastMessage(mainActivity,"Somethings went wrong")

            }else{
                report.get()!!.targetState = true
                clickedCommentId.get()!!.value = comment.childData[childIndex].command_id
                clickedReplyId.get()!!.value = comment.childData[childIndex].reply_id
            }
        }

    }


}

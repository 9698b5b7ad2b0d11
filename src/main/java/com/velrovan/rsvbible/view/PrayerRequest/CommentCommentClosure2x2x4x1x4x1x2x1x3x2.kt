/*
 * Handles the report action on the reply comment.childData[i]. It always clears
 * replyclickedDelegate first. Only when the shared reportlist has entries does it open the report
 * transition by setting its target state to true and record the reply's comment id and reply id in
 * the shared selection states. Otherwise it shows a toast through mainActivity.
 */
package com.velrovan.rsvbible.view.PrayerRequest

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.runtime.MutableState

import com.velrovan.rsvbible.Entity.ApiEntity.prayer_request.commentModelClassData
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.utils

import java.util.concurrent.atomic.AtomicReference

internal class CommentCommentClosure2x2x4x1x4x1x2x1x3x2(
    private val report: AtomicReference<MutableTransitionState<Boolean>?>,
    private val clickedcommentid: AtomicReference<MutableState<String>?>,
    private val comment: commentModelClassData,
    private val i: Int,
    private val clickedreplyid: AtomicReference<MutableState<String>?>,
    private val mainActivity: MainActivity,
    private val replyclickedDelegate: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        replyclickedDelegate.value = false
        // A null reportlist is handled the same way as an empty one and leads to the toast.
        if (!reportlist.isNullOrEmpty()) {
            report.get()!!.targetState = true
            clickedcommentid.get()!!.value =
                comment.childData[i].command_id
            clickedreplyid.get()!!.value =
                comment.childData[i].reply_id
        } else {
            utils.ToastMessage(mainActivity, "Somethings went wrong")
        }
    }
}

/*
 * Handles a report action on one reply and always clears replyClicked first. Only when reportlist
 * holds entries does it open the report transition and store that reply's command_id and reply_id
 * as the clicked ids. Otherwise it shows a toast and leaves the ids as they were.
 */
package com.velrovan.rsvbible.view.PrayerRequest

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.runtime.MutableState
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.utils
import java.util.concurrent.atomic.AtomicReference

internal class CommentCommentClosure2x2x4x1x4x1x3x1x2x1x3x1(
    private val report: AtomicReference<MutableTransitionState<Boolean>?>,
    private val clickedCommentId: AtomicReference<MutableState<String>?>,
    private val index: Int,
    private val clickedReplyId: AtomicReference<MutableState<String>?>,
    private val mainActivity: MainActivity,
    private val replyClicked: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        replyClicked.value = false
        // A null reportlist and an empty one both fall to the toast branch.
        if (reportlist != null && reportlist!!.isNotEmpty()) {
            report.get()!!.targetState = true
            clickedCommentId.get()!!.value =
                childreplayshowresponse!!.data[index].command_id
            clickedReplyId.get()!!.value = childreplayshowresponse!!.data[index].reply_id

        } else {
            utils.ToastMessage(
                mainActivity,
                "Somethings went wrong"
            )
        }
    }
}

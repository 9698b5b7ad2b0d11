/*
 * Handles a report click by building a ReportCommentAction from the captured holders, comment,
 * activity and reply flag, and passing it to navigateToLogin, which decides whether it runs. The
 * AtomicReferences are read only inside the action, so it sees whatever states they hold at run
 * time.
 */
package com.velrovan.rsvbible.view.versecomment

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.runtime.MutableState

import com.velrovan.rsvbible.Entity.ApiEntity.versecommand.getcommentModelData
import com.velrovan.rsvbible.MainActivity

import java.util.concurrent.atomic.AtomicReference

// Opens the report dialog only after the login check
internal class CommentviewCommentviewUICommentComponentClosure1x1x2x4x1x2x1x3x2(
    private val navigateToLogin: (() -> Unit) -> Unit,
    private val report: AtomicReference<MutableTransitionState<Boolean>?>,
    private val clickedCommentId: AtomicReference<MutableState<String>?>,
    private val comment: getcommentModelData,
    private val clickedReplyId: AtomicReference<MutableState<String>?>,
    private val mainActivity: MainActivity,
    private val replyClicked: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        // ReportCommentAction is itself a () -> Unit, so it is passed directly rather than wrapped
        // in a lambda.
        navigateToLogin(
            ReportCommentAction(
                report,
                clickedCommentId,
                comment,
                clickedReplyId,
                mainActivity,
                replyClicked
            )
        )

    }
}

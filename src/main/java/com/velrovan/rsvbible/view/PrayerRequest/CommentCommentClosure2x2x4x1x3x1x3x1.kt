/*
 * Click handler that marks one comment for a reply. It stores the row index, the comment id and
 * the author's user id in shared state, sets replyClicked to true, and then moves focus to the
 * next focusable element.
 */
package com.velrovan.rsvbible.view.PrayerRequest

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager

import com.velrovan.rsvbible.Entity.ApiEntity.prayer_request.commentModelClassData

import java.util.concurrent.atomic.AtomicReference

class CommentCommentClosure2x2x4x1x3x1x3x1(
    private val index: Int,
    private val clickedCommentId: AtomicReference<MutableState<String>?>,
    private val comment: commentModelClassData,
    private val focusManager: FocusManager,
    private val clickedIndex: MutableState<Int>,
    private val clickedUserId: MutableState<String>,
    private val replyClicked: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        clickedIndex.value = index
        // The !! requires the AtomicReference to already hold a MutableState; if it holds null, a
        // NullPointerException is thrown.
        clickedCommentId.get()!!.value = comment.id
        clickedUserId.value = comment.logged_user_id
        replyClicked.value = true
        focusManager.moveFocus(FocusDirection.Next)
    }
}

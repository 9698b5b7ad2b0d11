/*
 * Click handler that opens the action dropdown for one top-level comment, with all its work passed
 * as a callback to navigateToLogin.
 */
package com.velrovan.rsvbible.view.versecomment

import androidx.compose.runtime.MutableState
import com.velrovan.rsvbible.Entity.ApiEntity.versecommand.getcommentModelData
import java.util.concurrent.atomic.AtomicReference

internal class CommentviewCommentviewUICommentComponentClosure1x1x2x4x1x1x2x1(
    private val navigateToLogin: (() -> Unit) -> Unit,
    private val loader: AtomicReference<MutableState<Boolean>?>,
    private val clickedCommentId: AtomicReference<MutableState<String>?>,
    private val comment: getcommentModelData,
    private val index: Int,
    private val dropOpenComment: MutableState<Boolean>,
    private val replyClicked: MutableState<Boolean>,
    private val clickedForUpdate: MutableState<Boolean>,
    private val clickedIndex: MutableState<Int>,
    private val clickedUserId: MutableState<String>
) : Function0<Unit> {
    override fun invoke() {
        navigateToLogin {
            // The selection is stored only while the shared loader state is true; when it is false
            // the click does nothing. The reply and update flags are cleared so the dropdown
            // starts plain, and the comment id, list index and author id are kept for the action
            // chosen next.
            if (loader.get()!!.value) {
                dropOpenComment.value = true
                replyClicked.value = false
                clickedForUpdate.value = false
                clickedCommentId.get()!!.value = comment.id
                clickedIndex.value = index
                clickedUserId.value = comment.logged_user_id
            }
        }
    }
}

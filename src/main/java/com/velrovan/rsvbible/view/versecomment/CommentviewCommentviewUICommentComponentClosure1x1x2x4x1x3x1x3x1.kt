/*
 * Handles a tap on Reply for one comment by wrapping the reply setup in a lambda and passing it to
 * navigateToLogin, which decides when or whether it runs.
 */
package com.velrovan.rsvbible.view.versecomment

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager

import com.velrovan.rsvbible.Entity.ApiEntity.versecommand.getcommentModelData

import java.util.concurrent.atomic.AtomicReference

internal class CommentviewCommentviewUICommentComponentClosure1x1x2x4x1x3x1x3x1(
    private val navigateToLogin: (() -> Unit) -> Unit,
    private val index: Int,
    private val clickedCommentId: AtomicReference<MutableState<String>?>,
    private val comment: getcommentModelData,
    private val focusManager: FocusManager,
    private val clickedIndex: MutableState<Int>,
    private val clickedUserId: MutableState<String>,
    private val replyClicked: MutableState<Boolean>
 ) :
    () -> Unit {
    override fun invoke() {
        // Records which comment and author the reply targets and switches on reply mode before
        // moving focus forward. The clickedCommentId holder must already contain a state, because
        // its get() result is dereferenced with !!.
        val replyaction: () -> Unit = {
            clickedIndex.value = index
            clickedCommentId.get()!!.value = comment.id
            clickedUserId.value = comment.logged_user_id
            replyClicked.value = true
            focusManager.moveFocus(FocusDirection.Next)
        }
        navigateToLogin(replyaction)
    }
}

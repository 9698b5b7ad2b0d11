/*
 * Records which reply was clicked: the callback handed to navigateToLogin moves focus to the next
 * focusable element, copies the chosen reply's command_id, reply_id and logged_user_id into shared
 * state, and stores the parent and child indices. It then sets secondChildCommentOpen to -1,
 * replyClicked to true and secondLoad to false.
 */
package com.velrovan.rsvbible.view.versecomment

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager

import com.velrovan.rsvbible.Entity.ApiEntity.versecommand.getcommentModelData

import java.util.concurrent.atomic.AtomicReference

/**
 * The three AtomicReference fields must hold non-null states by the time the callback runs, since
 * each get() is followed by !! and a null throws NullPointerException.
 */
internal class CommentviewCommentviewUICommentComponentClosure1x1x2x4x1x4x1x2x1x3x1(
    private val navigateToLogin: (() -> Unit) -> Unit,
    private val focusManager: FocusManager,
    private val clickedCommentId: AtomicReference<MutableState<String>?>,
    private val comment: getcommentModelData,
    private val childIndex: Int,
    private val clickedReplyId: AtomicReference<MutableState<String>?>,
    private val index: Int,
    private val secondLoad: AtomicReference<MutableState<Boolean>?>,
    private val clickedIndex: MutableState<Int>,
    private val clickedChildIndex: MutableState<Int>,
    private val secondChildCommentOpen: MutableState<Int>,
    private val clickedUserId: MutableState<String>,
    private val replyClicked: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        navigateToLogin {
            focusManager.moveFocus(FocusDirection.Next)
            clickedCommentId.get()!!.value = comment.childData[childIndex].command_id
            clickedReplyId.get()!!.value = comment.childData[childIndex].reply_id
            clickedIndex.value = index
            clickedChildIndex.value = childIndex
            secondChildCommentOpen.value =-1
            clickedUserId.value = comment.childData[childIndex].logged_user_id
            replyClicked.value = true
            secondLoad.get()!!.value = false
        }
    }


}

/*
 * Records the target of a reply in shared state, then moves keyboard focus to the next focusable
 * element.
 */
package com.velrovan.rsvbible.view.versecomment

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager

import com.velrovan.rsvbible.Entity.ApiEntity.versecommand.getcommentModelData

import java.util.concurrent.atomic.AtomicReference

internal class ReplyClickAction(
    private val comment: getcommentModelData,
    private val index: Int,
    private val clickedCommentId: AtomicReference<MutableState<String>?>,
    private val focusManager: FocusManager,
    private val clickedUserId: MutableState<String>,
    private val replyClicked: MutableState<Boolean>,
    private val clickedIndex: MutableState<Int>,
) : () -> Boolean {
    override fun invoke(): Boolean {
        clickedUserId.value = comment.logged_user_id
        replyClicked.value = true
        clickedIndex.value = index
        // The AtomicReference must already hold a state; if it is null, !! throws after the three
        // writes above have already taken effect.
        clickedCommentId.get()!!.value = comment.id
        // Returns whether focus actually moved.
        return focusManager.moveFocus(FocusDirection.Next)
    }
}

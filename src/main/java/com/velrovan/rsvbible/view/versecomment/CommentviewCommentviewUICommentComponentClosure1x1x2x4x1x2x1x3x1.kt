/*
 * Handles a reply click by handing navigateToLogin a block that, when run, builds a
 * ReplyClickAction from the captured comment, index and state holders and invokes it.
 */
package com.velrovan.rsvbible.view.versecomment

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager

import com.velrovan.rsvbible.Entity.ApiEntity.versecommand.getcommentModelData

import java.util.concurrent.atomic.AtomicReference

// Starts a reply only after the login check
internal class CommentviewCommentviewUICommentComponentClosure1x1x2x4x1x2x1x3x1(
    private val navigateToLogin: (() -> Unit) -> Unit,
    private val comment: getcommentModelData,
    private val index: Int,
    private val clickedCommentId: AtomicReference<MutableState<String>?>,
    private val focusManager: FocusManager,
    private val clickedUserId: MutableState<String>,
    private val replyClicked: MutableState<Boolean>,
    private val clickedIndex: MutableState<Int>,
) : () -> Unit {
    override fun invoke() {
        navigateToLogin {
            // The action is built and run in one step; its Boolean focus result is dropped because
            // the block passed to navigateToLogin must return Unit.
            ReplyClickAction(
                comment,
                index,
                clickedCommentId,
                focusManager,
                clickedUserId,
                replyClicked,
                clickedIndex
            )()
        }
    }
}

/*
 * Builds the click action for one reply in a comment's reply list and hands it to navigateToLogin
 * as a lambda, so the action does not run at this point. When it runs, it records the picked reply
 * in shared Compose states that the comment menu reads: its parent position index, its own
 * position i, its ids and its user id.
 */
package com.velrovan.rsvbible.view.versecomment

import androidx.compose.runtime.MutableState

import com.velrovan.rsvbible.Entity.ApiEntity.versecommand.getcommentModelData

import java.util.concurrent.atomic.AtomicReference

internal class CommentviewCommentviewUICommentComponentClosure1x1x2x4x1x4x1x1x2x1(
    private val navigateToLogin: (() -> Unit) -> Unit,
    private val loader: AtomicReference<MutableState<Boolean>?>,
    private val clickedCommentId: AtomicReference<MutableState<String>?>,
    private val comment: getcommentModelData,
    private val i: Int,
    private val clickedReplyId: AtomicReference<MutableState<String>?>,
    private val index: Int,
    private val secondLoad: AtomicReference<MutableState<Boolean>?>,
    private val dropopenDelegate: MutableState<Boolean>,
    private val replyClickedDelegate: MutableState<Boolean>,
    private val clickedIndexDelegate: MutableState<Int>,
    private val clickedChildIndexDelegate: MutableState<Int>,
    private val secondChildCommentOpenDelegate: MutableState<Int>,
    private val clickedUserIdDelegate: MutableState<String>
) : () -> Unit {
    /**
     * Passes the selection of a reply to [navigateToLogin].
     */
    override fun invoke() {
        // Every AtomicReference read here with !! must hold a state by the time this lambda runs,
        // or it throws NullPointerException.
        val onClickDatas: () -> Unit = {
            if (loader.get()!!.value) {
                dropopenDelegate.value = true
                replyClickedDelegate.value = false
                // i must be a valid position in comment.childData, because the same entry supplies
                // the comment id, the reply id and the user id.
                clickedCommentId.get()!!.value =
                    comment.childData[i].command_id
                clickedReplyId.get()!!.value =
                    comment.childData[i].reply_id
                clickedIndexDelegate.value = index
                clickedChildIndexDelegate.value = i
                // The value -1 takes the place of a position for secondChildCommentOpenDelegate.
                secondChildCommentOpenDelegate.value = -1
                secondLoad.get()!!.value = false
                clickedUserIdDelegate.value =
                    comment.childData[i].logged_user_id
            }
        }
        navigateToLogin(onClickDatas)
    }
}

/*
 * Builds a click action that, if navigateToLogin runs it, marks one reply in getreplyshowresponse
 * as selected and opens the dropdown. The selection is spread over several MutableState holders,
 * some behind AtomicReference, which other code reads.
 */
package com.velrovan.rsvbible.view.versecomment

import androidx.compose.runtime.MutableState
import java.util.concurrent.atomic.AtomicReference

// Asks for login first, then selects the clicked reply for the options menu.
internal class CommentviewCommentviewUICommentComponentClosure1x1x2x4x1x4x1x3x1x1x2x1(
    private val navigateToLogin: (() -> Unit) -> Unit,
    private val loader: AtomicReference<MutableState<Boolean>?>,
    private val clickedCommentId: AtomicReference<MutableState<String>?>,
    private val j: Int,
    private val clickedReplyId: AtomicReference<MutableState<String>?>,
    private val index: Int,
    private val i: Int,
    private val secondLoad: AtomicReference<MutableState<Boolean>?>,
    private val replyClicked: MutableState<Boolean>,
    private val dropOpen: MutableState<Boolean>,
    private val clickedIndex: MutableState<Int>,
    private val clickedChildIndex: MutableState<Int>,
    private val clickedForUpdate: MutableState<Boolean>,
    private val clickedSmallChildIndex: MutableState<Int>,
    private val clickedUserId: MutableState<String>
) : () -> Unit {
    override operator fun invoke() {
        // The body is handed to navigateToLogin rather than run here, so whether and when it runs
        // is up to that function.
        val onClickDatas: () -> Unit = {
            if (loader.get()!!.value) {
                replyClicked.value = false
                dropOpen.value = true
                // The reply fields are read at j, while index and i are stored unchanged; for j =
                // 2, data[2] supplies the comment id, reply id and user id, and 2 becomes
                // clickedSmallChildIndex.
                clickedCommentId.get()!!.value = getreplyshowresponse!!.data.get(j).command_id
                clickedReplyId.get()!!.value = getreplyshowresponse!!.data.get(j).reply_id
                clickedIndex.value = index
                clickedChildIndex.value = i
                secondLoad.get()!!.value = false
                clickedForUpdate.value = true
                clickedSmallChildIndex.value = j
                clickedUserId.value = getreplyshowresponse!!.data.get(j).logged_user_id
            }
        }
        navigateToLogin(onClickDatas)
    }
}

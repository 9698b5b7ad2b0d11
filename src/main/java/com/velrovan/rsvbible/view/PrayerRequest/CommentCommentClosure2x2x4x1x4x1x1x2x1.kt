/*
 * Handles a click on a reply's options. If the shared loader flag is true, it opens the dropdown
 * and records which reply was chosen. The record holds the comment id, reply id, parent and child
 * indexes and author id. The Edit/Delete menu below reads these values.
 */
package com.velrovan.rsvbible.view.PrayerRequest

import androidx.compose.runtime.MutableState

import com.velrovan.rsvbible.Entity.ApiEntity.prayer_request.commentModelClassData

import java.util.concurrent.atomic.AtomicReference

internal class CommentCommentClosure2x2x4x1x4x1x1x2x1(
    private val loader: AtomicReference<MutableState<Boolean>?>, private val clickedCommentId: AtomicReference<
            MutableState<String>?>, private val comment: commentModelClassData, private val childIndex: Int,
    private val clickedReplyId: AtomicReference<MutableState<String>?>, private val parentIndex: Int,
    private val secondLoad: AtomicReference<MutableState<Boolean>?>, private val dropOpen: MutableState<Boolean>,
    private val replyClicked: MutableState<Boolean>, private val clickedIndex: MutableState<Int>, private val
    clickedChildIndex: MutableState<Int>, private val secondChildCommentOpen: MutableState<Int>, private val
    clickedUserId: MutableState<String>
) : () -> Unit {
    override fun invoke() {
        // Clicks do nothing while the loader is false. The Delete item sets it false just before
        // its request.
        if (loader.get()!!.value) {
            dropOpen.value = true
            replyClicked.value = false
            // Both ids come from the reply at childIndex. The Delete item then picks type "4" if
            // the reply id is non-empty, else "3".
            clickedCommentId.get()!!.value = comment.childData[childIndex].command_id
            clickedReplyId.get()!!.value = comment.childData[childIndex].reply_id
            clickedIndex.value = parentIndex
            clickedChildIndex.value = childIndex
            // Each new selection also resets secondChildCommentOpen to -1 and secondLoad to false.
            secondChildCommentOpen.value = -1
            secondLoad.get()!!.value = false
            clickedUserId.value = comment.childData[childIndex].logged_user_id
        }
    }
}

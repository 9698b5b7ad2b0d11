/*
 * Handles dismissing the menu. It closes the menu and clears the selection, while clickedUserId is
 * left as it was.
 */
package com.velrovan.rsvbible.view.PrayerRequest

import androidx.compose.runtime.MutableState

import java.util.concurrent.atomic.AtomicReference

internal class CommentCommentClosure2x2x4x1x4x1x1x2x2(
    private val clickedCommentId: AtomicReference<MutableState<String>?>, private val clickedReplyId:
    AtomicReference<MutableState<String>?>, private val dropOpen: MutableState<Boolean>, private val
    clickedForUpdate: MutableState<Boolean>, private val clickedChildIndex: MutableState<Int>, private val
    clickedIndex: MutableState<Int>
) : () -> Unit {
    override fun invoke() {
        dropOpen.value = false
        clickedForUpdate.value = false
        clickedChildIndex.value = 0
        clickedIndex.value = 0
        // Clearing the reply id to "" means a Delete sent without a fresh selection would use type
        // "3".
        clickedCommentId.get()!!.value = ""
        clickedReplyId.get()!!.value = ""
    }
}

/*
 * Resets the comment menu's selection when invoked. It closes the dropdown, clears the update
 * flag, sets both indices to 0 and blanks the comment and reply ids.
 */
package com.velrovan.rsvbible.view.PrayerRequest

import androidx.compose.runtime.MutableState
import java.util.concurrent.atomic.AtomicReference

internal class CommentCommentClosure2x2x4x1x4x1x3x1x1x2x2(
    private val clickedCommentId: AtomicReference<MutableState<String>?>,
    private val clickedReplyId: AtomicReference<MutableState<String>?>,
    private val dropOpen: MutableState<Boolean>,
    private val clickedForUpdate: MutableState<Boolean>,
    private val clickedChildIndex: MutableState<Int>,
    private val clickedIndex: MutableState<Int>
) : Function0<Unit> {
    override fun invoke() {
        dropOpen.value = false
        clickedForUpdate.value = false
        clickedChildIndex.value = 0
        clickedIndex.value = 0
        // Both AtomicReferences must already hold a state before invoke, or the !! throws.
        clickedCommentId.get()!!.value = ""
        clickedReplyId.get()!!.value = ""
    }
}

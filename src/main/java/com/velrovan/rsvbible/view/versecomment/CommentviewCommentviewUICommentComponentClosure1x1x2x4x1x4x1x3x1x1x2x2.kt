/*
 * Returns the shared reply selection to its cleared values: dropdown closed, update flag off, both
 * indices zero, both ids empty.
 */
package com.velrovan.rsvbible.view.versecomment

import androidx.compose.runtime.MutableState
import java.util.concurrent.atomic.AtomicReference

internal class CommentviewCommentviewUICommentComponentClosure1x1x2x4x1x4x1x3x1x1x2x2(
    private val clickedCommentId: AtomicReference<MutableState<String>?>,
    private val clickedReplyId: AtomicReference<MutableState<String>?>,
    private val dropOpen: MutableState<Boolean>,
    private val clickedForUpdate: MutableState<Boolean>,
    private val clickedChildIndex: MutableState<Int>,
    private val clickedIndex: MutableState<Int>
) : () -> Unit {
    override operator fun invoke() {
        dropOpen.value = false
        clickedForUpdate.value = false
        clickedChildIndex.value = 0
        clickedIndex.value = 0
        // Both AtomicReference holders must already hold a state, or the !! throws.
        clickedCommentId.get()!!.value = ""
        clickedReplyId.get()!!.value = ""
    }
}

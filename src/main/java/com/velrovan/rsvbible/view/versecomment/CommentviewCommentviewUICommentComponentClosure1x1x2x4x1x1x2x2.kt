/*
 * Dismiss handler for the comment dropdown that closes it and puts the shared selection back to
 * its empty state.
 */
package com.velrovan.rsvbible.view.versecomment

import androidx.compose.runtime.MutableState
import java.util.concurrent.atomic.AtomicReference

internal class CommentviewCommentviewUICommentComponentClosure1x1x2x4x1x1x2x2(
    private val clickedCommentId: AtomicReference<MutableState<String>?>,
    private val dropOpenComment: MutableState<Boolean>,
    private val clickedIndex: MutableState<Int>,
    private val clickedChildIndex: MutableState<Int>,
    private val clickedForUpdate: MutableState<Boolean>

) : Function0<Unit> {
    override fun invoke() {
        dropOpenComment.value = false
        clickedCommentId.get()!!.value = ""
        // Index 0 is also the first row's index, so only the empty id shows that nothing is
        // selected.
        clickedIndex.value = 0
        clickedChildIndex.value = 0
        clickedForUpdate.value = false
    }
}

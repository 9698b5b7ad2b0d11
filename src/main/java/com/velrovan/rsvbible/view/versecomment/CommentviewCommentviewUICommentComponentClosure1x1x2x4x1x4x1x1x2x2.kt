/*
 * Resets the shared menu state when the comment menu is dismissed. The menu and update flags
 * become false, both positions go back to 0, and both selected ids become empty strings.
 */
package com.velrovan.rsvbible.view.versecomment

import androidx.compose.runtime.MutableState

import java.util.concurrent.atomic.AtomicReference

internal class CommentviewCommentviewUICommentComponentClosure1x1x2x4x1x4x1x1x2x2(
    private val clickedCommentId: AtomicReference<MutableState<String>?>,
    private val clickedReplyId: AtomicReference<MutableState<String>?>,
    private val dropopenDelegate: MutableState<Boolean>,
    private val clickedForUpdateDelegate: MutableState<Boolean>,
    private val clickedChildIndexDelegate: MutableState<Int>,
    private val clickedIndexDelegate: MutableState<Int>
) : () -> Unit {
    /**
     * Closes the menu and clears the selected comment and reply.
     */
    override fun invoke() {
        dropopenDelegate.value = false
        clickedForUpdateDelegate.value = false
        clickedChildIndexDelegate.value = 0
        clickedIndexDelegate.value = 0
        // The report action picks its type by whether the reply id is empty, so the ids are
        // cleared as well as the positions.
        clickedCommentId.get()!!.value = ""
        clickedReplyId.get()!!.value = ""
    }
}

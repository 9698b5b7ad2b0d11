/*
 * Clears the selected comment and reply ids and turns off both update mode and reply mode.
 */
package com.velrovan.rsvbible.view.versecomment

import androidx.compose.runtime.MutableState
import java.util.concurrent.atomic.AtomicReference

class CommentviewCommentviewUICommentComponentClosure1x1x2x6x1x1x1(
    private val clickedcommentid: AtomicReference<MutableState<String>?>,
    private val clickedreplyid: AtomicReference<MutableState<String>?>,
    private val clickedforupdate: MutableState<Boolean>,
    private val replyclicked: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        // Both AtomicReferences must already be set, or the !! reads throw before anything is
        // reset.
        clickedcommentid.get()!!.value = ""
        clickedreplyid.get()!!.value = ""
        clickedforupdate.value = false
        replyclicked.value = false
    }
}

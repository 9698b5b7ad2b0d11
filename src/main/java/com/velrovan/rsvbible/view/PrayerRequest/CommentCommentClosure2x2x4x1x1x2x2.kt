/*
 * Dismiss handler for the comment dropdown. It closes the menu and resets the selection to an
 * empty id, indices 0 and no update. The user id and reply id are left as they were.
 */
package com.velrovan.rsvbible.view.PrayerRequest

import androidx.compose.runtime.MutableState
import java.util.concurrent.atomic.AtomicReference

internal class CommentCommentClosure2x2x4x1x1x2x2(
    private val clickedcommentid: AtomicReference<MutableState<String>?>,
    private val dropopencomment: MutableState<Boolean>,
    private val clickedindex: MutableState<Int>,
    private val clickedchildindex: MutableState<Int>,
    private val clickedforupdate: MutableState<Boolean>,
): () -> Unit {
    override fun invoke() {
        dropopencomment.value = false
        clickedcommentid.get()!!.value = ""
        clickedindex.value = 0
        clickedchildindex.value = 0
        clickedforupdate.value = false
    }
}

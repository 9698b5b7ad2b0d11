/*
 * Tap handler for a top-level comment's menu. It acts only when the shared loader flag is true. It
 * then opens the dropdown, clears the reply and update flags, and records the comment's id, list
 * index and author id for the menu actions to use.
 */
package com.velrovan.rsvbible.view.PrayerRequest

import androidx.compose.runtime.MutableState
import com.velrovan.rsvbible.Entity.ApiEntity.prayer_request.commentModelClassData
import java.util.concurrent.atomic.AtomicReference

internal class CommentCommentClosure2x2x4x1x1x2x1(
    private val loader: AtomicReference<MutableState<Boolean>?>,
    private val clickedcommentid: AtomicReference<MutableState<String>?>,
    private val comment: commentModelClassData,
    private val index: Int,
    private val dropopencomment: MutableState<Boolean>,
    private val replyclicked: MutableState<Boolean>,
    private val clickedforupdate: MutableState<Boolean>,
    private val clickedindex: MutableState<Int>,
    private val clickeduserid: MutableState<String>,
): () -> Unit {
    override fun invoke() {
        // Taps are ignored while the loader is false, which the Delete action sets just before it
        // calls the API.
        if (loader.get()!!.value) {
            dropopencomment.value = true
            replyclicked.value = false
            clickedforupdate.value = false
            clickedcommentid.get()!!.value = comment.id
            clickedindex.value = index
            clickeduserid.value = comment.logged_user_id
        }
    }
}

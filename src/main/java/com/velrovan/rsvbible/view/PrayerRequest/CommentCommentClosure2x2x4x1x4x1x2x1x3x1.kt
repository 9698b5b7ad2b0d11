/*
 * Handles choosing the reply comment.childData[i], under the item at index, as the target of a new
 * reply. It first moves focus to the next focusable element. It then writes that reply's comment
 * id, reply id and user id, plus both indices, into shared states, resets
 * secondchildcommentopenDelegate, sets replyclickedDelegate true and clears secondload.
 */
package com.velrovan.rsvbible.view.PrayerRequest

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager

import com.velrovan.rsvbible.Entity.ApiEntity.prayer_request.commentModelClassData

import java.util.concurrent.atomic.AtomicReference

internal class CommentCommentClosure2x2x4x1x4x1x2x1x3x1(
    private val focusManager: FocusManager,
    private val clickedcommentid: AtomicReference<MutableState<String>?>,
    private val comment: commentModelClassData,
    private val i: Int,
    private val clickedreplyid: AtomicReference<MutableState<String>?>,
    private val index: Int,
    private val secondload: AtomicReference<MutableState<Boolean>?>,
    private val clickedindexDelegate: MutableState<Int>,
    private val clickedchildindexDelegate: MutableState<Int>,
    private val secondchildcommentopenDelegate: MutableState<Int>,
    private val clickeduseridDelegate: MutableState<String>,
    private val replyclickedDelegate: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        focusManager.moveFocus(FocusDirection.Next)
        // Each atomic reference must already hold a state, or !! throws here and none of the later
        // assignments run.
        clickedcommentid.get()!!.value = comment.childData[i].command_id
        clickedreplyid.get()!!.value = comment.childData[i].reply_id
        clickedindexDelegate.value = index
        clickedchildindexDelegate.value = i
        secondchildcommentopenDelegate.value = -1
        clickeduseridDelegate.value = comment.childData[i].logged_user_id
        replyclickedDelegate.value = true
        secondload.get()!!.value = false
    }
}

/*
 * Handles a click on the nested reply at position j of the shared childreplayshowresponse, under
 * child i of the top-level item at index. Nothing happens unless the loader state is true.
 * Otherwise it clears the reply flag, opens the dropdown flag and marks the click as one for
 * update. It also copies the reply's comment id, reply id and user id, plus the three indices,
 * into shared states.
 */
package com.velrovan.rsvbible.view.PrayerRequest

import androidx.compose.runtime.MutableState

import java.util.concurrent.atomic.AtomicReference

internal class CommentCommentClosure2x2x4x1x4x1x3x1x1x2x1(
    private val loader: AtomicReference<MutableState<Boolean>?>,
    private val clickedcommentid: AtomicReference<MutableState<String>?>,
    private val j: Int,
    private val clickedreplyid: AtomicReference<MutableState<String>?>,
    private val index: Int,
    private val i: Int,
    private val secondload: AtomicReference<MutableState<Boolean>?>,
    private val replyclickedDelegate: MutableState<Boolean>,
    private val dropopenDelegate: MutableState<Boolean>,
    private val clickedindexDelegate: MutableState<Int>,
    private val clickedchildindexDelegate: MutableState<Int>,
    private val clickedforupdateDelegate: MutableState<Boolean>,
    private val clickedsmallchildindexDelegate: MutableState<Int>,
    private val clickeduseridDelegate: MutableState<String>,
) : () -> Unit {
    override fun invoke() {
        // loader.get()!! throws if the reference is still empty, so an unset loader fails here
        // rather than skipping the block.
        if (loader.get()!!.value) {
            replyclickedDelegate.value = false
            dropopenDelegate.value = true
            clickedcommentid.get()!!.value =
                childreplayshowresponse!!.data[j].command_id
            clickedreplyid.get()!!.value =
                childreplayshowresponse!!.data[j].reply_id
            clickedindexDelegate.value = index
            clickedchildindexDelegate.value = i
            secondload.get()!!.value = false
            clickedforupdateDelegate.value = true
            clickedsmallchildindexDelegate.value = j
            clickeduseridDelegate.value = childreplayshowresponse!!.data[j].logged_user_id
        }
    }
}

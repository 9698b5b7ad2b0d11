/*
 * Report action from the comment dropdown. When the device is online, it closes the dropdown, sets
 * the shared loader to false and sends the clicked comment or reply to versecommentreportApiCall,
 * then clears the selection. When offline, it only shows a toast.
 */
package com.velrovan.rsvbible.view.versecomment

import androidx.compose.runtime.MutableState
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.view.checkForInternet
import com.velrovan.rsvbible.view.utils
import java.util.concurrent.atomic.AtomicReference

internal class CommentviewCommentviewUICommentComponentOnClickDatasClosure1x1x2x4x1x1x2x3x2x1(
    private val mainActivity: MainActivity,
    private val loader: AtomicReference<MutableState<Boolean>?>,
    private val appId: String,
    private val userId: String,
    private val bookNum: String,
    private val chapterNum: String,
    private val verseNum: String,
    private val clickedCommentId: AtomicReference<MutableState<String>?>,
    private val clickedReplyId: AtomicReference<MutableState<String>?>,
    private val dropOpenComment: MutableState<Boolean>,
    private val clickedForUpdate: MutableState<Boolean>,
    private val clickedIndex: MutableState<Int>,
    private val clickedChildIndex:
    MutableState<Int>
) : Function0<Unit> {
    override fun invoke() {
        if (checkForInternet(mainActivity)) {
            dropOpenComment.value = false
            // The loader is set false before the call, and the same state object is passed to it.
            // The call gets "-1" when clickedForUpdate is true and an empty string otherwise.
            loader.get()!!.value = false
            // "3" reports a comment, "4" a reply
            versecommentreportApiCall(
                mainActivity, loader.get()!!,
                appId, userId, bookNum, chapterNum, verseNum,
                clickedCommentId.get()!!,
                clickedReplyId.get()!!,
                if (clickedReplyId.get()!!.value.equals("")) "3" else "4",
                if (clickedForUpdate.value) "-1" else "",
                "", clickedIndex.value, clickedChildIndex.value
            )

            // The reset runs after the call's arguments have been read, so the call still receives
            // the clicked id and indexes. clickedReplyId is not cleared here and keeps its value.
            clickedCommentId.get()!!.value = ""
            clickedIndex.value = 0
            clickedChildIndex.value = 0
            clickedForUpdate.value = false
        } else {
            // When offline, the dropdown and the selection are left unchanged.
            utils.ToastMessage(
                mainActivity,
                mainActivity.resources.getString(R.string.no_internet_desc)
            )
        }
    }
}

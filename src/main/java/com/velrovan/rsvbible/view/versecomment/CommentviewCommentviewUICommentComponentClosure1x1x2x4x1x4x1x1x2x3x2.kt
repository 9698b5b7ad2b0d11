/*
 * Builds the report action for the selected comment or reply and passes it to navigateToLogin as a
 * lambda. When the action runs with a connection, it closes the menu, sets loader to false and
 * calls versecommentreportApiCall with the book, chapter and verse and the selection held in the
 * shared states. It then clears that selection. Without a connection it only shows a toast.
 */
package com.velrovan.rsvbible.view.versecomment

import androidx.compose.runtime.MutableState

import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.view.checkForInternet
import com.velrovan.rsvbible.view.utils

import java.util.concurrent.atomic.AtomicReference

internal class CommentviewCommentviewUICommentComponentClosure1x1x2x4x1x4x1x1x2x3x2(
    private val navigateToLogin: (() -> Unit) -> Unit,
    private val mainActivity: MainActivity,
    private val loader: AtomicReference<MutableState<Boolean>?>,
    private val appId: String,
    private val userId: String,
    private val bookNum: String,
    private val chapterNum: String,
    private val verseNum: String,
    private val clickedCommentId: AtomicReference<MutableState<String>?>,
    private val clickedReplyId: AtomicReference<MutableState<String>?>,
    private val dropopenDelegate: MutableState<Boolean>,
    private val clickedForUpdateDelegate: MutableState<Boolean>,
    private val clickedIndexDelegate: MutableState<Int>,
    private val clickedChildIndexDelegate: MutableState<Int>
) : () -> Unit {
    /**
     * Passes reporting the selected comment or reply to [navigateToLogin].
     */
    override fun invoke() {
        val onClickDatas: () -> Unit = {
            if (checkForInternet(mainActivity)) {
                dropopenDelegate.value = false
                // The loader state object itself is passed to the call, not its value. The
                // argument after the type is "-1" only while the update flag is true; otherwise it
                // is empty.
                loader.get()!!.value = false
                // report type "3" for a comment, "4" for a reply
                versecommentreportApiCall(
                    mainActivity,
                    loader.get()!!,
                    appId,
                    userId,
                    bookNum,
                    chapterNum,
                    verseNum,
                    clickedCommentId.get()!!,
                    clickedReplyId.get()!!,
                    if (clickedReplyId.get()!!.value != "") "4" else "3",
                    if (clickedForUpdateDelegate.value) "-1" else "",
                    "",
                    clickedIndexDelegate.value,
                    clickedChildIndexDelegate.value
                )
                // The positions are read as arguments before these resets, so the call gets the
                // selected values. clickedCommentId is passed as a state object, so any later read
                // through that object sees the cleared id. clickedReplyId is not reset here.
                clickedCommentId.get()!!.value = ""
                clickedIndexDelegate.value = 0
                clickedChildIndexDelegate.value = 0
                clickedForUpdateDelegate.value = false
            } else {
                utils.ToastMessage(
                    mainActivity, mainActivity.resources.getString(R.string.no_internet_desc)
                )
            }
        }
        navigateToLogin(onClickDatas)
    }
}

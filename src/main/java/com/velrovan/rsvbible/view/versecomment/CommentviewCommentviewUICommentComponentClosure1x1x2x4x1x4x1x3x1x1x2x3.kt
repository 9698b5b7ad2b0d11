/*
 * Supplies the body of a verse comment's dropdown menu as two DropdownMenuItem entries: the first
 * hands its click to a separate closure built from navigateToLogin, delete, secondChildCommentOpen
 * and dropOpen, and the second reports the selected comment or reply. Selection and loader state
 * arrive as AtomicReference holders of MutableState that are read with get()!!, so each holder
 * must be filled before a click or the handler throws. The report click closes the open menus,
 * sends the report with the current selection, then clears that selection.
 */
package com.velrovan.rsvbible.view.versecomment

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.view.checkForInternet
import com.velrovan.rsvbible.view.utils

import java.util.concurrent.atomic.AtomicReference

class CommentviewCommentviewUICommentComponentClosure1x1x2x4x1x4x1x3x1x1x2x3(
    private val navigateToLogin: ((() -> Unit) -> Unit),
    private val delete: AtomicReference<MutableTransitionState<Boolean>?>,
    private val secondChildCommentOpen: MutableState<Int>,
    private val dropOpen: MutableState<Boolean>,
    private val mainActivity: MainActivity,
    private val loader: AtomicReference<MutableState<Boolean>?>,
    private val app_id: String,
    private val user_id: String,
    private val booknum: String,
    private val chapternum: String,
    private val versenum: String,
    private val clickedCommentId: AtomicReference<MutableState<String>?>,
    private val clickedReplyId: AtomicReference<MutableState<String>?>,
    private val clickedForUpdate: MutableState<Boolean>,
    private val clickedIndex: MutableState<Int>,
    private val clickedChildIndex: MutableState<Int>
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(
        dropdownMenu: ColumnScope
    ) {
        DropdownMenuItem(
            onClick  = CommentviewCommentviewUICommentComponentClosure1x1x2x4x1x4x1x3x1x1x2x3x1(
                navigateToLogin, delete,
                secondChildCommentOpen, dropOpen),
            content = ComposableSingletons.CommentviewKt.lambda_5
        )

        DropdownMenuItem(
            onClick = {
                // The report action runs through the login check
                navigateToLogin {
                    // Without a connection nothing is changed or sent; the user only gets the
                    // no-internet toast.
                    if (checkForInternet(mainActivity)) {
                        secondChildCommentOpen.value = -1
                        dropOpen.value = false
                        loader.get()!!.value = false
                        // The type argument is "3" when no reply id is selected and "4" otherwise,
                        // and the next one is "-1" only when clickedForUpdate is set; the indices
                        // are passed by value, so the call gets them before the reset below.
                        versecommentreportApiCall(
                            mainActivity, loader.get()!!,
                            app_id, user_id, booknum, chapternum, versenum,
                            clickedCommentId.get()!!, clickedReplyId.get()!!,
                            (if (clickedReplyId.get()!!.value == "") "3" else "4"),
                            (if (clickedForUpdate.value) "-1" else ""),
                            "",
                            clickedIndex.value,
                            clickedChildIndex.value
                        )
                        // Resets the comment id, both indices and the update flag to their
                        // defaults once the report has been started.
                        clickedCommentId.get()!!.value = ""
                        clickedIndex.value = 0
                        clickedChildIndex.value = 0
                        clickedForUpdate.value = false
                    } else {
                        utils.ToastMessage(
                            mainActivity,
                            mainActivity.resources.getString(R.string.no_internet_desc)
                        )
                    }
                }
            },
            content = ComposableSingletons.CommentviewKt.lambda_6
        )
    }
}

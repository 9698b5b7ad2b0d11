package com.velrovan.rsvbible.view.PrayerRequest

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.view.checkForInternet
import com.velrovan.rsvbible.view.utils
import java.util.concurrent.atomic.AtomicReference

/**
 * Dropdown content for a comment's menu: an Edit item and a Delete item that act on the currently
 * selected comment or reply.
 */
internal class CommentCommentClosure2x2x4x1x4x1x3x1x1x2x3(
    private val deleteState: AtomicReference<MutableTransitionState<Boolean>?>,
    private val secondChildCommentOpen: MutableState<Int>,
    private val dropOpen: MutableState<Boolean>,
    private val mainActivity: MainActivity,
    private val loader: AtomicReference<MutableState<Boolean>?>,
    private val appId: AtomicReference<String?>,
    private val userId: AtomicReference<String?>,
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
        // Edit only opens the edit sheet by driving its transition state (named deleteState); no
        // request is sent here.
        DropdownMenuItem(onClick = {

            secondChildCommentOpen.value = -1
            dropOpen.value = false
            deleteState.get()!!.targetState = true
        }, content = { Text(text = "Edit") })

        // Delete checks connectivity first; offline it only shows a toast and leaves the selection
        // untouched.
        DropdownMenuItem(onClick = {

            if (checkForInternet(mainActivity)) {


                secondChildCommentOpen.value = -1
                dropOpen.value = false

                // The loader flag is cleared before the call, and the same state holder is handed
                // to the request.
                loader.get()!!.value = false
                // "3" deletes a comment, "4" a reply
                reportcommentApiCall(
                    mainActivity,
                    loader.get()!!,
                    appId.get()!!,
                    userId.get()!!,
                    clickedCommentId.get()!!,
                    clickedReplyId.get()!!,
                    if (clickedReplyId.get()!!.value.equals("")) "3" else "4",
                    if (clickedForUpdate.value) "-1" else "",
                    "",
                    clickedIndex.value,
                    clickedChildIndex.value
                )


                // Selection is reset right after starting the request, so the request must have
                // read the ids and indexes already. The reply id holder is not cleared here.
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
        }, content = { Text(text = "Delete") })
    }
}

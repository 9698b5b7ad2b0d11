/*
 * Builds the two items of a comment's dropdown menu. Edit closes the menu and flips the transition
 * state held in delete. Delete checks connectivity, then calls reportcommentApiCall with the
 * selection that the tap handlers recorded in the shared states. After that it clears the
 * selection.
 */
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

internal class CommentCommentClosure2x2x4x1x1x2x3(
    private val delete: AtomicReference<MutableTransitionState<Boolean>?>,
    private val dropopencomment: MutableState<Boolean>,
    private val mainActivity: MainActivity,
    private val loader: AtomicReference<MutableState<Boolean>?>,
    private val app_id: AtomicReference<String?>,
    private val user_id: AtomicReference<String?>,
    private val clickedcommentid: AtomicReference<MutableState<String>?>,
    private val clickedreplyid: AtomicReference<MutableState<String>?>,
    private val clickedforupdate: MutableState<Boolean>,
    private val clickedindex: MutableState<Int>,
    private val clickedchildindex: MutableState<Int>,
): @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(dropdownMenuScope: ColumnScope) {
        // Edit only closes the menu and opens the edit sheet, whose transition state is the one
        // named delete; the sheet sends the change.
        DropdownMenuItem(
            onClick = {
                dropopencomment.value = false
                delete.get()!!.targetState = true
            }
        ) {
            Text(text = "Edit")
        }
        // A selected reply ("r7") with the update flag off is sent as type "4" with an empty fifth
        // argument. A top-level comment with the flag on is sent as type "3" with "-1".
        DropdownMenuItem(
            onClick = {
                if (checkForInternet(mainActivity)) {
                    dropopencomment.value = false
                    // The loader is set to false before the call, so the comment tap handler
                    // ignores taps while this request is running.
                    loader.get()!!.value = false
                    // Type "3" deletes a comment, "4" a reply
                    reportcommentApiCall(
                        mainActivity,
                        loader.get()!!,
                        app_id.get()!!,
                        user_id.get()!!,
                        clickedcommentid.get()!!,
                        clickedreplyid.get()!!,
                        if (clickedreplyid.get()!!.value == "") "3" else "4",
                        if (clickedforupdate.value) "-1" else "",
                        "",
                        clickedindex.value,
                        clickedchildindex.value
                    )
                    // The Int and Boolean arguments were evaluated before these resets, so the
                    // call receives the old indices. Clearing them here makes the next menu start
                    // from no selection.
                    clickedcommentid.get()!!.value = ""
                    clickedindex.value = 0
                    clickedchildindex.value = 0
                    clickedforupdate.value = false
                } else {
                    // With no connection, only a toast is shown: the selection stays set and the
                    // loader is not touched.
                    utils.ToastMessage(
                        mainActivity,
                        mainActivity.resources.getString(R.string.no_internet_desc)
                    )
                }
            }
        ) {
            Text(text = "Delete")
        }
    }
}

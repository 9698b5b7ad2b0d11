/*
 * Builds the two dropdown rows, Edit and Delete, for whatever reply the click handler selected.
 * Edit only flips a transition state. Delete checks for a connection, then passes the stored
 * selection to reportcommentApiCall. After that it clears part of the selection. Every shared
 * AtomicReference here is read with !!, so each must be filled before either row is tapped.
 */
package com.velrovan.rsvbible.view.PrayerRequest

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import com.velrovan.rsvbible.nonScaledSp
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.view.checkForInternet
import com.velrovan.rsvbible.view.utils

import java.util.concurrent.atomic.AtomicReference

internal class CommentCommentClosure2x2x4x1x4x1x1x2x3(
    private val delete: AtomicReference<MutableTransitionState<Boolean>?>, private val dropOpen: MutableState<
            Boolean>, private val mainActivity: MainActivity, private val loader: AtomicReference<MutableState
        <Boolean>?>, private val appId: AtomicReference<String?>, private val userId: AtomicReference<String?>, private val
    clickedCommentId: AtomicReference<MutableState<String>?>, private val clickedReplyId: AtomicReference<
            MutableState<String>?>, private val clickedForUpdate: MutableState<Boolean>, private val
    clickedIndex: MutableState<Int>, private val clickedChildIndex: MutableState<Int>
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(scope: ColumnScope) {
        // Edit only closes the menu and opens the edit sheet, whose transition state is the one
        // named delete; the selection stays set for it.
        DropdownMenuItem(
            onClick = {
                dropOpen.value = false
                delete.get()!!.targetState = true
            },
            content = {
                Icon(
                    painter = painterResource(R.drawable.editpen),
                    contentDescription = "",
                    modifier = Modifier.size(utils.size18.dp),
                    tint = Color.Black,
                )
                val font = FontFamily(Font(R.font.regular))

                Text(
                    text = "Edit",
                    color = Color.Black,
                    fontSize = utils.size14.nonScaledSp,
                    fontFamily = font,
                    modifier = Modifier.padding(start = 5.dp),
                )
            }
        )
        // If checkForInternet reports no connection, only a toast is shown. The menu then stays
        // open and the selection is unchanged.
        DropdownMenuItem(
            onClick = {
                if (checkForInternet(mainActivity)) {
                    dropOpen.value = false
                    // Setting loader false here makes the reply click handler ignore taps until
                    // the loader is set true again.
                    loader.get()!!.value = false
                    // Delete type is "3" for a comment without a reply id and "4" for a reply;
                    // "-1" is passed when the update flag is set, else an empty string.
                    reportcommentApiCall(
                        mainActivity, loader.get()!!, appId.get()!!, userId.get()!!, clickedCommentId.get()!!,
                        clickedReplyId.get()!!, if (clickedReplyId.get()!!.value == "") "3" else
                            "4", if (clickedForUpdate.value) "-1" else "", "", clickedIndex.value,
                        clickedChildIndex.value
                    )

                    // These resets run after the call has read the selection. For example,
                    // clickedIndex 2 and clickedChildIndex 1 are passed first and only then set to
                    // 0. clickedReplyId is not cleared here, so it keeps its value until the
                    // dismiss handler runs or a new reply is selected.
                    clickedCommentId.get()!!.value = ""
                    clickedIndex.value = 0
                    clickedChildIndex.value = 0
                    clickedForUpdate.value = false
                } else {
                    // The toast text comes from the R.string.no_internet_desc resource.
                    utils.ToastMessage(mainActivity, mainActivity.resources.getString(R.string.no_internet_desc))
                }
            },
            content = {
                Icon(
                    painter = painterResource(R.drawable.alarm_deleteicon),
                    contentDescription = "",
                    modifier = Modifier.size(utils.size18.dp),
                    tint = Color.Black,
                )
                val font = FontFamily(Font(R.font.regular))

                Text(
                    text = "Delete",
                    color = Color.Black,
                    fontSize = utils.size14.nonScaledSp,
                    fontFamily = font,
                    modifier = Modifier.padding(start = 5.dp),
                )
            }
        )
    }
}

/*
 * Submits edited comment text as a click callback. With internet and text longer than one
 * character, it sets the loader state to false and then calls reportcommentApiCall when both
 * comment and reply ids are set. Otherwise it calls postcommentApiCall with the clicked comment
 * id. Afterwards it resets the selection state. Without internet it only shows a toast.
 */
package com.velrovan.rsvbible.view.PrayerRequest

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.runtime.MutableState
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.view.checkForInternet
import com.velrovan.rsvbible.view.utils
import java.util.concurrent.atomic.AtomicReference

internal class CommentCommentClosure4x3x2x3x1(
    private val mainActivity: MainActivity,
    private val loader: AtomicReference<MutableState<Boolean>?>,
    private val clickedcommentid: AtomicReference<MutableState<String>?>,
    private val clickedreplyid: AtomicReference<MutableState<String>?>,
    private val app_id: AtomicReference<String?>,
    private val user_id: AtomicReference<String?>,
    private val delete: AtomicReference<MutableTransitionState<Boolean>?>,
    private val commentforeditDelegate: MutableState<String>,
    private val clickedforupdateDelegate: MutableState<Boolean>,
    private val clickedindexDelegate: MutableState<Int>,
    private val clickedchildindexDelegate: MutableState<Int>
) : () -> Unit {
    override fun invoke() {
        if (checkForInternet(mainActivity)) {
            // Text of length 0 or 1 does nothing at all: no call, no toast and no reset, so a
            // single typed character is ignored.
            if (commentforeditDelegate.value.length > 1) {
                loader.get()!!.value = false
                if (clickedcommentid.get()!!.value != "" && clickedreplyid.get()!!.value != "") {
                    // Unlike the other branch, this passes the id MutableStates themselves rather
                    // than their string values. The eighth argument is an empty string when the
                    // update flag is true and "-2" otherwise.
                    reportcommentApiCall(
                        mainActivity,
                        loader.get()!!,
                        app_id.get()!!,
                        user_id.get()!!,
                        clickedcommentid.get()!!,
                        clickedreplyid.get()!!,
                        "5",
                        "${if (clickedforupdateDelegate.value) "" else "-2"}",
                        commentforeditDelegate.value,
                        clickedindexDelegate.value,
                        clickedchildindexDelegate.value
                    )
                } else {
                    postcommentApiCall(
                        mainActivity,
                        loader.get()!!,
                        app_id.get()!!,
                        user_id.get()!!,
                        commentforeditDelegate.value,
                        clickedcommentid.get()!!.value,
                        clickedindexDelegate.value
                    )
                }
                // Only the comment id is cleared, not the reply id. Both indices return to 0, the
                // delete transition collapses and the update flag turns off.
                clickedcommentid.get()!!.value = ""
                clickedindexDelegate.value = 0
                clickedchildindexDelegate.value = 0
                delete.get()!!.targetState = false
                clickedforupdateDelegate.value = false
            }
        } else {
            utils.ToastMessage(
                mainActivity,
                mainActivity.resources.getString(R.string.no_internet_desc)
            )
        }
    }
}

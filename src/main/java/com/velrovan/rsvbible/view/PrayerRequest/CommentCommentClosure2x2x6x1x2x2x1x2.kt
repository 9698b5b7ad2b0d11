/*
 * Submits the typed comment text as a click callback and picks one of three API calls by which ids
 * are selected. Both comment and reply ids set sends a child reply, only the comment id set sends
 * a reply, and neither set posts a new top-level comment. Before any call it raises both refresh
 * flags and sets the loader state to false. With no internet or empty text it makes no call and
 * only shows a toast.
 */
package com.velrovan.rsvbible.view.PrayerRequest

import androidx.compose.runtime.MutableState
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.view.checkForInternet
import com.velrovan.rsvbible.view.utils
import java.util.concurrent.atomic.AtomicReference

internal class CommentCommentClosure2x2x6x1x2x2x1x2(
    private val mainActivity: MainActivity,
    private val loader: AtomicReference<MutableState<Boolean>?>,
    private val clickedcommentid: AtomicReference<MutableState<String>?>,
    private val clickedreplyid: AtomicReference<MutableState<String>?>,
    private val app_id: AtomicReference<String?>,
    private val user_id: AtomicReference<String?>,
    private val commenttextDelegate: MutableState<String>,
    private val clickedindexDelegate: MutableState<Int>,
    private val clickedchildindexDelegate: MutableState<Int>
) : () -> Unit {
    override fun invoke() {
        // Both conditions must hold to submit; the else branch checks internet again only to
        // choose which toast to show.
        if (checkForInternet(mainActivity) && commenttextDelegate.value != "") {
            refresh_for_myprayer = true
            refresh_for_prayerrequest_view = true
            // The same loader MutableState is then handed to whichever API call runs below.
            loader.get()!!.value = false
            if (clickedcommentid.get()!!.value != "" && clickedreplyid.get()!!.value != "") {
                createchildreplyApiCall(
                    mainActivity,
                    loader.get()!!,
                    app_id.get()!!,
                    user_id.get()!!,
                    clickedcommentid.get()!!.value,
                    clickedreplyid.get()!!.value,
                    commenttextDelegate.value,
                    clickedindexDelegate.value, //for updating child reply
                    clickedchildindexDelegate.value //for updating child reply
                )
                // Clearing both ids means the next submit takes the top-level branch unless a
                // comment is selected again.
                clickedcommentid.get()!!.value = ""
                clickedreplyid.get()!!.value = ""
            } else if (clickedcommentid.get()!!.value != "" && clickedreplyid.get()!!.value == "") {
                commentreplyApiCall(
                    mainActivity,
                    loader.get()!!,
                    app_id.get()!!,
                    user_id.get()!!,
                    clickedcommentid.get()!!.value,
                    commenttextDelegate.value,
                    clickedindexDelegate.value
                )
                // Only the comment id needs clearing here, because the reply id is already empty
                // in this branch.
                clickedcommentid.get()!!.value = ""
            } else {
                // A top-level post passes an empty string where the edit callback passes the
                // clicked comment id.
                postcommentApiCall(
                    mainActivity,
                    loader.get()!!,
                    app_id.get()!!,
                    user_id.get()!!,
                    commenttextDelegate.value,
                    "",
                    clickedindexDelegate.value
                )
            }
        } else {
            if (!checkForInternet(mainActivity)) {
                utils.ToastMessage(
                    mainActivity,
                    mainActivity.resources.getString(R.string.no_internet_desc)
                )
            } else {
                utils.ToastMessage(mainActivity, "Type something...")
            }
        }

    }
}

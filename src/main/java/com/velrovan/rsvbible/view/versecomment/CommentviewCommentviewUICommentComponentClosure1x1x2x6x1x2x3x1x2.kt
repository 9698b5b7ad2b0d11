/*
 * Send action for the comment field. Behind the login gate, it checks for network and non-empty
 * text, then posts a reply or a new comment depending on which ids are selected.
 */
package com.velrovan.rsvbible.view.versecomment

import androidx.compose.runtime.MutableState
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.view.checkForInternet
import com.velrovan.rsvbible.view.utils
import java.util.concurrent.atomic.AtomicReference

class CommentviewCommentviewUICommentComponentClosure1x1x2x6x1x2x3x1x2(
    private val NavigateToLogin: (() -> Unit) -> Unit,
    private val mainActivity: MainActivity,
    private val commenttext: MutableState<String>,
    private val loader: AtomicReference<MutableState<Boolean>?>,
    private val clickedcommentid: AtomicReference<MutableState<String>?>,
    private val clickedreplyid: AtomicReference<MutableState<String>?>,
    private val app_id: String,
    private val user_id: String,
    private val booknum: String,
    private val chapternum: String,
    private val versenum: String,
    private val clickedindex: MutableState<Int>,
    private val clickedchildindex: MutableState<Int>,
) : () -> Unit {
    override fun invoke() {
        // The whole send runs inside the callback given to NavigateToLogin.
        NavigateToLogin {
            // Only an empty string is rejected; text made only of spaces is sent.
            if (checkForInternet(mainActivity) && commenttext.value != "") {
                loader.get()!!.value = false

                // If both ids are set, it replies to a reply and clears both ids. If only the
                // comment id is set, it replies to the comment and clears that id. In every other
                // case, including a reply id with no comment id, it posts a new comment.
                if (clickedcommentid.get()!!.value != "" && clickedreplyid.get()!!.value != "") {

                    putreplyApiCall(
                        mainActivity, loader.get()!!, app_id, user_id, booknum, chapternum, versenum,
                        clickedcommentid.get()!!.value, clickedreplyid.get()!!.value, commenttext.value, clickedindex.value, clickedchildindex.value, false
                    )

                    // The ids are cleared right after putreplyApiCall is given their current
                    // values.
                    clickedcommentid.get()!!.value = ""
                    clickedreplyid.get()!!.value = ""

                } else if (clickedcommentid.get()!!.value != "" && clickedreplyid.get()!!.value == "") {
                    putreplyApiCall(
                        mainActivity, loader.get()!!, app_id, user_id, booknum, chapternum, versenum,
                        clickedcommentid.get()!!.value, clickedreplyid.get()!!.value, commenttext.value, clickedindex.value, clickedchildindex.value, false
                    )

                    clickedcommentid.get()!!.value = ""
                } else {
                    // The comment text goes with an empty string after it, plus clickedindex;
                    // clickedchildindex is not passed.
                    putcommentApiCall(
                        mainActivity, loader.get()!!, app_id, user_id, booknum, chapternum, versenum,
                        commenttext.value, "", clickedindex.value
                    )
                }

            } else if (!checkForInternet(mainActivity)) {
                utils.ToastMessage(mainActivity, mainActivity.resources.getString(R.string.no_internet_desc))
            } else {
                utils.ToastMessage(mainActivity, "Type something...")
            }
        }
    }
}

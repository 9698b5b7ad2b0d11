/*
 * Draws the send icon of the verse comment editor as a composable lambda and posts the edited text
 * when it is tapped. The tap runs inside navigateToLogin, then passes a connectivity check and a
 * length check. It then picks versecommentreportApiCall or putcommentApiCall, depending on whether
 * a comment id and a reply id are both selected. Once a call is made, the selection, indexes,
 * delete panel and update flag are reset.
 */
package com.velrovan.rsvbible.view.versecomment

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.view.checkForInternet
import com.velrovan.rsvbible.view.home.noRippleClickable
import com.velrovan.rsvbible.view.utils
import java.util.concurrent.atomic.AtomicReference

/**
 * Every AtomicReference parameter must hold a value by the time the icon is tapped, since each
 * read goes through get()!!. The first branch of the tint choice also reads themeColor with
 * get()!! while drawing. The plain MutableState parameters are read and reset directly.
 */
internal class CommentviewCommentviewUIClosure3x3x2x3(
    private val themeColor: AtomicReference<Color?>,
    private val isDark: Boolean,
    private val commentforedit: MutableState<String>,
    private val navigateToLogin: (() -> Unit) -> Unit,
    private val mainActivity: MainActivity,
    private val loader: AtomicReference<MutableState<Boolean>?>,
    private val clickedcommentid: AtomicReference<MutableState<String>?>,
    private val clickedreplyid: AtomicReference<MutableState<String>?>,
    private val app_id: String,
    private val user_id: String,
    private val booknum: String,
    private val chapternum: String,
    private val versenum: String,
    private val delete: AtomicReference<MutableTransitionState<Boolean>?>,
    private val clickedforupdate: MutableState<Boolean>,
    private val clickedindex: MutableState<Int>,
    private val clickedchildindex: MutableState<Int>
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        val icon = painterResource(id = R.drawable.postbutton)
        // The tint depends only on the text length. With "hi" (length 2) the theme color is used;
        // with "a" or empty text the icon is black.
        val tint: Color = when {
            commentforedit.value.length > 1 -> themeColor.get()!!
            isDark && commentforedit.value.length > 1 -> Color.White
            else -> Color.Black
        }
        Icon(
            painter = icon,
            contentDescription = "post icon",
            tint = tint,
            modifier = Modifier.noRippleClickable(
                onClick = {
                    // posting requires a signed-in user
                    navigateToLogin {

                        // When offline, a tap posts nothing and shows the no-internet toast
                        // instead.
                        if (checkForInternet(mainActivity)) {

                            // A one-character or empty comment is ignored without notice: no call
                            // is made and the selection is not reset.
                            if (commentforedit.value.length > 1) {

                                loader.get()!!.value = false
                                // When a comment id and a reply id are both set,
                                // versecommentreportApiCall receives the id state objects
                                // themselves, with "5". It also gets "" when clickedforupdate is
                                // true, or "-2" otherwise.
                                if (clickedcommentid.get()!!.value != "" && clickedreplyid.get()!!.value != "") {

                                    versecommentreportApiCall(mainActivity, loader.get()!!,
                                        app_id,
                                        user_id,
                                        booknum,
                                        chapternum,
                                        versenum,
                                        clickedcommentid.get()!!,
                                        clickedreplyid.get()!!,
                                        "5",
                                        if (clickedforupdate.value) "" else "-2",
                                        commentforedit.value,
                                        clickedindex.value,
                                        clickedchildindex.value
                                    )
                                } else {

                                    // Otherwise putcommentApiCall receives only the current
                                    // comment id value, which may be empty, together with
                                    // clickedindex.
                                    putcommentApiCall(mainActivity, loader.get()!!, app_id, user_id, booknum, chapternum, versenum, commentforedit.value, clickedcommentid.get()!!.value, clickedindex.value)

                                }

                                // These resets run right after the call is made, whichever branch
                                // ran; clickedreplyid is left as it is.
                                clickedcommentid.get()!!.value = ""
                                clickedindex.value = 0
                                clickedchildindex.value = 0
                                delete.get()!!.targetState = false
                                clickedforupdate.value = false

                            }

                        } else {
                            utils.ToastMessage(mainActivity, mainActivity.resources.getString(R.string.no_internet_desc))
                        }
                    }
                }
            )
        )
    }
}

/*
 * Draws the comment input row: a weighted box holding the placeholder and the editable text,
 * followed by either a post icon or a small spinner, chosen by the shared loader flag. The
 * constructor values are not used for drawing except loader, commenttext, themecolor and isDark.
 * All of them are handed on to the click closure built for the post icon. The loader and
 * themecolor holders must already contain values when this composes, because both are read with
 * get()!!.
 */
package com.velrovan.rsvbible.view.versecomment

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp

import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.view.home.noRippleClickable
import com.velrovan.rsvbible.view.utils

import java.util.concurrent.atomic.AtomicReference

// Decoration box of the comment input: placeholder, text field and post button or spinner
internal class CommentviewCommentviewUICommentComponentClosure1x1x2x6x1x2x3(
    private val loader: AtomicReference<MutableState<Boolean>?>,
    private val commenttext: MutableState<String>,
    private val themecolor: AtomicReference<Color?>,
    private val isDark: Boolean,
    private val navigateToLogin: (() -> Unit) -> Unit,
    private val mainActivity: MainActivity,
    private val clickedcommentid: AtomicReference<MutableState<String>?>,
    private val clickedreplyid: AtomicReference<MutableState<String>?>,
    private val app_id: String,
    private val user_id: String,
    private val booknum: String,
    private val chapternum: String,
    private val versenum: String,
    private val clickedindexDelegate: MutableState<Int>,
    private val clickedchildindexDelegate: MutableState<Int>
) : @Composable (@Composable () -> Unit) -> Unit {

    /**
     * Compose passes innerTextField, the editable text itself, which is placed inside the weighted
     * box below.
     */
    @Composable
    override fun invoke(innerTextField: @Composable () -> Unit) {
        Row(
            modifier = Modifier.fillMaxSize(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the text area all width left over after the icon or spinner, and
            // the end padding keeps it 10 dp away from them.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .padding(end = 10.dp)
            ) {
                // The placeholder is drawn under the field only while the text is empty, in white
                // on dark theme and black otherwise, so the first typed character hides it.
                if (commenttext.value.isEmpty()) {
                    Text(
                        text = stringResource(R.string.Write_a_comment),
                        color = if (isDark) Color.White else Color.Black,
                        fontSize = utils.size14.nonScaledSp,
                        fontFamily = FontFamily(Font(R.font.regular))
                    )
                }
                innerTextField()
            }
            // A true loader value shows the post icon and false swaps in the spinner.
            if (loader.get()!!.value) {
                // Icon tint, for example: "Amen" typed gives themecolor; empty text gives white on
                // dark theme and black on light.
                val value: Color
                if (commenttext.value != "") {
                    value = themecolor.get()!!
                } else if (isDark && commenttext.value == "") {
                    value = Color.White
                } else {
                    value = Color.Black
                }

                // Tapping the icon runs the click closure, which receives login navigation, the
                // activity, the text and loader states, the clicked comment and reply ids and
                // indexes, and the app, user and verse identifiers; noRippleClickable gives the
                // tap no ripple.
                Icon(
                    painterResource(R.drawable.postbutton),
                    "post icon",
                    Modifier.noRippleClickable(
                        onClick = CommentviewCommentviewUICommentComponentClosure1x1x2x6x1x2x3x1x2(
                            navigateToLogin,
                            mainActivity,
                            commenttext,
                            loader,
                            clickedcommentid,
                            clickedreplyid,
                            app_id,
                            user_id,
                            booknum,
                            chapternum,
                            versenum,
                            clickedindexDelegate,
                            clickedchildindexDelegate
                        )
                    ),
                    value
                )
            } else {
                // A 15 dp spinner in the theme colour takes the button's place.
                CircularProgressIndicator(
                    modifier = Modifier.size(15.dp),
                    color = themecolor.get()!!
                )
                // Each time this branch composes, the comment text is emptied, so the field shows
                // the placeholder again.
                commenttext.value = ""
            }
        }
    }
}

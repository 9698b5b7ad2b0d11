/*
 * Draws the text of one reply from the shared getreplyshowresponse list, picked by index j, either
 * shortened or in full depending on expand. Because expand.value is read during composition,
 * toggling it recomposes this text.
 */
package com.velrovan.rsvbible.view.versecomment

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.padding

import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.view.toAnnotatedString
import com.velrovan.rsvbible.view.utils

class CommentviewCommentviewUICommentComponentClosure1x1x2x4x1x4x1x3x1x2x1x2(
    private val j: Int,
    private val expand: MutableState<Boolean>
) : @Composable (() -> Unit) {
    @Composable
    override fun invoke() {
        // Collapsed replies show a shortened text with a "see more" marker
        val ann = if (!expand.value) {
            // getreplyshowresponse must be non-null and j a valid index into its data, or this
            // throws on every composition.
            buildSeeMoreText(getreplyshowresponse!!.data[j].reply_text)
        } else {
            // The expanded view converts the full reply text with toAnnotatedString instead of
            // adding a see-more marker.
            getreplyshowresponse!!.data[j].reply_text.toAnnotatedString()
        }
        Text(
            text = ann,
            modifier = Modifier.padding(7.dp),
            color = Color.Black,
            fontSize = utils.size16.nonScaledSp,
            fontFamily = FontFamily(
                Font(
                    R.font.regular
                )
            ),
            textAlign = TextAlign.Justify
        )
    }
}

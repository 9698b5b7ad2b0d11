/*
 * Renders the text of one reply, comment.childData[i], as an object that can be passed wherever a
 * @Composable () -> Unit slot is expected. The shared expandDelegate state chooses between the
 * full reply and the shortened form built by buildSeeMoreText. Because the text reads
 * expandDelegate.value during composition, writing that state elsewhere recomposes this Text.
 * Padding, black colour, a fixed non-scaled size and justified alignment are the same in both
 * cases.
 */
package com.velrovan.rsvbible.view.PrayerRequest

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.velrovan.rsvbible.Entity.ApiEntity.prayer_request.commentModelClassData
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.view.toAnnotatedString
import com.velrovan.rsvbible.view.utils
import com.velrovan.rsvbible.view.versecomment.buildSeeMoreText

internal class CommentCommentClosure2x2x4x1x4x1x2x1x2(
    private val comment: commentModelClassData,
    private val i: Int,
    private val expandDelegate: MutableState<Boolean>,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Text(
            // Collapsed replies show a "see more" text, expanded ones the full HTML text
            text = if (expandDelegate.value) {
                // i must be a valid index into comment.childData, or the lookup throws in both
                // branches.
                comment.childData[i].reply_text.toAnnotatedString()
            } else {
                buildSeeMoreText(
                    comment.childData[i].reply_text,
                )
            },
            modifier = Modifier.padding(7.dp), color = Color.Black,
            fontSize = utils.size16.nonScaledSp, fontFamily = FontFamily(Font(R.font.regular)),
            textAlign = TextAlign.Justify,
        )
    }
}

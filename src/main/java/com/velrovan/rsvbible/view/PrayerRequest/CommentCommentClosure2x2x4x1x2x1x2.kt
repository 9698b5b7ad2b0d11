/*
 * Renders the text of one prayer-request comment as an object that can be passed wherever a
 * composable lambda with no arguments is expected. On each composition it reads the shared
 * expandState flag to choose between the shortened text and the full text. Whatever code writes
 * the same MutableState, for example a toggle handler, causes this text to recompose in the other
 * form.
 */
package com.velrovan.rsvbible.view.PrayerRequest

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.Entity.ApiEntity.prayer_request.commentModelClassData
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.view.toAnnotatedString
import com.velrovan.rsvbible.view.utils
import com.velrovan.rsvbible.view.versecomment.buildSeeMoreText

class CommentCommentClosure2x2x4x1x2x1x2(
    private val comment: commentModelClassData,
    private val expandState: MutableState<Boolean>
) : @Composable () -> Unit {
    /**
     * Because expandState.value is read inside invoke, Compose tracks that read, so any change to
     * the flag redraws this Text. The text is justified and black, with 7 dp padding, and its size
     * comes from utils.size16.
     */
    @Composable
    override fun invoke() {
        // Collapsed comments show a shortened "see more" text, expanded ones the full HTML text
        val annotatedLinkString: AnnotatedString = when {
            !expandState.value -> {
                buildSeeMoreText(comment.command_text)
            }

            else -> {
                comment.command_text.toAnnotatedString()
            }
        }
        val robotoFontFamily = FontFamily(Font(R.font.regular))
        Text(
            modifier = Modifier.padding(7.dp),
            text = annotatedLinkString,
            fontFamily = robotoFontFamily,
            fontSize = utils.size16.nonScaledSp,
            color = Color.Black,
            textAlign = TextAlign.Justify
        )
    }
}

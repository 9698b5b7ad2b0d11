/*
 * Draws one comment's text, showing a see-more form while the shared expand flag is false and the
 * full text once it is true. Because expand is a MutableState read during composition, writing to
 * it recomposes this content and swaps the text.
 */
package com.velrovan.rsvbible.view.versecomment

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

import com.velrovan.rsvbible.Entity.ApiEntity.versecommand.getcommentModelData
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.view.toAnnotatedString
import com.velrovan.rsvbible.view.utils

internal class CommentviewCommentviewUICommentComponentClosure1x1x2x4x1x2x1x2(
    private val comment: getcommentModelData,
    private val expand: MutableState<Boolean>,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Collapsed comments show the see-more text, expanded ones the whole text
        val displayText = if (!expand.value) {
            buildSeeMoreText(comment.command_text)
        } else {
            comment.command_text.toAnnotatedString()
        }
        // The regular font family and the size are rebuilt on each recomposition rather than
        // remembered.
        val commentFontFamily = FontFamily(
            Font(
                resId = R.font.regular
            )
        )
        val commentFontSize = utils.size16.nonScaledSp

            // The text is black, justified and padded 7 dp on every side, and it uses the
            // nonScaledSp size above.
            Text(
                text = displayText,
                modifier = Modifier.padding(7.dp),
                color = Color.Black,
                fontSize = commentFontSize,
                fontFamily = commentFontFamily,
                textAlign = TextAlign.Justify
            )

    }
}

/*
 * Renders the body text of one comment as a composable closure, switching between a collapsed form
 * and a full form based on the shared expand state. Because expand.value is read during
 * composition, toggling that state elsewhere recomposes this text in the other form.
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

internal class CommentviewCommentviewUICommentComponentClosure1x1x2x4x1x3x1x2(
    private val comment: getcommentModelData,
    private val expand: MutableState<Boolean>
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // When collapsed, the text comes from buildSeeMoreText on command_text. When expanded, the
        // whole command_text is turned into an annotated string, so both branches give Text the
        // same type.
        val annotatedText = if (!expand.value) {
            buildSeeMoreText(comment.command_text)
        } else {
            comment.command_text.toAnnotatedString()
        }


        val regularFontFamily = FontFamily(
            Font(R.font.regular)
        )
        Text(
            annotatedText,
            color = Color.Black,
            fontFamily = regularFontFamily,
            fontSize = utils.size16.nonScaledSp,
            textAlign = TextAlign.Justify,
            modifier = Modifier.padding(7.dp)
        )
    }
}

/*
 * Renders a single reply of a comment, picked by childIndex from comment.childData, as justified
 * black text with 7dp padding and the app's regular font. Because expand.value is read during
 * composition, changing that state recomposes this text and switches it between its two forms.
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

/**
 * childIndex must lie within comment.childData; an index equal to the list's size or above throws
 * IndexOutOfBoundsException when invoked.
 */
internal class CommentviewCommentviewUICommentComponentClosure1x1x2x4x1x4x1x2x1x2(private val comment: getcommentModelData, private val childIndex: Int, private val expand:MutableState<Boolean>) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Collapsed replies show a shortened "see more" text, expanded ones the full reply
        Text(
            if (!expand.value) buildSeeMoreText(comment.childData[childIndex].reply_text)
            else comment.childData[childIndex].reply_text.toAnnotatedString(),
            modifier = Modifier.padding(7.dp),
            color = Color.Black,
            fontSize = utils.size16.nonScaledSp,
            fontFamily = FontFamily(Font(R.font.regular)),
            textAlign = TextAlign.Justify,
        )
    }
}

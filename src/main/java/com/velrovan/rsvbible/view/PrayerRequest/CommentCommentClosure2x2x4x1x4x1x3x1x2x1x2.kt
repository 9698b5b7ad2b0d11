/*
 * Shows the text of one reply, taken from the shared childreplayshowresponse at the stored index.
 * The full text appears when expand is true, and the buildSeeMoreText form appears otherwise.
 * Because expand.value is read inside the composable, a change to that state redraws the text, so
 * toggling the flag elsewhere switches between the two forms.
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
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.view.toAnnotatedString
import com.velrovan.rsvbible.view.utils
import com.velrovan.rsvbible.view.versecomment.buildSeeMoreText

internal class CommentCommentClosure2x2x4x1x4x1x3x1x2x1x2(
    private val index: Int,
    private val expand: MutableState<Boolean>
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // childreplayshowresponse must be non-null and index must be within data, or the !! or the
        // list access throws.
        val string = if (expand.value) {
            childreplayshowresponse!!.data[index].reply_text.toAnnotatedString()
        } else {
            buildSeeMoreText(childreplayshowresponse!!.data[index].reply_text)
        }
        Text(
            text = string,
            modifier = Modifier.padding(7.dp),
            color = Color.Black,
            fontSize = utils.size16.nonScaledSp,
            fontFamily = FontFamily(Font(R.font.regular)),
            textAlign = TextAlign.Justify
        )
    }
}

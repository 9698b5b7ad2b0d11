/*
 * Draws a round avatar holding the uppercase initial of the first child reply's author, as a
 * composable function object that captures the shared theme colour holder and the comment. The
 * colour is read from the AtomicReference each time the lambda composes, so the holder must
 * already be set by then.
 */
package com.velrovan.rsvbible.view.PrayerRequest

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.velrovan.rsvbible.Entity.ApiEntity.prayer_request.commentModelClassData
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.view.utils

import java.util.Locale
import java.util.concurrent.atomic.AtomicReference

internal class CommentCommentClosure2x2x4x1x5x1x1(
    private val themeColor: AtomicReference<Color?>,
    private val comment: commentModelClassData
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Padding comes before clip so the circle is inset 3dp inside the box, and clip comes
        // before background so the colour fills only the circle; get()!! throws if the holder is
        // still null.
        val modifier: Modifier = Modifier
            .fillMaxSize()
            .padding(3.dp)
            .clip(CircleShape)
            .background(themeColor.get()!!)
        Box(
            modifier = modifier,
            contentAlignment = Alignment.Center
        ) {
            // Initial of the commenter's name, "U" when the name is empty
            val firstLetter: String
            // Expects childData to have at least one entry; for a name such as "grace" the first
            // character 'g' is uppercased under the default locale to "G".
            firstLetter =
                if (comment.childData[0].name == "") "U" else comment.childData[0].name.first()
                    .uppercase(
                        Locale.getDefault()
                    )
            // White bold text is drawn centred on the coloured circle by the Box alignment.
            Text(
                text = firstLetter,
                modifier = Modifier,
                color = Color.White,
                fontSize = utils.size18.nonScaledSp,
                fontWeight = FontWeight.Bold,
                fontFamily = FontFamily(
                    Font(R.font.regular)
                )
            )
        }
    }
}

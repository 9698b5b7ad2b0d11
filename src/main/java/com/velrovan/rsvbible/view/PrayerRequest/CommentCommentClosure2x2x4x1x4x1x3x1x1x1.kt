/*
 * Draws a circular avatar for the nested reply at position j in the shared childreplayshowresponse
 * data. A Box fills the space it is given, insets it by 3 dp, clips it to a circle and fills it
 * with the colour held in themecolor, then centres a bold white letter. themecolor must hold a
 * colour when this composes. childreplayshowresponse must be non-null and have at least j + 1
 * entries, or the !! and the indexing throw.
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

import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.view.utils

import java.util.Locale
import java.util.concurrent.atomic.AtomicReference

internal class CommentCommentClosure2x2x4x1x4x1x3x1x1x1(
    private val themecolor: AtomicReference<Color?>,
    private val j: Int,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(3.dp)
                .clip(
                    shape = CircleShape,
                )
                .background(color = themecolor.get()!!),
            contentAlignment = Alignment.Center,
        ) {
            Text(
                // Initial of the replier's name, or "U" when the name is empty
                text = if (childreplayshowresponse!!.data[j].name == "") {
                    "U"
                } else {
                    // first() takes the first character and uppercase with the default locale
                    // returns a String, so the name "grace" gives "G".
                    childreplayshowresponse!!.data[j].name.first()
                        .uppercase(Locale.getDefault())
                },
                fontSize = utils.size18.nonScaledSp, fontFamily = FontFamily(Font(R.font.regular)), fontWeight =
                FontWeight.Bold, color = Color.White,
            )
        }
    }
}

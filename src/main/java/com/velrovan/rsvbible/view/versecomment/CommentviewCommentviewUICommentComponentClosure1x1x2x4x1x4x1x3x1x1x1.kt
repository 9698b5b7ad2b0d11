/*
 * Draws a reply's initial on a theme-colored disc, reading the reply at a fixed position in the
 * shared getreplyshowresponse list. The color comes through an AtomicReference, and both it and
 * getreplyshowresponse must be filled before this composes.
 */
package com.velrovan.rsvbible.view.versecomment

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

// Round avatar showing the first letter of the replier's name, or "U" when the name is empty.
internal class CommentviewCommentviewUICommentComponentClosure1x1x2x4x1x4x1x3x1x1x1(
    private val themeColor: AtomicReference<Color?>,
    private val index: Int
) : @Composable () -> Unit {
    @Composable
    override operator fun invoke() {
        // Clip comes before background so the color is painted only inside the circle; reversing
        // them would fill the padded square. The 3.dp padding is applied first, so the disc sits
        // inset from the parent's bounds.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(3.dp)
                .clip(CircleShape)
                .background(themeColor.get()!!),
            contentAlignment = Alignment.Center
        ) {
            // An empty name gives "U"; otherwise the first character is uppercased with the
            // default locale, so "anna" shows "A". Throws if getreplyshowresponse is null or index
            // is outside data.
            Text(
                text = if (getreplyshowresponse!!.data.get(index).name == "") "U" else getreplyshowresponse!!.data.get(
                    index
                ).name.first().uppercase(Locale.getDefault()),
                modifier = Modifier,
                color = Color.White,
                fontSize = utils.size18.nonScaledSp,
                fontWeight = FontWeight.Bold,
                fontFamily = FontFamily(Font(R.font.regular))
            )
        }
    }
}

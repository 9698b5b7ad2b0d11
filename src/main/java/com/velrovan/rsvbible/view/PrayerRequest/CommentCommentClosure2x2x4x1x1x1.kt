/*
 * Draws a circular avatar for one comment: a circle filled with the theme color, holding one bold
 * white letter taken from the commenter's name. The theme color is read from the AtomicReference
 * on each composition, so it must already be set, or the !! throws.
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

// Round avatar showing the first letter of the commenter's name
internal class CommentCommentClosure2x2x4x1x1x1(
    private val themecolor: AtomicReference<Color?>,

    private val comment: commentModelClassData,
): @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Padding comes before clip, so the circle is inset 3dp inside the available space.
        // Background comes after clip, so only the circle is filled, not the square bounds.
        val modifier =
            Modifier.fillMaxSize().padding(3.dp).clip(CircleShape).background(themecolor.get()!!)
        val center = Alignment.Center
        val data = comment

        Box(modifier = modifier, contentAlignment = center) {
            // An empty name falls back to "U"; calling first() on an empty string would throw
            // NoSuchElementException.
            val str = if (data.name == ""){
                "U"
            }else{
                // Char.uppercase(Locale) returns a String, so "maria" gives "M". A letter with a
                // multi-character upper case gives more than one letter.
                data.name.first().uppercase(Locale.getDefault())
            }
            val fontSize = utils.size18.nonScaledSp
            Text(
                str,
                modifier = Modifier,
                color = Color.White,
                fontSize = fontSize,
                fontWeight = FontWeight.Bold,
                fontFamily = FontFamily(Font(R.font.regular))
            )
        }
    }
}

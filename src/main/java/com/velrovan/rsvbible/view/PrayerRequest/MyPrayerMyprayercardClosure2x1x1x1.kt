/*
 * Draws a circular avatar showing the post author's initial. A Box fills its parent, is inset by
 * 3dp, is clipped to a circle and is filled with the colour held in themeColor. The letter is
 * centred in bold white text in the app's regular font. themeColor must already hold a colour when
 * this composes, because get()!! throws on null.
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
import com.velrovan.rsvbible.Entity.ApiEntity.prayer_request.myprayerModelClassData
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.view.utils
import java.util.Locale
import java.util.concurrent.atomic.AtomicReference

internal class MyPrayerMyprayercardClosure2x1x1x1(
    private val themeColor: AtomicReference<Color?>,
    private val post: myprayerModelClassData
) : @Composable () -> Unit {
    /**
     * The initial comes only from the first character: "maria" gives "M". A name made only of
     * spaces is not empty, so a blank space is shown. Uppercasing follows the default locale, so
     * the result can differ between device locales.
     */
    @Composable
    override fun invoke() {
        // Avatar letter: first character of the name, "U" when the name is empty
        val firstChar = if (post.name == "") "U" else post.name.first().uppercase(Locale.getDefault())

        // Padding comes before clip, so the circle is 3dp smaller than the parent on each side.
        // Clipping before background keeps the fill inside the circle.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(3.dp)
                .clip(shape = CircleShape)
                .background(color = themeColor.get()!!),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = firstChar,
                modifier = Modifier,
                color = Color.White,
                fontSize = utils.size18.nonScaledSp,
                fontWeight = FontWeight.Bold,
                fontFamily = FontFamily(Font(R.font.regular)),
                fontStyle = null,
                textDecoration = null,
                letterSpacing = androidx.compose.ui.unit.TextUnit.Unspecified,
                textAlign = null,
                lineHeight = androidx.compose.ui.unit.TextUnit.Unspecified,
            )
        }
    }
};

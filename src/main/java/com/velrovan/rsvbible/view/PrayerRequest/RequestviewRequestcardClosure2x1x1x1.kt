/*
 * Draws the circular avatar shown on a prayer request card: a circle filled with the theme colour,
 * with the post author's initial centred on it in bold white text.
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

import com.velrovan.rsvbible.Entity.ApiEntity.prayer_request.prayerreqpostModelClassData
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.view.utils

import java.util.Locale

internal class RequestviewRequestcardClosure2x1x1x1(private val themecolor: Color, private val post: prayerreqpostModelClassData) :
    @Composable () -> Unit {


    /**
     * Modifier order matters here: padding comes first, so the circle sits 3dp inside the parent,
     * and clip comes before background, so the theme colour fills a circle rather than the square
     * box.
     */
    @Composable
    override fun invoke() {
        // Round avatar showing the poster's initial, "U" when the name is empty
        Box(modifier = Modifier.fillMaxSize().padding(3.dp).clip(CircleShape)
            .background(themecolor),
            contentAlignment = Alignment.Center
        ) {
            // Otherwise the first character is upper-cased with the device locale, e.g. "mary"
            // gives "M"; uppercase on a Char returns a String, which Text takes directly.
            Text(if (post.name == "") "U" else post.name.first().uppercase(Locale.getDefault()),
                modifier = Modifier,
                fontFamily = FontFamily(Font(R.font.regular)),
                fontSize = utils.size18.nonScaledSp,
                fontWeight = FontWeight.Bold,
                color = Color.White)
        }
    }
}

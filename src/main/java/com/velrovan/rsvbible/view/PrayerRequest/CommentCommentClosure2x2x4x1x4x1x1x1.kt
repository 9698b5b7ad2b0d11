/*
 * Draws the avatar for one reply. It fills its parent, is inset by 3 dp, is clipped to a circle
 * and is filled with the shared theme color. A single bold white letter sits in the centre.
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

// Round badge with the first letter of the reply author's name, or "U" when the name is empty.
internal class CommentCommentClosure2x2x4x1x4x1x1x1(
    private val themeColor: AtomicReference<Color?>,
    private val comment: commentModelClassData,
    private val index: Int
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The background reads themeColor with !!, so the reference must hold a color before the
        // first composition, or this throws.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(3.dp)
                .clip(CircleShape)
                .background(themeColor.get()!!),
            contentAlignment = Alignment.Center
        ) {
            // The index must be a valid position in comment.childData. A non-empty name is reduced
            // to its first character and upper-cased with the default locale, so "anna" becomes
            // "A".
            val text = if (comment.childData[index].name == "") "U" else comment.childData[index].name.first().uppercase(Locale.getDefault())
            // The font family is rebuilt from R.font.regular on every recomposition of this badge.
            val fontFamily = FontFamily(Font(R.font.regular))
            Text(
                text = text,
                modifier = Modifier,
                color = Color.White,
                fontSize = utils.size18.nonScaledSp,
                fontWeight = FontWeight.Bold,
                fontFamily = fontFamily
            )
        }
    }
}

/*
 * Draws a circular avatar for one reply of a comment, showing the first letter of that reply's
 * author name on the theme colour. The reply is picked by index from comment.childData, so index
 * must lie within that list. The colour is read from the themeColor holder, which must already be
 * set when this composes.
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

import com.velrovan.rsvbible.Entity.ApiEntity.versecommand.getcommentModelData
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.view.utils

import java.util.Locale
import java.util.concurrent.atomic.AtomicReference

internal class CommentviewCommentviewUICommentComponentClosure1x1x2x4x1x4x1x1x1(
    private val themeColor: AtomicReference<Color?>,
    private val comment: getcommentModelData,
    private val index: Int
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The avatar fills its parent minus 3dp of padding and is clipped to a circle before the
        // background is applied, so the colour is painted only inside the circle.
        val imageModifier = Modifier
            .fillMaxSize()
            .padding(3.dp)
            .clip(CircleShape)
            .background(themeColor.get()!!)

        // First letter of the replier's name, or "U" when the name is empty
        val initial = if (comment.childData[index].name != "") {
            // Uppercasing uses the device's default locale, so a name starting with 'i' becomes
            // 'İ' under a Turkish locale.
            comment.childData[index].name.first().uppercase(Locale.getDefault())
        } else "U"

        val regularFontFamily = FontFamily(
            Font(R.font.regular)
        )

        Box(
            modifier = imageModifier,
            contentAlignment = Alignment.Center
        ) {
            Text(
                initial,
                color = Color.White,
                fontSize = utils.size18.nonScaledSp,
                fontWeight = FontWeight.Bold,
                fontFamily = regularFontFamily
            )
        }
    }
}

/*
 * Implements a composable lambda as a class whose invoke draws a circle filled with the theme
 * color and centers one bold white letter in it. The color comes from a shared AtomicReference
 * read on each composition, so the caller must have set it before this runs, or the !! throws.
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
import com.velrovan.rsvbible.Entity.ApiEntity.versecommand.getcommentModelData
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.view.utils
import java.util.Locale
import java.util.concurrent.atomic.AtomicReference

// Round avatar holding the commenter's initial, "U" when the name is empty
internal class CommentviewCommentviewUICommentComponentClosure1x1x2x4x1x1x1(
    private val themeColor: AtomicReference<Color?>,
    private val comment: getcommentModelData
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The box fills its parent and insets 3 dp, then clips to a circle before the background
        // is painted, so the fill takes the round shape; painting before the clip would give a
        // square.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(3.dp)
                .clip(CircleShape)
                .background(themeColor.get()!!),
            contentAlignment = Alignment.Center
        ) {
            // Only an exactly empty name gives "U"; a name made of spaces shows a space. Otherwise
            // the first character is uppercased with the device locale, so "maria" shows "M".
            Text(
                text = if (comment.name == "") "U" else comment.name.first()
                    .uppercase(Locale.getDefault()),
                modifier = Modifier,
                color = Color.White,
                fontSize = utils.size18.nonScaledSp,
                fontWeight = FontWeight.Bold,
                fontFamily = FontFamily(Font(R.font.regular))
            )
        }
    }
}

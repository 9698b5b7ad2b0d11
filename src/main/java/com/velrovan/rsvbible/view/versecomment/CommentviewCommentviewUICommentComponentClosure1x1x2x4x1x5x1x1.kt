/*
 * Composable content for an avatar badge drawn from a comment's first child entry. It fills its
 * parent, clips to a circle filled with the theme color held in the AtomicReference, and centers
 * one bold white letter. The letter uses the regular font at utils.size18 in non-scaled sp, so it
 * ignores the system font scale.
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

// Circular avatar showing the first letter of the first reply's author name
internal class CommentviewCommentviewUICommentComponentClosure1x1x2x4x1x5x1x1(
    private val themecolor: AtomicReference<Color?>,
    private val comment: getcommentModelData
) : @Composable () -> Unit {
    @Composable
    override operator fun invoke() {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(3.dp)
                .clip(CircleShape)
                .background(themecolor.get()!!),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = if (comment.childData[0].name == "") "U" else comment.childData.get(0).name.first()
                    .uppercase(Locale.getDefault()), fontFamily = FontFamily(Font(R.font.regular)),
                color = Color.White, fontWeight = FontWeight.Bold,
                fontSize = utils.size18.nonScaledSp,
            )
        }

    }
}

/*
 * Shows a book's chapter count, taken from readName[index].chapter_count, centred in a box that
 * fills its parent card. The box background is one of two fixed hex colours: the first when
 * bookNameFromBookNum equals the book's title, so the matching book stands out, and the second for
 * every other book.
 */
package com.velrovan.rsvbible.view.home

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.velrovan.rsvbible.nonScaledSp

internal class ChapterCountBox(
    private val bookNameFromBookNum: String?,
    private val index: Int
) {
    @Composable
    operator fun invoke() {
        // A null bookNameFromBookNum never equals a title, so in that case every book gets the
        // second colour.
        val curvedItemBackgroundColor =
            if (bookNameFromBookNum == readName[index].title) "#FCC2D0" else "#C0FAF6"
        // The clip comes before padding and background, so the background sits 2dp inside the
        // edges and is cut to the rounded corners.
        val modifierBox = Modifier
            .fillMaxSize()
            .clip(RoundedCornerShape(10.dp))
            .padding(2.dp)
            .background(Color(android.graphics.Color.parseColor(curvedItemBackgroundColor)))

        Box(
            modifier = modifierBox,
            contentAlignment = Alignment.TopStart
        ) {
            Text(
                text = "${readName[index].chapter_count}",
                modifier = Modifier.align(Alignment.Center),
                color = Color.Black,
                fontSize = 20.nonScaledSp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
            )
        }
    }
}

/*
 * Draws the number tile at the left of a book row: a full-size Box with a rounded clip and a
 * background colour, with the book number centred inside. The colour is chosen by comparing
 * bookNameFromBookNum with the title of readName[index].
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

/**
 * Left tile of a book row: the book's number, on pink for the current book.
 */
internal class HomeHomeUIClosure8x1x1x1x1x1x1x1x2x1(
    private val bookNameFromBookNum: String?,
    private val index: Int
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Modifier order matters here. The clip uses the full box bounds, and the 2dp padding then
        // insets the background, so the fill sits inside a thin margin and is cut by the 10dp
        // corners.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .clip(RoundedCornerShape(10.dp))
                .padding(2.dp)
                .background(
                    Color(
                        android.graphics.Color.parseColor(
                            if (bookNameFromBookNum == readName[index].title) "#FCC2D0" else "#C0FAF6"
                        )
                    )
                ),
            contentAlignment = Alignment.TopStart
        ) {
            // book_num is 0-based, so a book with book_num 0 shows 1. The Text's own Center
            // alignment overrides the Box's TopStart.
            Text(
                text = "${readName[index].book_num + 1}",
                modifier = Modifier.align(Alignment.Center),
                color = Color.Black,
                fontSize = 20.nonScaledSp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            )
        }
    }
}

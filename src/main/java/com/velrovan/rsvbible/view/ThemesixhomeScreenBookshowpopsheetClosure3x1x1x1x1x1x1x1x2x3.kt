/*
 * Draws a bold, white, centred Text that shows the chapter_count of the Book at index in readName,
 * using the regular font.
 */
package com.velrovan.rsvbible.view

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.velrovan.rsvbible.Entity.roomEntity.Book
import com.velrovan.rsvbible.R

internal class ThemesixhomeScreenBookshowpopsheetClosure3x1x1x1x1x1x1x1x2x3(private val readName: List<Book>,private val index: Int) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
            // index must be a valid position in readName, or this read throws
            // IndexOutOfBoundsException.
            val text = readName[index].chapter_count.toString()
            val modifier = Modifier.padding(2.dp,10.dp,5.dp,10.dp)
            // No fontSize is passed here, unlike the sibling labels, so the size comes from Text's
            // default style.
            Text(
                text = text,
                modifier = modifier,
                color = Color.White,
                fontWeight = FontWeight.Bold,
                fontFamily = FontFamily(Font(R.font.regular)),
                textAlign = TextAlign.Center
            )
    }
}

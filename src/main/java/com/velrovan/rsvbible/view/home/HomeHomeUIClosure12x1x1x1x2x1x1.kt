/*
 * Draws one cell of the chapter grid. It asks marker.finder whether chapter index of
 * tempbooknumber is marked, stores the matching card colour in the shared colorChapterCount
 * reference, then reads it straight back as the Card background. tempbooknumber is the
 * package-level book number that the book-list tap sets before the chapter popup opens, so it must
 * hold the chosen book before cells compose.
 */
package com.velrovan.rsvbible.view.home

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.viewModel.mark_viewModel
import java.util.concurrent.atomic.AtomicReference

/**
 * One cell of the chapter grid: the chapter number, on the marked colour when the chapter of the
 * chosen book is marked as read; a tap passes the 0-based chapter to onClickChapterNumber.
 */
internal class HomeHomeUIClosure12x1x1x1x2x1x1(
    private val marker: mark_viewModel,
    private val colorChapterCount: AtomicReference<Long?>,
    private val onClickChapterNumber: (Int) -> Unit,
    private val fonterFamily: MutableState<FontFamily>
) : @Composable (BoxScope, Int) -> Unit {
    @Composable
    override fun invoke(boxScope: BoxScope, index: Int) {
        // This runs on every composition, so the colour follows the current mark state. The same
        // reference is handed to every cell, so each cell's value is overwritten by the next cell
        // to compose.
        colorChapterCount.set(if (marker.finder(tempbooknumber, index)) 0xFFC0FAF6 else 0xFFFFFFFF)
        // The tap passes the 0-based index unchanged, while the label adds one, so index 0 is sent
        // as 0 but shown as chapter 1.
        Card(
            modifier = Modifier
                .padding(5.dp)
                .height(50.dp)
                .clickable(onClick = { onClickChapterNumber(index) }),
            shape = RoundedCornerShape(10.dp),
            backgroundColor = Color(colorChapterCount.get() ?: 0xFFFFFFFF)
        ) {
            Text(
                text = "${index + 1}",
                modifier = Modifier.padding(top = 12.dp),
                color = Color.Black,
                fontSize = 18.nonScaledSp,
                fontWeight = FontWeight.Bold,
                fontFamily = fonterFamily.value,
                textAlign = TextAlign.Center
            )
        }
    }
}

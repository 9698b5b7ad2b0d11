/*
 * Renders one lazy-list item: a bordered, flat card holding the text of the chosen verse and,
 * under it at the right edge, a bold reference line. The verse is read from the view model held in
 * the atomic reference on every composition. The zero-based chapter and verse indices are shown as
 * one-based numbers.
 */
package com.velrovan.rsvbible.view

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.viewModel.verse_viewModel
import java.util.concurrent.atomic.AtomicReference

// LazyColumn item: card showing the reported verse text and its reference.
internal class VersereportVersereportClosure2x3x3x1(
    private val verseviewmodels: AtomicReference<verse_viewModel?>,
    private val booknum: Int,
    private val chapternum: Int,
    private val versenum: Int,
    private val bookname: String
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(item: LazyItemScope) {
        val cardBorder = BorderStroke(1.5.dp, Color(0xFFCACACA))
        val cardShape = RoundedCornerShape(5.dp)
        val cardBg = Color(0xFFF6F6F6)

        // Elevation 0 leaves the border as the card's only outline, and the bottom padding spaces
        // this card from whatever follows it in the list.
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 20.dp),
            shape = cardShape,
            backgroundColor = cardBg,
            border = cardBorder,
            elevation = 0.dp
        ) {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The atomic reference must hold a view model before this item is composed, since
                // the !! throws a NullPointerException on null. The lookup uses the same book,
                // chapter and verse indices this item was built with.
                val verseText = verseviewmodels.get()!!.getverse(booknum, chapternum, versenum)
                Text(
                    text = verseText,
                    modifier = Modifier.padding(15.dp),
                    color = Color.Black,
                    fontSize = utils.size14.nonScaledSp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = FontFamily(Font(R.font.regular))
                )
                // Indices are zero-based, so one is added for display: bookname "Genesis" with
                // chapternum 0 and versenum 0 gives "Genesis 1:1".
                val reference = "$bookname ${chapternum + 1}:${versenum + 1}"
                // Aligned to the column's end so the reference sits at the bottom right, below the
                // verse text.
                Text(
                    text = reference,
                    modifier = Modifier
                        .padding(end = 15.dp, bottom = 15.dp)
                        .align(Alignment.End),
                    color = Color.Black,
                    fontSize = utils.size14.nonScaledSp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = FontFamily(Font(R.font.regular))
                )
            }
        }
    }
}

/*
 * Draws one book entry of the home list as a horizontal row: a fixed-size grey card on the left,
 * the book's title in the remaining width, an optional marker-count card, and a chapter-count card
 * at the end unless the app type is 2. All data comes from readName at the given index, so index
 * must be a valid position in it. Tapping the row runs the click handler built from index and the
 * two view models. The row is drawn by invoking an instance inside a composable, as the list item
 * does.
 */
package com.velrovan.rsvbible.view.home

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.view.utils
import com.velrovan.rsvbible.viewModel.BibleViewModel
import com.velrovan.rsvbible.viewModel.mark_viewModel

/**
 * isDarkDelegate is read through .value during composition, so a change to it recomposes the row
 * with the other marker-card background.
 */
internal class BookRow(
    private val index: Int,
    private val homeViewmodel: homeViewmodel,
    private val bibleBookViewModel: BibleViewModel,
    private val mainActivity: MainActivity,
    private val statusBarColor: Int,
    private val marker: mark_viewModel,
    private val bookNameFromBookNum: String?,
    private val isDarkDelegate: MutableState<Boolean>
) {

    @Composable
    operator fun invoke() {
        // Padding comes before clickable, so the 5dp margin lies outside the touch area and only
        // the row's content responds to taps.
        val modifierRow = Modifier
            .padding(5.dp)
            .clickable(onClick = HomeHomeUIClosure8x1x1x1x2x1x1x1x1(index, homeViewmodel, bibleBookViewModel))

        // Children are laid out left to right in the order they are emitted, so moving a block
        // below changes where that card appears in the row.
        Row(
            modifier = modifierRow,
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Card(
                modifier = Modifier
                    .height(55.dp)
                    .width(60.dp),
                shape = RoundedCornerShape(0.dp),
                content = {
                    HomeHomeUIClosure8x1x1x1x1x1x1x1x2x1(bookNameFromBookNum, index)()
                },
                backgroundColor = Color.LightGray
            )

            val textTitle = readName[index].title
            // Smaller title on phones of app type 2
            val titleFontSize = if (utils.APPTYPE == 2 && !utils.isTabDevice(mainActivity)) {
                15.nonScaledSp
            } else {
                20.nonScaledSp
            }

            // weight(1f) gives the title all width left over after the fixed-size cards, which
            // pushes the marker and chapter cards to the row's end.
            Text(
                text = textTitle,
                modifier = Modifier
                    .weight(1f)
                    .padding(15.dp),
                color = Color(statusBarColor),
                fontSize = titleFontSize,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Start
            )

            // The marker card is emitted only when the book's count is non-zero; with a count of 3
            // and a chapter_count of 50, both numbers are passed to the card's content.
            if (marker.getCount(readName[index].book_num) != 0) {
                val count = marker.getCount(readName[index].book_num)
                val chapterCount = readName[index].chapter_count
                Card(
                    modifier = Modifier
                        .wrapContentSize()
                        .padding(end = 20.dp, top = 5.dp, bottom = 5.dp),
                    shape = RoundedCornerShape(10.dp),
                    backgroundColor = if (isDarkDelegate.value) Color.Black else Color.White,
                    content = {
                        HomeHomeUIClosure8x1x1x1x1x1x1x1x2x2(count, chapterCount)()
                    },
                )
            }

            // With app type 2 the chapter-count card is left out, so the row ends after the title
            // or the marker card.
            if (utils.APPTYPE != 2) {
                Card(
                    modifier = Modifier
                        .height(55.dp)
                        .width(60.dp)
                        .padding(top = 6.dp, end = 6.dp),
                    shape = RoundedCornerShape(0.dp),
                    content = {
                        ChapterCountBox(bookNameFromBookNum, index)()
                    },
                    backgroundColor = Color.LightGray,
                )
            }
        }
    }
}

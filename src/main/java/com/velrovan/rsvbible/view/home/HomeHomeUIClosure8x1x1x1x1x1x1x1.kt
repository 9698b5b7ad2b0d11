/*
 * Returns a composable lambda that draws one row of the book list. Each item it shows (tile, bold
 * title, optional progress badge and, unless utils.APPTYPE is 2, a chapter-count tile) reads
 * readName at the same index, so index must be a valid readName position. A tap on the row runs
 * the handler from HomeHomeUIClosure8x1x1x1x1x1x1x1x1, built from the view models, scope and list
 * state passed in. Tile and badge contents come from the x2x1 and x2x2 closures. Row order is
 * fixed: tile, title, badge, chapter tile.
 */
package com.velrovan.rsvbible.view.home

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.view.utils
import com.velrovan.rsvbible.viewModel.BibleViewModel
import com.velrovan.rsvbible.viewModel.mark_viewModel
import com.velrovan.rsvbible.viewModel.verse_viewModel

import kotlinx.coroutines.CoroutineScope

/**
 * Nothing is drawn until the caller invokes the returned lambda inside a composition. The click
 * handler is rebuilt each time the lambda runs. statusBarColor is an ARGB int turned into a
 * Compose Color for the title. isDarkState is read inside the lambda, so changing its value
 * recomposes the badge background.
 */
internal fun HomeHomeUIClosure8x1x1x1x1x1x1x1(
    homeViewmodel: homeViewmodel,
    index: Int,
    scope: CoroutineScope,
    mainActivity: MainActivity,
    biblebookViewmodel: BibleViewModel,
    verModel: verse_viewModel,
    pagerStateForLazyColumn: LazyListState,
    statusBarColor: Int,
    marker: mark_viewModel,
    bookNameFromBookNum: String,
    isDarkState: MutableState<Boolean>
): @Composable () -> Unit = {
    Row(
        modifier = Modifier
            .padding(5.dp)
            .clickable(
                onClick = HomeHomeUIClosure8x1x1x1x1x1x1x1x1(
                    homeViewmodel,
                    index,
                    scope,
                    mainActivity,
                    biblebookViewmodel,
                    verModel,
                    pagerStateForLazyColumn
                )
            ), verticalAlignment = Alignment.CenterVertically
    ) {

        // Fixed 55 by 60 dp tile; its content comes from the book name and index, so the left tile
        // and the title must refer to the same readName entry.
        Card(
            modifier = Modifier
                .height(55.dp)
                .width(60.dp),
            shape = RoundedCornerShape(0.dp),
            backgroundColor = Color.LightGray,
            content = { HomeHomeUIClosure8x1x1x1x1x1x1x1x2x1(bookNameFromBookNum, index)() }
        )
        // The font drops to 15 nonScaledSp only when APPTYPE is 2 and utils.isTabDevice says the
        // device is not a tablet; otherwise it is 20. weight(1f) lets the title take all leftover
        // width, which pushes the badge and chapter tile to the row's end.
        Text(
            text = readName[index].title,
            fontSize = if (utils.APPTYPE == 2 && !utils.isTabDevice(mainActivity)) 15.nonScaledSp else 20.nonScaledSp,
            textAlign = TextAlign.Start,
            fontWeight = FontWeight.Bold,
            color = Color(statusBarColor),
            modifier = Modifier
                .weight(1f)
                .padding(15.dp),
        )

        // Read-progress badge, only when chapters of this book are marked
        if (marker.getCount(readName[index].book_num) != 0) {
            // The count is fetched again here for the same book_num. For a book with 3 marked
            // chapters out of 50, the x2x2 closure gets 3 and 50.
            val count = marker.getCount(readName[index].book_num)
            // chapter_count is the total the marked count is shown against.
            val chapterCount = readName[index].chapter_count
            // The badge is black in dark mode and white otherwise. Its padding has no start value,
            // so it sits against the title, with a 20 dp gap before the chapter tile or the row's
            // end.
            Card(
                shape = RoundedCornerShape(10.dp),
                backgroundColor = if (isDarkState.value) Color.Black
                else Color.White,
                modifier = Modifier
                    .wrapContentSize()
                    .padding(
                        top = 5.dp, end = 20.dp, bottom = 5.dp
                    ),
                content = { HomeHomeUIClosure8x1x1x1x1x1x1x1x2x2(count, chapterCount)() }
            )
        }

        // When APPTYPE is 2 this tile is left out, so the row ends at the badge or the title.
        if (utils.APPTYPE != 2) {
            // The padding (0 start, 6 top, 6 end, 0 bottom) leaves the inner box 54 dp wide and 49
            // dp tall inside the 60 by 55 tile.
            Card(
                modifier = Modifier
                    .height(55.dp)
                    .width(60.dp)
                    .padding(0.dp, 6.dp, 6.dp, 0.dp),
                shape = RoundedCornerShape(0.dp),
                backgroundColor = Color.LightGray
            ) {
                // Chapter count, highlighted when this is the current book
                Box(
                    contentAlignment = Alignment.TopStart,
                    modifier = Modifier
                        .fillMaxSize()
                        .clip(RoundedCornerShape(10.dp))
                        .padding(2.dp)
                        .background(
                            color = Color(
                                android.graphics.Color.parseColor(
                                    if (bookNameFromBookNum == readName[index].title) "#FCC2D0"
                                    else "#C0FAF6"
                                )
                            )
                        )
                ) {
                    // The text is always black because both highlight backgrounds are light,
                    // whatever isDarkState holds.
                    Text(
                        text = readName[index].chapter_count.toString(),
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center,
                        modifier = Modifier.align(Alignment.Center),
                        fontSize = 20.nonScaledSp,
                        color = Color.Black
                    )
                }
            }
        }


    }
}

/*
 * Renders a single row of a book list as a composable. The row is clickable, and its click handler
 * is built from the index and the shared popup state. Inside it shows a leading card, the book
 * title, an optional badge with the highlight count, and, when the app type is not 2, a tile with
 * the chapter count. Row data comes from readName[index] and from the marker view model. The class
 * is itself a composable lambda, so a caller invokes it inside a composition.
 */
package com.velrovan.rsvbible.view

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.view.home.readName
import com.velrovan.rsvbible.viewModel.mark_viewModel

/**
 * Holds everything invoke needs to draw the row. The index must lie within readName's bounds,
 * since every lookup below indexes it directly.
 */
internal class MenuScreenMenuscreenClosure4x1x1x4x2x1x1x1(
    private val index: Int,
    private val commonPopupVariable: MutableState<String>,
    private val isTab: Boolean,
    private val statueBarColor: Int,
    private val marker: mark_viewModel,
    private val mainActivity: MainActivity,
    private val darkModeState: MutableState<Boolean>
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        Row(
            modifier = Modifier
                .padding(5.dp)
                .clickable(onClick = remember(index) {
                    MenuScreenMenuscreenClosure4x1x1x4x2x1x1x1x1x1(index, commonPopupVariable)
                }),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A fixed 55 by 60 dp card whose content comes from a separate composable built from
            // mainActivity and index and invoked at once.
            Card(
                backgroundColor = Color.LightGray,
                shape = RoundedCornerShape(0.dp),
                modifier = Modifier
                    .height(55.dp)
                    .width(60.dp),
                content = { MenuScreenMenuscreenClosure4x1x1x4x2x1x1x1x2x1(mainActivity, index)() }
            )
            // With weight 1f the title takes all width left over, which pushes the badge and the
            // tile to the row's end. Its size is 17 only for app type 2 on a non-tablet; for
            // example, app type 2 with isTab true still gets 20.
            Text(
                text = readName[index].title, fontWeight = FontWeight.Bold,
                color = Color(statueBarColor),
                fontSize = if (utils.APPTYPE == 2 && !isTab) {
                    17.nonScaledSp
                } else {
                    20.nonScaledSp
                },
                textAlign = TextAlign.Start,
                fontFamily = FontFamily(
                    Font(R.font.regular)),
                modifier = Modifier
                    .weight(1f)
                    .padding(15.dp)
            )

            // The badge appears only when the book has at least one highlight. getCount is called
            // once for this test and again on the next line for the value.
            if (marker.getCount(readName[index].book_num) != 0) {
                val highLightedCount = marker.getCount(readName[index].book_num)
                val chpCount = readName[index].chapter_count
                // The badge background follows dark mode: black when dark mode is on, white
                // otherwise.
                val color = if (darkModeState.value) Color.Black else Color.White
                Card(
                    backgroundColor = color,
                    shape = RoundedCornerShape(10.dp),
                    modifier = Modifier
                        .wrapContentSize()
                        .padding(start = 0.dp, top = 5.dp, end = 20.dp, bottom = 5.dp),
                    content = { MenuScreenMenuscreenClosure4x1x1x4x2x1x1x1x2x2(highLightedCount, chpCount)() }
                )
            }

            // The chapter tile is left out entirely for app type 2.
            if (utils.APPTYPE != 2) {
                Card(
                    shape = RoundedCornerShape(0.dp),
                    backgroundColor = Color.LightGray,
                    modifier = Modifier
                        .height(55.dp)
                        .width(60.dp)
                        .padding(
                            start = 0.dp, top = 6.dp, end = 6.dp, bottom = 0.dp
                        )
                ) {
                    // Highlight the book that is currently open
                    val color = if (utils.sharedHelper.getInt(
                            mainActivity,
                            utils.booknum_key
                        ) == readName[index].book_num
                    ) "#FCC2D0" else "#C0FAF6"

                    // The background comes after the 2 dp padding, so it fills only the inset
                    // area, while the earlier clip limits all drawing to the 10 dp rounded
                    // outline.
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .clip(RoundedCornerShape(10.dp))
                            .padding(2.dp)
                            .background(Color(android.graphics.Color.parseColor(color)))
                    ) {
                        // Shows the book's chapter count centred at a fixed size of 20, whatever
                        // the app type or device.
                        Text(
                            text = readName[index].chapter_count.toString(),
                            fontWeight = FontWeight.Bold,
                            color = Color.Black,
                            fontFamily = FontFamily(
                                Font(R.font.regular)),
                            fontSize = 20.nonScaledSp,
                            textAlign = TextAlign.Center,
                            modifier = Modifier.align(Alignment.Center)
                        )
                    }
                }
            }
        }
    }
}

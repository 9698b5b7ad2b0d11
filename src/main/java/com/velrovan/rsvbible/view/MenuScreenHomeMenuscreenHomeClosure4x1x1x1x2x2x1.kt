/*
 * Builds the rows of a lazy list of books, with one item slot per entry in readName, and draws a
 * card only for entries at position 39 or later. The class is itself the list-content lambda:
 * invoke receives the LazyListScope and registers the items. Each item compares its title with the
 * name of the saved book number to choose a highlight colour. The click action, the two side tiles
 * and the badge contents come from separate closure classes that receive the same list, index,
 * view models and state.
 */
package com.velrovan.rsvbible.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.velrovan.rsvbible.Entity.roomEntity.Book
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.viewModel.BibleViewModel
import com.velrovan.rsvbible.viewModel.mark_viewModel

/**
 * Holding its inputs as constructor fields lets an instance be passed wherever a (LazyListScope)
 * -> Unit is expected, such as a LazyColumn content parameter.
 */
internal class MenuScreenHomeMenuscreenHomeClosure4x1x1x1x2x2x1(
    private val readName: List<Book>,
    private val vm: BibleViewModel,
    private val mainActivity: MainActivity,
    private val darkmode: MutableState<Boolean>,
    private val counter: MutableState<Boolean>,
    private val statuebarColor: Int,
    private val marker: mark_viewModel
) : (LazyListScope) -> Unit {
    override fun invoke(
        lazyColumnScope: LazyListScope
    ) {
        // All readName.size slots are registered even though the first 39 draw nothing, so index
        // still matches the position in readName. For a 50-entry list, indices 39 to 49 give 11
        // cards and indices 0 to 38 give empty items.
        lazyColumnScope.items(readName.size) { index ->
            // Only the books from index 39 on are listed here
            if (index >= 39) {
                // The current book is found by turning the stored book number into a name and
                // comparing it with this entry's title as a string. A match takes precedence over
                // the dark-mode check.
                Card(
                    modifier = Modifier.padding(7.dp),
                    shape = RoundedCornerShape(10.dp),
                    backgroundColor = if (vm.getBookname(
                            utils.sharedHelper.getInt(mainActivity, utils.booknum_key)
                        ) == readName[index].title
                    ) {
                        Color(android.graphics.Color.parseColor("#FFEAEF"))
                    } else if (!darkmode.value) {
                        Color.White
                    } else {
                        Color(android.graphics.Color.parseColor("#FFFFFF"))
                    }
                ) {
                    // The whole row is the click target, not just the title. Its handler gets the
                    // index, the full list and counter rather than the Book itself.
                    Row(
                        modifier = Modifier
                            .padding(5.dp)
                            .clickable(
                                onClick = MenuScreenHomeMenuscreenHomeClosure4x1x1x1x2x2x1x1x1x1(
                                    index,
                                    readName,
                                    counter
                                )
                            ),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The left tile has a fixed size of 55 by 60 dp and square corners, so
                        // every row lines up whatever the title length.
                        Card(
                            modifier = Modifier
                                .height(55.dp)
                                .width(60.dp),
                            shape = RoundedCornerShape(0.dp),
                            backgroundColor = Color.LightGray,
                            content = MenuScreenHomeMenuscreenHomeClosure4x1x1x1x2x2x1x1x1x2x1(
                                vm,
                                mainActivity,
                                readName,
                                index
                            )
                        )
                        // weight(1f) gives the title all the width left over after the fixed tiles
                        // and the optional badge, so those elements sit at the edges of the row.
                        Text(
                            text = readName[index].title,
                            modifier = Modifier
                                .weight(1f)
                                .padding(15.dp),
                            color = Color(statuebarColor),
                            fontSize = if (utils.APPTYPE == 2 && !utils.isTabDevice(mainActivity)) {
                                // The smaller size applies only when APPTYPE is 2 and isTabDevice
                                // returns false; every other case uses 20.
                                17.nonScaledSp
                            } else {
                                20.nonScaledSp
                            },
                            fontWeight = FontWeight.Bold,
                            fontFamily = FontFamily(Font(R.font.regular)),
                            textAlign = TextAlign.Start
                        )
                        // Badge shown only when the marker count for this book is non-zero
                        if (marker.getCount(vm.getBookNum(readName[index].title)) != 0) {
                            // The badge receives the marker count, looked up again by book number,
                            // together with the book's chapter_count. Its background follows dark
                            // mode, unlike the outer card, which keeps the highlight colour.
                            Card(
                                content = MenuScreenHomeMenuscreenHomeClosure4x1x1x1x2x2x1x1x1x2x2(
                                    marker.getCount(vm.getBookNum(readName[index].title)),
                                    readName[index].chapter_count
                                ),
                                backgroundColor = if (darkmode.value) Color.Black else Color.White,
                                modifier = Modifier
                                    .wrapContentSize()
                                    .padding(top = 5.dp, end = 20.dp, bottom = 5.dp),
                                shape = RoundedCornerShape(10.dp)
                            )
                        }
                        // The right-hand tile exists only when APPTYPE is not 2, so in that app
                        // type the row ends with the title or the badge.
                        if (utils.APPTYPE != 2) {
                            Card(
                                modifier = Modifier
                                    .height(55.dp)
                                    .width(60.dp)
                                    .padding(top = 6.dp, end = 6.dp),
                                shape = RoundedCornerShape(0.dp),
                                backgroundColor = Color.LightGray,
                                content = MenuScreenHomeMenuscreenHomeClosure4x1x1x1x2x2x1x1x1x2x3(
                                    vm,
                                    mainActivity,
                                    readName,
                                    index
                                )
                            )
                        }
                    }
                }
            }
        }
    }
}

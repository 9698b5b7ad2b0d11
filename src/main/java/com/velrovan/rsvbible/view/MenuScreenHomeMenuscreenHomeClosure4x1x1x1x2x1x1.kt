/*
 * Fills a lazy list with one card per book in readName. Each card holds a clickable row with a
 * left tile, the bold title, a mark badge when the book has marks, and, outside APPTYPE 2, a right
 * tile. The tile contents, the badge and the click handler come from separate closure classes
 * built with the current index, so each one reads its own book from the shared list.
 */
package com.velrovan.rsvbible.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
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
import androidx.navigation.NavHostController

import com.velrovan.rsvbible.Entity.roomEntity.Book
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.viewModel.BibleViewModel
import com.velrovan.rsvbible.viewModel.mark_viewModel

import kotlinx.coroutines.CoroutineScope

/**
 * Everything the rows need arrives as constructor values, because an instance of this class is the
 * list's content function; darkmode is read as state, so a change to it redraws the cards that
 * read it.
 */
internal class MenuScreenHomeMenuscreenHomeClosure4x1x1x1x2x1x1(
    private val readName: List<Book>,
    private val vm: BibleViewModel,
    private val mainActivity: MainActivity,
    private val darkmode: MutableState<Boolean>,
    private val counter: MutableState<Boolean>,
    private val scope: CoroutineScope,
    private val menuscreenToHomeLoader: MutableState<Boolean>,
    private val navController: NavHostController,
    private val statusBarColor: Int,
    private val marker: mark_viewModel
) : (LazyListScope) -> Unit {

    override fun invoke(lazyColumn: LazyListScope) {
        // A slot is made for every book, even those the filter below drops, and a dropped slot
        // emits nothing; with 66 books and APPTYPE not 2, slots 39 to 65 stay empty.
        lazyColumn.items(readName.size) { i ->
            // Books from index 39 on are listed only when APPTYPE is 2
            if (utils.APPTYPE == 2 || i < 39) {
                Card(
                    modifier = Modifier
                        .padding(7.dp),
                    shape = RoundedCornerShape(10.dp),
                    // The currently selected book gets a highlighted background
                    backgroundColor = if (vm.getBookname(utils.sharedHelper.getInt(mainActivity, utils.booknum_key)) == readName[i].title) {
                        // Chosen when the number saved under booknum_key, turned into a title by
                        // vm.getBookname, equals this row's title; the match is by title, not by
                        // index.
                        Color(android.graphics.Color.parseColor("#FFEAEF"))
                    } else if (darkmode.value) {
                        Color(android.graphics.Color.parseColor("#FFFFFF"))
                    } else {
                        Color.White
                    },
                ) {
                    // The whole row is the tap target, and its handler is built for each item with
                    // index i and the state it updates.
                    Row(
                        Modifier
                            .padding(5.dp)
                            .clickable(
                                onClick = MenuScreenHomeMenuscreenHomeClosure4x1x1x1x2x1x1x1x1x1(
                                    i, readName, counter, mainActivity, scope,
                                    menuscreenToHomeLoader, navController
                                )
                            ),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // Fixed 55 by 60 dp tile on the left, drawn by a closure given the same
                        // list and index.
                        Card(
                            Modifier
                                .height(55.dp)
                                .width(60.dp),
                            RoundedCornerShape(0.dp),
                            backgroundColor = Color.LightGray,
                            content = { MenuScreenHomeMenuscreenHomeClosure4x1x1x1x2x1x1x1x1x2x1(
                                vm,
                                mainActivity,
                                readName,
                                i
                            )() }
                        )
                        // weight(1f) gives the title all the width left over, which keeps the
                        // badge and right tile at the row's end; the size is 17 non-scaled sp only
                        // for APPTYPE 2 on a non-tablet, else 20.
                        Text(
                            readName[i].title, Modifier
                                .weight(1f)
                                .padding(15.dp),
                            textAlign = TextAlign.Start,
                            fontWeight = FontWeight.Bold,
                            fontSize = if (utils.APPTYPE == 2 && !utils.isTabDevice(mainActivity)) (17.nonScaledSp) else (20.nonScaledSp),
                            fontFamily = FontFamily(Font(R.font.regular)),
                            color = Color(statusBarColor)
                        )

                        // The badge shows only when the mark count for this book, looked up by
                        // number from its title, is nonzero; inside, the count is fetched again
                        // and shown with chapter_count.
                        if (marker.getCount(vm.getBookNum(readName[i].title)) != 0) {
                            Card(
                                modifier = Modifier
                                    .wrapContentSize()
                                    .padding(top = 5.dp, end = 20.dp, bottom = 5.dp),
                                shape = RoundedCornerShape(10.dp),
                                backgroundColor = if (darkmode.value) Color.Black else Color.White,
                                content = { MenuScreenHomeMenuscreenHomeClosure4x1x1x1x2x1x1x1x1x2x2(
                                    marker.getCount(vm.getBookNum(readName[i].title)),
                                    readName[i].chapter_count
                                )() }
                            )
                        }
                        // The right tile shows only when APPTYPE is not 2, the same case in which
                        // the list stops before index 39.
                        if (utils.APPTYPE != 2) {
                            // The padding falls inside the 55 by 60 dp size, so the tile draws
                            // about 49 by 54 dp.
                            Card(
                                Modifier
                                    .height(55.dp)
                                    .width(60.dp)
                                    .padding(
                                        top = 6.dp,
                                        end = 6.dp
                                    ),
                                RoundedCornerShape(0.dp),
                                backgroundColor = Color.LightGray,
                                content = { MenuScreenHomeMenuscreenHomeClosure4x1x1x1x2x1x1x1x1x2x3(
                                    vm,
                                    mainActivity,
                                    readName,
                                    i
                                )() }
                            )
                        }
                    }
                }
            }
        }
    }
}

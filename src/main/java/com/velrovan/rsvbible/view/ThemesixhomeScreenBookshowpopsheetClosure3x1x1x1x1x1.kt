/*
 * Builds the book list of a LazyColumn, with one card row per book. The current book is
 * highlighted green. Each row shows a badge tinted by the theme, the book's title, a count card
 * for books that have marks, and, unless APPTYPE is 2, a gray side card. Colours come from the
 * shared preferences dark flag and theme string, which are read again on every composition. A tap
 * on a row runs a separate closure, which receives the row index, the book list, counter, the
 * activity, the scope and the navController.
 */
package com.velrovan.rsvbible.view


import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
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
import androidx.navigation.NavController

import com.velrovan.rsvbible.Entity.roomEntity.Book
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.view.home.noRippleClickable
import com.velrovan.rsvbible.view.utils.Companion.APPTYPE
import com.velrovan.rsvbible.view.utils.Companion.booknum
import com.velrovan.rsvbible.view.utils.Companion.dark
import com.velrovan.rsvbible.view.utils.Companion.isTabDevice
import com.velrovan.rsvbible.view.utils.Companion.sharedHelper
import com.velrovan.rsvbible.view.utils.Companion.theme
import com.velrovan.rsvbible.viewModel.BibleViewModel
import com.velrovan.rsvbible.viewModel.mark_viewModel

import kotlinx.coroutines.CoroutineScope

/**
 * Invoked as the content lambda of a LazyColumn. Here counter, scope and navController are only
 * handed on to the row's click closure. isDark colours only the mark-count card, while every other
 * colour reads the dark preference directly.
 */
internal class ThemesixhomeScreenBookshowpopsheetClosure3x1x1x1x1x1(private val readName: List<Book>, private val vm: BibleViewModel, private val mainActivity: MainActivity, private val counter: MutableState<Boolean>, private val scope: CoroutineScope, private val navController: NavController, private val marker: mark_viewModel, private val isDark: Boolean) : Function1<LazyListScope, Unit> {
    override fun invoke(LazyColumn: LazyListScope) {
        // One item is declared per book. When APPTYPE is not 2, indices from 39 upward still exist
        // as items but emit no content.
        LazyColumn.items(readName.size) { index ->
            // Only the first 39 books are listed unless APPTYPE is 2
            if (APPTYPE == 2 || index < 39) {
                Card(modifier = Modifier.padding(7.dp),
                    shape = RoundedCornerShape(10.dp),
                    backgroundColor = if (vm.getBookname(booknum.value) == readName[index].title) {
                        Color.Green
                    } else {
                        if (sharedHelper.getBoolean(mainActivity, dark)) Color.Black else Color.White
                    }) {
                    Row(modifier = Modifier
                        .padding(5.dp)
                        .noRippleClickable(onClick = ThemesixhomeScreenBookshowpopsheetClosure3x1x1x1x1x1x1x1x1(index, readName, counter, mainActivity, scope, navController)),
                        verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start)
                    {
                        Card(modifier = Modifier
                            .wrapContentSize()
                            .width(55.dp),
                            shape = RoundedCornerShape(topStart = 0.dp, topEnd = 20.dp, bottomEnd = 20.dp, bottomStart = 0.dp),
                            backgroundColor = Color(
                                android.graphics.Color.parseColor(
                                    if (sharedHelper.getBoolean(
                                            mainActivity,
                                            dark
                                        )
                                    ) "#000000" else sharedHelper.getString(
                                        mainActivity,
                                        theme
                                    )
                                )
                            ),
                            content = { ThemesixhomeScreenBookshowpopsheetClosure3x1x1x1x1x1x1x1x2x1(index)() })
                        Text(text = readName[index].title,
                            modifier = Modifier
                                .weight(1f) // Occupy remaining space
                                .padding(start = 9.dp),
                            color = if (sharedHelper.getBoolean(mainActivity, dark)) Color.White else Color.Black,
                            fontSize = if (APPTYPE == 2 && !isTabDevice(mainActivity)) 17.nonScaledSp else 20.nonScaledSp,
                            fontWeight = FontWeight.Bold,
                            fontFamily = FontFamily(Font(R.font.regular)),
                            textAlign = TextAlign.Start)
                        // The title is mapped to a book number and then to a mark count. A count
                        // of 0 hides the card. For a count of 3 on a 50-chapter book, 3 and 50 are
                        // passed to the card's content.
                        if (marker.getCount(vm.getBookNum(readName[index].title)) != 0) {
                            Card(modifier = Modifier
                                .wrapContentSize()
                                .padding(top = 5.dp, end = 20.dp, bottom = 5.dp),
                                shape = RoundedCornerShape(10.dp),
                                backgroundColor = if (isDark) Color.Black else Color.White,
                                content = { ThemesixhomeScreenBookshowpopsheetClosure3x1x1x1x1x1x1x1x2x2(marker.getCount(vm.getBookNum(readName[index].title)), readName[index].chapter_count)() })
                        }
                        // This gray card appears only when APPTYPE is not 2, which is the same
                        // case in which the list is cut to 39 books.
                        if (APPTYPE != 2) {
                            Card(modifier = Modifier
                                .width(55.dp)
                                .padding(start = 9.dp, end = 5.dp),
                                backgroundColor = Color.Gray,
                                content = { ThemesixhomeScreenBookshowpopsheetClosure3x1x1x1x1x1x1x1x2x3(readName, index)() })
                        }
                    }
                }
            }
        }
    }
}

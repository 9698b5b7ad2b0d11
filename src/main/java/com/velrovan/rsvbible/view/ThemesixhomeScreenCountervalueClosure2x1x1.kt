/*
 * Builds the chapter picker dialog and the action behind each chapter cell. The grid reads
 * top-level values it does not own (booktitle_toalerttop, no_of_chapter and booknumber) when it
 * composes, so they must name the chosen book by the time counter opens the dialog. The dialog
 * closes only through counter.value = false, set either by the header icon or after a chapter is
 * chosen. The chapter action also saves the reading position before it navigates home. The marker
 * is read through an AtomicReference, so a null view model leaves every cell unmarked.
 */
package com.velrovan.rsvbible.view

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.navigation.Screen
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.view.home.noRippleClickable
import com.velrovan.rsvbible.viewModel.mark_viewModel
import java.util.concurrent.atomic.AtomicReference

/**
 * Content of the theme-six chapter dialog (countervalue): the chosen book's title (booktitle_toalerttop)
 * with a close icon over a five-column grid of its no_of_chapter chapters; chapters marked as read
 * take the marked colour, and a tap opens the reading screen at that chapter.
 */
internal class ThemesixhomeScreenCountervalueClosure2x1x1(
    private val counter: MutableState<Boolean>,
    private val marker: AtomicReference<mark_viewModel?>,
    private val mainActivity: MainActivity,
    private val navController: NavController
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Column(Modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(46.dp)
                    .padding(start = 15.dp, end = 15.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Weight 1f lets the title take all the width the icon leaves, which keeps the
                // close icon at the end of the row.
                Text(
                    text = booktitle_toalerttop,
                    modifier = Modifier.weight(1f),
                    color = Color.Black,
                    fontSize = 19.nonScaledSp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = FontFamily(Font(R.font.regular)),
                )
                // Closing here only flips counter, so the book sheet stays open; a chapter tap, by
                // contrast, also clears bookshowingSheet.
                Icon(
                    painter = painterResource(id = R.drawable.cancel),
                    contentDescription = "",
                    modifier = Modifier.noRippleClickable { counter.value = false }
                )
            }
            // The grid has five fixed columns, so a book of 50 chapters makes 10 rows.
            // aspectRatio(1f) keeps each cell square, so the cell size follows the dialog width
            // divided by five.
            LazyVerticalGrid(
                columns = GridCells.Fixed(5),
                modifier = Modifier.padding(bottom = 5.dp)
            ) {
                // chapter is zero-based: it keys the read-mark lookup and is stored as it is,
                // while the label adds 1, so the first cell reads 1 and looks up chapter 0.
                // marker.get() is read as the cell composes, and a null view model or a false
                // finder gives the other fill.
                items(no_of_chapter) { chapter ->
                    Box(
                        modifier = Modifier
                            .padding(5.dp)
                            .aspectRatio(1f)
                            .clip(RoundedCornerShape(10.dp))
                            .background(
                                if (marker.get()?.finder(booknumber, chapter) == true) Color(android.graphics.Color.parseColor("#C0FAF6"))
                                else Color(android.graphics.Color.parseColor("#EEEEEE"))
                            )
                            .clickable(onClick = ThemesixhomeScreenCountervalueClosure2x1x1x1(mainActivity, chapter, counter, navController)),
                        contentAlignment = Alignment.Center
                    ) {
                        Text(
                            text = "${chapter + 1}",
                            color = Color.Black,
                            fontSize = 18.nonScaledSp,
                            fontWeight = FontWeight.Bold
                        )
                    }
                }
            }
        }
    }
}

/**
 * A chapter of the theme-six chapter dialog: stores book (booknumber) and chapter, closes the
 * dialog and the book sheet, and opens the reading screen there.
 */
internal class ThemesixhomeScreenCountervalueClosure2x1x1x1(
    private val mainActivity: MainActivity,
    private val chapter: Int,
    private val counter: MutableState<Boolean>,
    private val navController: NavController
) : () -> Unit {
    /**
     * The saved verse under utils.tts_currentverse is written back to 0 together with the new
     * chapter and book, so no verse position from the previous chapter is kept.
     */
    override fun invoke() {
        utils.sharedHelper.putInt(mainActivity, utils.tts_currentverse, 0)
        utils.sharedHelper.putBoolean(mainActivity, "onetimeshowhomescreen", true)
        utils.sharedHelper.putInt(mainActivity, utils.chapternum, chapter)
        // booknumber is the top-level value at the moment of the tap, not a captured field, so it
        // must still name the dialog's book when the tap happens.
        utils.sharedHelper.putInt(mainActivity, utils.booknum_key, booknumber)
        // Both flags are cleared before navigating, so neither the dialog nor the sheet is open
        // when the user comes back.
        counter.value = false
        bookshowingSheet.value = false
        // The route is the home route followed by four literal segments, each the text null with a
        // trailing space.
        navController.navigate(Screen.home.route + "/null /null /null /null")
    }
}

/*
 * Draws one row of a book list: a rounded badge with the book's position, its title, an optional
 * green percentage card, and a grey box with the chapter count. The class is itself a composable
 * lambda built from an index into readName plus shared state, so each row is a new instance.
 * Colours are read from shared preferences on every composition. Dark mode forces a black badge
 * and white title, otherwise the saved theme string becomes the badge colour, while isDark alone
 * picks the percentage card's background.
 */
package com.velrovan.rsvbible.view

import android.graphics.Color as AndroidColor
import androidx.compose.foundation.layout.Row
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
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.velrovan.rsvbible.Entity.roomEntity.Book
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.view.home.noRippleClickable
import com.velrovan.rsvbible.viewModel.BibleViewModel
import com.velrovan.rsvbible.viewModel.mark_viewModel

    /**
     * index must lie within readName, since every text in the row reads readName[index] and an
     * out-of-range value throws.
     */
    internal class ThemesixhomeScreenBookshowpopsheetClosure3x1x1x1x2x1x1x1(
        private val index: Int,
        private val readName: List<Book>,
        private val counter: MutableState<Boolean>,
        private val mainActivity: MainActivity,
        private val marker: mark_viewModel,
        private val vm: BibleViewModel,
        private val isDark: Boolean
    ) : @Composable () -> Unit {
        @Composable
        override fun invoke() {
            val context = mainActivity

            // The saved theme string must be a colour that parseColor accepts, because an
            // unrecognised value makes it throw.
            val bgColor = if (utils.sharedHelper.getBoolean(context, utils.dark)) {
                AndroidColor.parseColor("#000000")
            } else AndroidColor.parseColor(
                utils.sharedHelper.getString(
                    context,
                    utils.theme
                )
            )

            // The tap handler is another closure instance, created from the same index, list and
            // counter on each composition.
            Row(modifier = Modifier
                .padding(5.dp)
                .noRippleClickable (onClick = ThemesixhomeScreenBookshowpopsheetClosure3x1x1x1x2x1x1x1x1(index, readName, counter)),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The fixed 55dp width keeps the number badges aligned down the list, and rounding
                // only the right corners lets the badge sit flush against the left edge.
                Card(
                    modifier = Modifier
                        .wrapContentSize()
                        .width(55.dp), // Set fixed width for book number container
                    shape = RoundedCornerShape(topEnd = 20.dp, bottomEnd = 20.dp),
                    backgroundColor = Color(bgColor)

                ) {

                    // index is zero-based, so the first book, index 0, shows "1".
                    Text(
                        text = "${index + 1}",
                        modifier = Modifier.padding(start = 2.dp, top = 10.dp, end = 5.dp, bottom = 10.dp), // Set padding for book number
                        color = Color.White,
                        fontSize = 20.nonScaledSp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = FontFamily(Font(R.font.regular)),
                        textAlign = TextAlign.Center
                    )
                }
                // Only APPTYPE 2 on a non-tablet device gets the smaller 17, and every other case
                // uses 20.
                val fontSize = if (utils.APPTYPE == 2) {
                    if(!utils.isTabDevice(context)) 17 else 20
                }  else {20}
                // weight(1f) gives the title all leftover width, pushing the percentage and
                // chapter boxes to the row's right end.
                Text(
                    text = readName[index].title,

                    modifier = Modifier
                        .weight(1f)
                        .padding(start = 9.dp),
                    color = if(utils.sharedHelper.getBoolean(mainActivity, utils.dark)) Color.White else Color.Black,
                    fontSize = fontSize.nonScaledSp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = FontFamily(Font(R.font.regular)),
                    textAlign = TextAlign.Start
                )

                // A count of zero hides the percentage card entirely, and the count is then
                // fetched a second time for display.
                if(marker.getCount(vm.getBookNum(readName[index].title)) != 0){
                    val count = marker.getCount(vm.getBookNum(readName[index].title))
                    val chapterCount =readName[index].chapter_count
                    Card(
                        modifier = Modifier
                            .wrapContentSize()
                            .padding(top = 5.dp, end = 20.dp, bottom = 5.dp),
                        shape = RoundedCornerShape(10.dp),
                        backgroundColor = if (isDark) Color.Black else Color.White
                    ) {



                        // The percentage is the count times 100 over the book's chapter count. For
                        // example, 5 marked chapters of 50 gives 500/50 = 10, shown as "10%".
                        Text(
                            text = "${Math.round((count*100/chapterCount).toDouble())}%",
                            modifier = Modifier.padding(15.dp),
                            color = Color.Green,
                            fontSize = utils.default_fontSize.nonScaledSp,
                            fontFamily = FontFamily(Font(R.font.regular)),
                            textAlign = TextAlign.Center
                        )
                    }
                }
                // Padding applied after width falls inside the 55dp, so this box matches the
                // number badge's outer width.
                Card(
                    modifier = Modifier
                        .width(55.dp)
                        .padding(start = 9.dp, end = 5.dp), // Set fixed width for chapter count container
                    backgroundColor = Color.Gray
                ) {
                    // No fontSize is given here, so the default Text size applies, unlike the
                    // fixed sizes used elsewhere in the row.
                    Text(
                        text = "${readName[index].chapter_count}",
                        modifier = Modifier.padding(start = 2.dp, top = 10.dp, end = 5.dp, bottom = 10.dp), // Set padding for chapter count
                        color = Color.White,
                        fontWeight = FontWeight.Bold,
                        fontFamily = FontFamily(Font(R.font.regular)),
                        textAlign = TextAlign.Center
                    )
                }
            }
        }
    }

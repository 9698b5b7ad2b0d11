/*
 * Builds a verse decoration screen as a composable function object that receives scaffold padding.
 * It lays out a full-size column: a weighted content area showing the current verse with its
 * reference label, then a horizontal row of decoration menu entries, then spacing. The menu row
 * reads the shared menu state inside composition, so a change to that state recomposes the row.
 * Tapping an entry passes it to the click callback supplied by the caller.
 */
package com.velrovan.rsvbible.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.view.home.BottomMenuList
import com.velrovan.rsvbible.view.home.chapernum
import com.velrovan.rsvbible.view.home.verseIndex
import com.velrovan.rsvbible.view.home.homeViewmodel
import com.velrovan.rsvbible.view.home.noRippleClickable
import com.velrovan.rsvbible.viewModel.verse_viewModel

internal class VerseReadingViewVerseDecorationViewClosure2x2x1x3(
    private val activity: MainActivity,
    private val model: verse_viewModel,
    private val bookname: String,
    private val chapterNumber: Int,
    private val verseNumber: Int,
    private val listofbottompopupMenu: State<BottomMenuList>,
    private val onClickDecorationMenu: (Int) -> Unit,
    private val viewmodel: homeViewmodel,
) : @Composable (PaddingValues) -> Unit {
    /**
     * Applying the incoming padding before anything else keeps the column clear of the areas
     * reserved by the surrounding scaffold.
     */
    @Composable
    override fun invoke(padding: PaddingValues) {
        Column(
            modifier = Modifier
                .then(Modifier.fillMaxSize().padding(padding)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The weight gives the content view all height left after the menu row and spacers are
            // measured. The verse text is looked up from shared book, chapter and verse state,
            // while the label uses the constructor values shifted to one-based numbers:
            // chapterNumber 2 and verseNumber 4 give "bookname 3:5".
            ContentImageView(
                Modifier.weight(1f),
                activity,
                model.getverse(utils.booknum.value.toInt(), chapernum.intValue, verseIndex.intValue),
                "$bookname ${(chapterNumber + 1)}:${(verseNumber + 1)}",
            )

            // While the menu state reports loading, the row content comes from a separate builder
            // given only the activity, instead of the menu items.
            if (listofbottompopupMenu.value.loading) {
                LazyRow(
                    contentPadding = PaddingValues(10.dp),
                    horizontalArrangement = Arrangement.SpaceEvenly,
                    content = VerseReadingViewVerseDecorationViewClosure2x2x1x3x1x1(activity),
                    modifier = Modifier.fillMaxWidth(),
                )
            } else {
                // One lazy item is emitted per menu entry, so an empty list gives an empty row.
                // Each item's content type comes from a helper applied to that entry.
                LazyRow(
                    contentPadding = PaddingValues(10.dp),
                    horizontalArrangement = Arrangement.SpaceEvenly,
                    content = {
                        val menuList = listofbottompopupMenu.value.menuList
                        items(
                            menuList.size,
                            contentType = { index ->
                                VerseReadingViewVerseDecorationViewInvokeInlinedItemsDefaultClosure2x2x1x3x1x2x1(menuList[index])
                            },
                        ) { index ->
                            val bottompopup = menuList[index]
                            // Keyed on both the callback and the entry, the click wrapper is
                            // rebuilt only when one of them changes, so recomposition passes the
                            // same handler to the clickable modifier.
                            val onClick = remember(onClickDecorationMenu, bottompopup) {
                                VerseReadingViewVerseDecorationViewClosure2x2x1x3x1x2x1x1x1(onClickDecorationMenu, bottompopup)
                            }

                            Column(
                                modifier = Modifier
                                    .padding(10.dp)
                                    .noRippleClickable(
                                        onClick = onClick,
                                    ),
                                horizontalAlignment = Alignment.CenterHorizontally,
                                verticalArrangement = Arrangement.spacedBy(6.dp),
                            ) {
                                // Tiles are 60dp on tablet devices and 40dp otherwise; the card
                                // content is built from the entry and view model, then invoked at
                                // once.
                                Card(
                                    modifier = Modifier.size(if (utils.isTabDevice(activity)) 60.dp else 40.dp),
                                    elevation = 6.dp,
                                    shape = RoundedCornerShape(8.dp),
                                    content = { VerseReadingViewVerseDecorationViewClosure2x2x1x3x1x2x1x2x1(bottompopup, viewmodel)() },
                                )
                                Text(
                                    text = bottompopup.title,
                                    style = TextStyle(
                                        color = Color(0xFF929292),
                                        fontSize = 14.sp,
                                        fontWeight = FontWeight(500),
                                        fontFamily = FontFamily(Font(R.font.regular)),
                                        textAlign = TextAlign.Center,
                                    ),
                                )
                            }
                        }
                    },
                    modifier = Modifier.fillMaxWidth(),
                )
            }
            // The scroll hint and its spacer appear only on non-tablet devices.
            if (!utils.isTabDevice(activity)) {
                Spacer(modifier = Modifier.padding(5.dp))
                ScrollForMoreOptionText()
            }
            // This bottom spacer is added on every device.
            Spacer(modifier = Modifier.padding(5.dp))
        }
    }
}

/*
 * Renders one lazy list item as a column for the church at utils.selectedImagePosition in
 * utils.homeScreenList, with its short description and up to two cards of content. utils.APPTHEME
 * decides the layout: when it is 8, the cards follow the text, have no elevation and use the
 * 1x1x1x3 and 1x1x1x4 composables; otherwise they precede the text, have 5dp elevation and use
 * 1x1x1x1 and 1x1x1x2. In both layouts the second card appears only when the church's members_list
 * has entries. The tablet check from utils.TabDevice widens the side padding, the gaps and the
 * font size.
 */
package com.velrovan.rsvbible.view.nearbychurch

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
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
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.view.utils

// Lazy list item showing the selected church's detail cards and short description
internal class FHomeScreenOverScreenClosure1x1(
    private val mainActivity: MainActivity,
    private val isDark: Boolean
) {
    /**
     * The item scope argument is accepted, but sizing and spacing come only from the Modifiers
     * inside.
     */
    @Composable
    operator fun invoke(item: LazyItemScope) {
        // Side padding is 25dp on a tablet and 10dp otherwise, with no vertical padding.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(
                    start = if (utils.TabDevice(mainActivity)) 25.dp else 10.dp,
                    top = 0.dp,
                    end = if (utils.TabDevice(mainActivity)) 25.dp else 10.dp,
                    bottom = 0.dp
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The checks at 49 and 104 are complementary, so exactly one card layout is drawn on
            // each composition.
            if (utils.APPTHEME != 8) {
                // Padding on an empty Spacer adds to both sides, so 10dp gives a 20dp gap in the
                // column.
                Spacer(
                    modifier = Modifier.padding(10.dp),
                )
                Card(
                    modifier = Modifier.fillMaxWidth(),
                    shape = RoundedCornerShape(5.dp),
                    backgroundColor = if (isDark) Color.Black else Color(0xFFF8F8F8),
                    elevation = 5.dp
                ) {
                    // Each card builds its content object and invokes it immediately, passing the
                    // same activity and dark flag.
                    FHomeScreenOverScreenClosure1x1x1x1(
                        mainActivity,
                        isDark
                    )()
                }
                // This gap is 40dp on a tablet (20dp on each side) and 20dp otherwise.
                Spacer(
                    modifier = Modifier.padding(if (utils.TabDevice(mainActivity)) 20.dp else 10.dp),
                )
                // Indexing requires selectedImagePosition to be a valid index into homeScreenList.
                // An empty members_list leaves out both this card and its trailing spacer.
                if (utils.homeScreenList[utils.selectedImagePosition].members_list
                        .isNotEmpty()
                ) {
                    Card(
                        modifier = Modifier.fillMaxWidth(),
                        shape = RoundedCornerShape(5.dp),
                        backgroundColor = if (isDark) Color.Black else Color(0xFFF8F8F8),
                        elevation = 5.dp
                    ) {
                        FHomeScreenOverScreenClosure1x1x1x2(
                            mainActivity,
                            isDark
                        )()
                    }
                    Spacer(
                        modifier = Modifier.padding(10.dp),
                    )
                }
                // This spacer is drawn whether or not the members card is, so the description
                // always has a gap above it in this layout.
                Spacer(
                    modifier = Modifier.padding(if (utils.TabDevice(mainActivity)) 20.dp else 10.dp),
                )
            }
            // The description is drawn in every theme, in white on dark and black on light. Its
            // size is 20 on a tablet and 16 otherwise, in nonScaledSp units, justified.
            Text(
                text = utils.homeScreenList[utils.selectedImagePosition]
                    .chruch_short_description,
                style = TextStyle(
                    color = if (isDark) Color.White else Color(0xFF000000),
                    fontSize = if (utils.TabDevice(mainActivity)) 20.nonScaledSp else 16.nonScaledSp,
                    fontWeight = FontWeight.W400,
                    fontFamily = FontFamily(
                        Font(
                            R.font.regular,
                        )
                    ),
                    textAlign = TextAlign.Justify
                )
            )
            if (utils.APPTHEME == 8) {
                Spacer(
                    modifier = Modifier.padding(10.dp),
                )
                // This card matches the earlier one in shape and colour but has zero elevation, so
                // it sits flat.
                Card(
                    modifier = Modifier.fillMaxWidth(),
                    shape = RoundedCornerShape(5.dp),
                    backgroundColor = if (isDark) Color.Black else Color(0xFFF8F8F8),
                    elevation = 0.dp
                ) {
                    FHomeScreenOverScreenClosure1x1x1x3(
                        mainActivity,
                        isDark
                    )()
                }
                Spacer(
                    modifier = Modifier.padding(if (utils.TabDevice(mainActivity)) 20.dp else 10.dp),
                )
                // This is the same members_list check as in the other theme. The same index
                // precondition applies here.
                if (utils.homeScreenList[utils.selectedImagePosition].members_list
                        .isNotEmpty()
                ) {
                    Card(
                        modifier = Modifier.fillMaxWidth(),
                        shape = RoundedCornerShape(5.dp),
                        backgroundColor = if (isDark) Color.Black else Color(0xFFF8F8F8),
                        elevation = 0.dp
                    ) {
                        FHomeScreenOverScreenClosure1x1x1x4(
                            mainActivity,
                            isDark
                        )()
                    }
                    Spacer(
                        modifier = Modifier.padding(10.dp),
                    )
                }

                // The trailing gap closes the item below the last card.
                Spacer(
                    modifier = Modifier.padding(if (utils.TabDevice(mainActivity)) 20.dp else 10.dp),
                )
            }
        }
    }
}

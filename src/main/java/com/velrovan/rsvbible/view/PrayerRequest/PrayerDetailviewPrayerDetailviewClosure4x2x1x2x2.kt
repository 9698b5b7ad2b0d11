/*
 * Fills a lazy row with one rounded card per entry of prayertaglist, each showing that tag's name.
 * Tapping a card toggles the tag's numeric id in taglist. Each card's colours depend only on
 * isDark and on whether its id is in taglist, so writing a new list to taglist is what changes a
 * chip's look. themecolor must hold a colour whenever a light-theme chip is selected.
 */
package com.velrovan.rsvbible.view.PrayerRequest

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.view.home.noRippleClickable
import com.velrovan.rsvbible.view.utils
import java.util.concurrent.atomic.AtomicReference

internal class PrayerDetailviewPrayerDetailviewClosure4x2x1x2x2(
    private val isDark: Boolean,
    private val themecolor: AtomicReference<Color?>,
    private val taglist: MutableState<List<Int>>
) : (LazyListScope) -> Unit {
    override fun invoke(lazyRow: LazyListScope) {
        // There is one item per tag; the index picks the same entry for the click handler, the
        // colours and the label.
        lazyRow.items(
            count = prayertaglist.size,
            itemContent = { index ->
                Card(
                    modifier = Modifier
                        .padding(end = 10.dp)
                        .noRippleClickable {
                            // Toggle the tag's id in the selected tag list
                            val tagsIdString = prayertaglist[index].id
                            // Ids are parsed from text; an id that is not a valid Int gives null,
                            // so the tap does nothing.
                            val tagsId = tagsIdString.toIntOrNull()

                            tagsId?.let { id ->
                                if (taglist.value.contains(id)) {
                                    // A new list is assigned rather than changing the old one, so
                                    // the MutableState sees the write; for example, [3, 7] minus 3
                                    // gives [7].
                                    taglist.value = taglist.value - id
                                } else {
                                    // The id is added at the end, so [7] plus 3 gives [7, 3].
                                    taglist.value = taglist.value + id
                                }
                            }
                        },
                    shape = RoundedCornerShape(50.dp),
                    backgroundColor = if (isDark && !taglist.value.contains(prayertaglist[index].id.toIntOrNull())) {
                        // The background cases, in order, are dark and unselected, light and
                        // selected (the theme colour), and light and unselected; the else branch
                        // is reached only when the theme is dark and the chip is selected.
                        Color(0xFF464646)
                    } else if (!isDark && taglist.value.contains(prayertaglist[index].id.toIntOrNull())) {
                        themecolor.get()!!
                    } else if (!isDark && !taglist.value.contains(prayertaglist[index].id.toIntOrNull())) {
                        Color(0xFFD4D4D4)
                    } else {
                        Color(0xFFFFFFFF)
                    },
                    elevation = 0.dp
                ) {
                    Text(
                        text = prayertaglist[index].tags_name,
                        modifier = Modifier.padding(5.dp),
                        color = if (isDark && !taglist.value.contains(prayertaglist[index].id.toIntOrNull())) {
                            // Text colour follows the same four cases, so a light selected chip
                            // gets white text on the theme colour, and a dark selected chip gets
                            // the else-branch colour on a white background.
                            Color.White
                        } else if (!isDark && taglist.value.contains(prayertaglist[index].id.toIntOrNull())) {
                            Color.White
                        } else if (!isDark && !taglist.value.contains(prayertaglist[index].id.toIntOrNull())) {
                            Color(0xFF808081)
                        } else {
                            Color(0xFF343434)
                        },
                        fontSize = utils.size10.nonScaledSp,
                        fontFamily = FontFamily(Font(R.font.regular)),
                        textAlign = TextAlign.Justify
                    )
                }
            }
        )
    }
}

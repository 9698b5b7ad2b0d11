/*
 * Renders three tab labels as items of a lazy row, each with a coloured dot, and ties them to a
 * shared selected-tab index and a list scroll position. Tapping a label writes its index into
 * selectedTab and animates listState to the item with that same index, so the tab order must match
 * the section order in that list. The selected label is drawn bold in the theme colour with an
 * underline whose width comes from the label's measured text layout.
 */
package com.velrovan.rsvbible.view.calendarScreen

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.CutCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.velrovan.rsvbible.nonScaledSp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Every field is supplied by the caller; selectedTab and listState are shared with whoever owns
 * the scrolled list, and scope runs the scroll animation.
 */
internal class CalendarCalendarUIClosure5x2x4x1x1(
    private val theme: Color,
    private val isTab: Boolean,
    private val selectedTab: MutableState<Int>,
    private val scope: CoroutineScope,
    private val listState: LazyListState
) : Function1<LazyListScope, Unit> {
    override fun invoke(lazyRow: LazyListScope) {
        // Day is 0, 1 or 2 and serves both as this tab's id in selectedTab and as the list index
        // to scroll to.
        lazyRow.items(3) { day ->
            val color = when (day) {
                // Only index 1 gets the first colour; indexes 0 and 2 share the other.
                1 -> Color(0xFFFC3939)
                else -> Color(0xFFF35E28)
            }

            val dayText = when (day) {
                0 -> "Festival Days"
                1 -> "Notes"
                else -> "Other Festivals"
            }
            // The width is remembered per item and starts at 0.dp, so the underline has no width
            // until the label's first layout reports one. For example, a label 200 px wide at
            // density 2 gives (200 + 15) / 2 = 107.5.dp.
            var widthFinderZ by remember { mutableStateOf(0.dp) }
            val density = LocalDensity.current

            Column(
                modifier = Modifier.padding(6.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.End
            ) {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start,
                ) {
                    // A card with empty content, clipped to a circle, serves as the 10dp coloured
                    // marker before the label.
                    Card(
                        shape = CircleShape, backgroundColor = color, modifier = Modifier.size(10.dp)
                    ) {
                    }
                    Spacer(modifier = Modifier.padding(5.dp))

                    // Tab label; selecting it scrolls the list to the matching section
                    Text(
                        dayText,
                        modifier = Modifier
                            .clickable(onClick = {
                                selectedTab.value = day
                                scope.launch {
                                    // animateScrollToItem is a suspend function, so it runs in the
                                    // supplied scope; selectedTab changes at once while the scroll
                                    // is still animating.
                                    listState.animateScrollToItem(index = day)
                                }
                            }),
                        color = when (selectedTab.value) {
                            // The when compares selectedTab.value against this item's day, so
                            // exactly one label matches while the value is 0 to 2.
                            day -> theme
                            else -> Color(color = 0xFFB3B3B3)
                        },
                        fontWeight = when (selectedTab.value) {
                            day -> FontWeight.Bold
                            else -> FontWeight.Medium
                        },
                        fontSize = if (isTab) 20.nonScaledSp else 18.nonScaledSp,
                        onTextLayout = { result ->
                            widthFinderZ = with(density) { (result.size.width + 15).toDp() }
                        })
                }

                // This spacer is laid out for every tab, selected or not.
                Spacer(modifier = Modifier.height(10.dp))

                // Underline below the selected tab, as wide as its label
                if (selectedTab.value == day) {
                    // The underline is drawn only under the selected tab, clipped with both top
                    // corners cut and a square bottom.
                    Box(
                        modifier = Modifier
                            .width(widthFinderZ)
                            .clip(CutCornerShape(50.dp, 50.dp, 0.dp, 0.dp))
                            .background(theme)
                            .height(5.dp)
                    )
                }
            }
        }
    }
}

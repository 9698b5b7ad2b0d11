/*
 * Draws entry i of a horizontal lazy list of library titles as a TapTitleItems item, highlighted
 * when the shared selectTab value equals i. A tap launches a coroutine that scrolls the shared
 * LazyListState to that entry and then writes i into selectTab.
 */
package com.velrovan.rsvbible.view

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Density
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class NewMyLibararyScreenTabRowLibararyTitlesClosure1x1(
    private val selectTab: MutableState<Int>,
    private val themeColor: Color,
    private val isdark: Boolean,
    private val density: Density,
    private val coroutineScope: CoroutineScope,
    private val stateOfLazyRow: LazyListState
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(item: LazyItemScope, i: Int) {
        // The title is looked up as topAppbar_title_list[i], so the row must not have more items
        // than that list.
        TapTitleItems(
            topAppbar_title_list[i],
            selectTab.value == i,
            themeColor,
            {
                // Scroll the tapped title into view, then mark it as selected
                coroutineScope.launch {
                    // animateScrollToItem suspends until the animation finishes, so selectTab
                    // changes only after scrolling ends; the -200 pixel offset leaves the tapped
                    // title set back from the row's start edge.
                    stateOfLazyRow.animateScrollToItem(i, -200)
                    selectTab.value = i
                }
            },
            isdark,
            density
        )
    }
}

/*
 * Builds the content of a chapter picker as a column. At the top is a fixed-height white card
 * filled by HomeHomeUIClosure17x1x1x1x1. Below it is a lazy grid of chapter cells. Each argument
 * is passed unchanged to the child closures.
 */
package com.velrovan.rsvbible.view.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp

import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.readingplans.gridItems
import com.velrovan.rsvbible.viewModel.mark_viewModel

import java.util.concurrent.atomic.AtomicReference

/**
 * Returns a composable lambda instead of emitting UI, so the caller must invoke it inside a
 * composition. The scroll state comes from the caller, so whoever holds it keeps the list
 * position.
 */
internal fun HomeHomeUIClosure12x1x1(
    fonterFamily: MutableState<FontFamily>,
    mainActivity: MainActivity,
    homeViewmodelObj: homeViewmodel,
    countpopupScrollstate: LazyListState,
    marker: mark_viewModel,
    onClickChapterNumber: (Int) -> Unit,
): @Composable () -> Unit = {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Full width at a fixed 46dp; the hex string is parsed to an Android colour int and then
        // wrapped in a Compose Color.
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .height(46.dp), backgroundColor = Color(
                android.graphics.Color.parseColor(
                    "#FFFFFF"
                )
            ),
            content = { HomeHomeUIClosure17x1x1x1x1(fonterFamily, mainActivity, homeViewmodelObj)() }
        )
        Box(modifier = Modifier, contentAlignment = Alignment.TopStart) {
            // Shared by all chapter cells of the grid below
            val colorChapterCount = AtomicReference<Long?>(0L)
            LazyColumn(
                modifier = Modifier.padding(
                    start = 0.dp,
                    top = 0.dp,
                    end = 0.dp,
                    bottom = 5.dp
                ),
                state = countpopupScrollstate
            ) {
                // Each cell closure receives this scope and the item value p1, and reports taps
                // through onClickChapterNumber.
                gridItems(chaptercount, 5,
                    itemContent = { p1 -> HomeHomeUIClosure12x1x1x1x2x1x1(marker, colorChapterCount, onClickChapterNumber, fonterFamily)(this, p1) }
                )
            }
        }
    }
}

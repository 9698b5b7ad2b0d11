/*
 * Builds a chapter picker layout: a white, rounded, 46dp-high header card whose content comes from
 * a separate closure given the activity, font and popup-state callback, then a scrollable grid of
 * chapter numbers, then blank space. The grid lays out the shared chaptercount list five per row.
 * Each item is built by a closure that receives the marker view model, the theme value, the
 * chapter-click callback and one AtomicReference that all items of a composition share.
 */
package com.velrovan.rsvbible.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.home.PopUpOpenCloseEvent
import com.velrovan.rsvbible.view.home.chaptercount
import com.velrovan.rsvbible.view.readingplans.gridItems
import com.velrovan.rsvbible.viewModel.mark_viewModel
import java.util.concurrent.atomic.AtomicReference

class VerseReadingViewThemeEightChapterCountClosure2x1x1 internal constructor(
    val mainActivity: MainActivity,
    val fonterFamily: FontFamily,
    val chapterCountListPopupState: (PopUpOpenCloseEvent) -> Unit,
    val countpopupScrollstate: LazyListState,
    val marker: mark_viewModel,
    val theme: Long,
    val chapterNumberOnClick: (Int) -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Column(
            verticalArrangement = Arrangement.Top
        ) {

            // Zero elevation and no border leave the card flat, so only the white fill and the
            // 10dp corner radius set it apart.
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(46.dp),

                shape = RoundedCornerShape(10.dp),
                backgroundColor = Color(android.graphics.Color.parseColor("#FFFFFF")),
                border = null,
                elevation = 0.dp,
                content = VerseReadingViewThemeEightChapterCountClosure2x1x1x1x1(
                    mainActivity,
                    fonterFamily,
                    chapterCountListPopupState
                )
            )
            // The Box pins its only child, the list, to the top start corner.
            Box(
                contentAlignment = Alignment.TopStart,
            ) {
                // shared with the grid items, created anew on each composition
                val colorChapterCount = AtomicReference<Long?>(0L)
                // The scroll state comes from the caller, so the list position survives
                // recomposition and can be read or moved from outside this composable.
                LazyColumn(modifier = Modifier.padding(
                    start = 10.dp,
                    end = 10.dp,
                    bottom = 5.dp
                ),
                    state = countpopupScrollstate,
                    content = {
                        gridItems(
                            items = chaptercount,
                            nColumns = 5,
                            itemContent = VerseReadingViewThemeEightChapterCountClosure2x1x1x1x2x1x1(
                                marker,
                                colorChapterCount,
                                theme,
                                chapterNumberOnClick,
                                mainActivity,
                                fonterFamily
                            )
                        )
                    }
                )
            }
            // Padding of 16dp on every side of an empty spacer takes up 32dp in each direction
            // below the grid.
            Spacer(modifier = Modifier.padding(16.dp))
        }
    }
}

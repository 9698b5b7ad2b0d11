/*
 * Builds the pager page lambda for the calendar screen, choosing content from
 * pagerstate.currentPage. Page 0 always lists festivals in a themed LazyColumn. Pages 1 and 2 show
 * their list only when it has entries, and otherwise show a centred "no data" message. The notes
 * page picks one of three layouts from utils.APPTHEME and the orientation, each fed by its own
 * item-builder closure. Any other page index renders nothing.
 */
package com.velrovan.rsvbible.view.calendarScreen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.google.accompanist.pager.PagerScope
import com.google.accompanist.pager.PagerState
import com.velrovan.rsvbible.Entity.roomEntity.calendar_notes
import com.velrovan.rsvbible.Entity.roomEntity.newFestivalStorageClass
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.view.utils
import com.velrovan.rsvbible.viewModel.calendar_note_viewModel

import java.util.ArrayList
import java.util.Date

// Pager page content: 0 = festivals, 1 = notes, 2 = other festivals.
internal fun CalendarCalendarUIClosure6x3x1x2(
    pagerstate: PagerState,
    isDark: Boolean,
    allvaluegetter: ArrayList<calendar_notes>,
    isLanscape: Boolean,
    allvaluegetterFestivalOthers: ArrayList<newFestivalStorageClass>,
    allvaluegetterFestival: ArrayList<newFestivalStorageClass>,
    currentdtae: Date,
    istab: Boolean,
    mainActivity: MainActivity,
    festivalYear: MutableState<Int>,
    calendarNote: calendar_note_viewModel
): @Composable PagerScope.(Int) -> Unit = { page ->
    when (pagerstate.currentPage) {
        // Festivals page: there is no emptiness check here, so an empty allvaluegetterFestival
        // gives an empty column that still fills the screen with the background colour.
        0 -> {
            // Items come from the 6x3x1x2x1 builder, which receives the festival list,
            // orientation, current date, tablet flag, dark flag and activity.
            LazyColumn(

                modifier = Modifier
                    .fillMaxSize()
                    .background(if (isDark) Color.Black else Color.White)
                , content = CalendarCalendarUIClosure6x3x1x2x1(
                    allvaluegetterFestival,
                    isLanscape,
                    currentdtae,
                    istab,
                    isDark,
                    mainActivity
                ),
                contentPadding =
                if (utils.APPTHEME == 8) {
                    // Theme 8 indents only the start edge, by 20dp.
                    PaddingValues(20.dp, 0.dp, 0.dp, 0.dp)
                } else {
                    // Every other theme pads all four sides by 5dp.
                    PaddingValues(5.dp)
                }
            )
        }

        // Notes page: the list decides between a layout and the empty-state message, then the
        // theme and orientation choose the layout.
        1 -> {
            // An empty notes list falls through to the centred no-data message in the else branch.
            if (allvaluegetter != null && !allvaluegetter.isEmpty()) {
                // Theme 8 gets a themed single column.
                if (utils.APPTHEME == 8) {
                    // The 6x3x1x2x2 builder is the only notes builder that also receives isDark
                    // and istab, along with festivalYear and the calendarNote view model.
                    LazyColumn(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(if (isDark) Color.Black else Color.White)
                        , content = CalendarCalendarUIClosure6x3x1x2x2(
                            allvaluegetter,
                            currentdtae,
                            isDark,
                            istab,
                            festivalYear, calendarNote,
                        ),
                        contentPadding =
                        if (utils.APPTHEME == 8) {
                            PaddingValues(20.dp, 0.dp, 0.dp, 0.dp)
                        } else {
                            PaddingValues(5.dp)
                        }
                    )
                } else {
                    // For other themes, landscape gets a single column and portrait gets a grid.
                    // Both builders take the same four arguments in the same order.
                    if (isLanscape) {
                        // This column sets no background or padding, unlike the theme 8 column.
                        LazyColumn(
                            modifier = Modifier.fillMaxSize(),
                            content = CalendarCalendarUIClosure6x3x1x2x3(
                                allvaluegetter,
                                festivalYear,
                                calendarNote,currentdtae
                            )
                        )
                    } else {
                        // GridCells.Fixed(2) always splits the width into two equal columns
                        // whatever the screen size, so notes 1 and 2 share the first row, notes 3
                        // and 4 the second, and so on.
                        LazyVerticalGrid(
                            columns = GridCells.Fixed(2),
                            content = CalendarCalendarUIClosure6x3x1x2x4(
                                allvaluegetter,
                                festivalYear,
                                calendarNote,
                                currentdtae
                            ),
                            modifier = Modifier.fillMaxSize()
                        )
                    }
                }
            } else {
                // Empty-state layout: it fills the page and centres its single child both
                // horizontally and vertically.
                androidx.compose.foundation.layout.Column(
                    modifier = Modifier.fillMaxSize(),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = androidx.compose.foundation.layout.Arrangement.Center
                ) {
                    // The label comes from R.string.label_No_data_found in bold regular font. Its
                    // colour is the shared blackcolor, whatever isDark is, and its size is
                    // utils.default_fontSize converted with nonScaledSp.
                    Text(
                        androidx.compose.ui.res.stringResource(R.string.label_No_data_found),
                        modifier = Modifier.padding(20.dp),
                        color = blackcolor,
                        fontSize = utils.default_fontSize.nonScaledSp,
                        fontFamily = FontFamily(Font(R.font.regular)),
                        fontWeight = FontWeight.Bold,
                    )
                }
            }
        }

        // Other-festivals page.
        2 -> {
            // The list is shown only when it has entries; otherwise the same no-data layout as the
            // notes page is used.
            if (allvaluegetterFestivalOthers != null && !allvaluegetterFestivalOthers.isEmpty()) {

                // This column sets no modifier, background or padding, unlike the festivals column
                // on page 0.
                LazyColumn(
                    content = CalendarCalendarUIClosure6x3x1x2x6(
                        allvaluegetterFestivalOthers,
                        isLanscape,
                        currentdtae,
                        istab,
                        isDark,
                        mainActivity
                    )
                )
            } else {
                androidx.compose.foundation.layout.Column(
                    modifier = Modifier.fillMaxSize(),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = androidx.compose.foundation.layout.Arrangement.Center
                ) {
                    Text(
                        androidx.compose.ui.res.stringResource(R.string.label_No_data_found),
                        modifier = Modifier.padding(20.dp),
                        color = blackcolor,
                        fontSize = utils.default_fontSize.nonScaledSp,
                        fontFamily = FontFamily(Font(R.font.regular)),
                        fontWeight = FontWeight.Bold,
                    )
                }
            }
        }

        else -> {
        }
    }
}

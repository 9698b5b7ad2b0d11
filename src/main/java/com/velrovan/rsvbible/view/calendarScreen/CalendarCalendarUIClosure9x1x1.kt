/*
 * Draws the year-picker grid: twelve cards for 2017 to 2028, each coloured and labelled by how its
 * year compares with today and with the selected festivalYear. A tap hands the card's index, the
 * shared year and loader state, and the activity to CalendarCalendarUIClosure9x1x1x1x1. The class
 * is itself the grid content lambda, so the grid calls invoke once to declare its items.
 */
package com.velrovan.rsvbible.view.calendarScreen

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp

import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.view.utils

class CalendarCalendarUIClosure9x1x1 (private val festivalYear: MutableState<Int>, private val apiloader: MutableState<Boolean>, private val mainActivity: MainActivity
) : (LazyGridScope) -> Unit {
    override fun invoke(lazyGridScope: LazyGridScope) {
        // One card per year, starting with 2017
        lazyGridScope.items(12) { index ->
            val currentYear = current_year_format.format(System.currentTimeMillis())
            // A past year wins over the selected one: with today in 2024, index 3 (2020) stays
            // pale grey even if festivalYear is 2020.
            val color = if (currentYear > "${index + 2017}") {  Color(color = android.graphics.Color.parseColor("#E6E4E4"))
            } else if (index + 2017 == festivalYear.value) {
                Color(color = android.graphics.Color.parseColor("#4075CB"))
            } else {
                Color.LightGray
            }
            Card(modifier = Modifier
                .padding(7.dp)
                .clickable(onClick = CalendarCalendarUIClosure9x1x1x1x1(index, festivalYear, apiloader, mainActivity))
                .height(71.dp)
                .width(80.dp),
                backgroundColor = color,
                content = {
                    Box(modifier = Modifier
                        .fillMaxWidth()) {
                        // The label colours follow the card's order: light grey on past years,
                        // white on blue, and black otherwise.
                        Text(text = "${index + 2017}",
                            modifier = Modifier.align(Alignment.Center),
                            fontSize = utils.default_fontSize.nonScaledSp,
                            fontFamily = FontFamily(Font(R.font.regular)),
                            color = if (current_year_format.format(System.currentTimeMillis()) > "${index + 2017}") {
                                Color.LightGray

                            } else if (index + 2017 == festivalYear.value) {
                                Color.White
                            } else {
                                Color.Black })
                    }
                }
            )
        }
    }
}

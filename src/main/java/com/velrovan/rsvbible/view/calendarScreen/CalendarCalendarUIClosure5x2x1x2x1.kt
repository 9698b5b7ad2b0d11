/*
 * Shows the current month name and year side by side in an evenly spaced row, each on a light grey
 * background and clickable. A tap on the month sets popup2 to "MonthOn" and a tap on the year sets
 * it to "YearOn". Both taps then raise the shared popup flag, which also greys out both month
 * arrows. The month text comes from the shared month variable, while the year is read from
 * festivalYear state, so a change to that year recomposes the row.
 */
package com.velrovan.rsvbible.view.calendarScreen

import android.graphics.Color.parseColor
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.view.utils

internal class CalendarCalendarUIClosure5x2x1x2x1(
    private val festivalYear: MutableState<Int>
) {
    @Composable
    operator fun invoke() {
        Row(modifier = Modifier.fillMaxSize(), horizontalArrangement = Arrangement.SpaceEvenly, verticalAlignment = Alignment.CenterVertically) {
            // Created again on each recomposition from the bundled regular font, and shared by
            // both texts.
            val defaultFont = FontFamily(Font(R.font.regular))

            // Both texts use utils.default_fontSize as nonScaledSp, so the month and the year
            // always match in size.
            Text(text = month.toString(), modifier = Modifier
                .padding(3.dp)
                .background(Color(parseColor("#F3F3F3")))
                .clickable(enabled = true, onClick = {
                    popup2.value = "MonthOn"
                    popup.value = true
                }),
                fontSize = utils.default_fontSize.nonScaledSp,
                fontWeight = FontWeight.Bold, fontFamily = defaultFont, textAlign = TextAlign.Center
            )

            Text(festivalYear.value.toString(),
                modifier = Modifier
                    .padding(3.dp)
                    .background(Color(parseColor("#F3F3F3")))
                    .clickable(enabled = true, onClick = {
                        popup2.value = "YearOn"
                        popup.value = true
                    }),

                fontSize = utils.default_fontSize.nonScaledSp,
                fontWeight = FontWeight.Bold, fontFamily = defaultFont, textAlign = TextAlign.Center)
        } }
}

/*
 * Draws the festival icon for a day cell, using quran_festival when utils.APPTYPE is 2 and
 * festival otherwise, and tints it by comparing date with currentdtae.
 */
package com.velrovan.rsvbible.view.calendarScreen

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource

import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.view.utils

import java.util.Date

class CalendarCalendarUIClosure6x2x1x1x1x4x1x3x1(
    private val date: Date,
    private val currentdtae: Date
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Image(
            painter = painterResource(
                id = if (utils.APPTYPE == 2) {
                    R.drawable.quran_festival
                } else {
                    R.drawable.festival
                }
            ),
            contentDescription = null,
            modifier = Modifier,
            colorFilter = ColorFilter.tint(
                if (date.time < currentdtae.time) {
                    Color.LightGray
                } else {
                    Color.Black
                }
            )
        )
    }
}

/*
 * Draws the left month arrow, tinted light grey while the shared popup flag is set or the view
 * shows January 2017, and in the theme colour otherwise; monthSupString must equal "Jan" exactly
 * for the lower limit to apply.
 */
package com.velrovan.rsvbible.view.calendarScreen

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.KeyboardArrowLeft
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color

internal class CalendarCalendarUIClosure5x2x1x1x2(
    private val festivalYear: MutableState<Int>,
    private val monthSupString: String,
    private val theme: Color)
{
    @Composable
    operator fun invoke() {
        // Greyed out while a popup is open or at the first supported month
        Icon(imageVector = Icons.Rounded.KeyboardArrowLeft, contentDescription = null,
            tint = if (popup.value ||(festivalYear.value==2017 && monthSupString=="Jan")) Color.LightGray else theme)
    }
}

/*
 * Draws the right month arrow, tinted light grey while the shared popup flag is set or the view
 * shows December 2028, and in the theme colour otherwise; monthSupString must equal "Dec" exactly
 * for the upper limit to apply.
 */
package com.velrovan.rsvbible.view.calendarScreen

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.KeyboardArrowRight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color

internal class CalendarCalendarUIClosure5x2x1x1x5(
    private val festivalYear: MutableState<Int>,
    private val monthSupString: String,
    private val theme: Color)
{
    @Composable
    operator fun invoke() {
        // Greyed out while a popup is open or at the last supported month
        Icon(
            imageVector = Icons.Rounded.KeyboardArrowRight, contentDescription = null,
            tint = if (popup.value || (festivalYear.value == 2028 && monthSupString == "Dec")) Color.LightGray else theme
        )
    }
}

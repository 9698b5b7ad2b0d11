/*
 * Draws the left month arrow with a tint that depends on state. The arrow is light grey while
 * popup is showing or at the lower bound checked below. Otherwise it is white in dark mode or the
 * theme color.
 */
package com.velrovan.rsvbible.view.calendarScreen

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.KeyboardArrowLeft
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

internal class CalendarCalendarUIClosure6x2x1x1x1x1x2(
    private val festival_year: MutableState<Int>,
    private val monthSupString: String,
    private val isDark: Boolean,
    private val theme: Color
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Icon(Icons.AutoMirrored.Rounded.KeyboardArrowLeft,
            null,
            Modifier.size(45.dp),
            tint = if (popup.value || (festival_year.value == 2017 && monthSupString == "Jan")){
                Color.LightGray}
            else{if(isDark){Color.White}else  theme})
    }
}

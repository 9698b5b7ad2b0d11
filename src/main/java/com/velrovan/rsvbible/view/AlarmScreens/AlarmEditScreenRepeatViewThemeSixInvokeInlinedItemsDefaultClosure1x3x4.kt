/*
 * Draws one entry of a list of DayEnable values as a clickable text label, tinted with the theme
 * color when that day is enabled. The class is a composable function object called with a lazy
 * item scope and an index. It picks the day by index, styles the row and text from the day's
 * enable flag, the dark flag and the device type, and hands clicks to an
 * AlarmEditScreenRepeatViewThemeSixClosure1x3x1x1 built from the day, view model and activity.
 */
package com.velrovan.rsvbible.view.AlarmScreens

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.utils
import com.velrovan.rsvbible.viewModel.alarmScreenviewmodel.alarmclock_viewModel

class AlarmEditScreenRepeatViewThemeSixInvokeInlinedItemsDefaultClosure1x3x4(
    private val items: List<DayEnable>,
    private val theme: Color,
    private val alarmClockViewModelObj: alarmclock_viewModel,
    private val mainActivity: MainActivity,
    private val isDark: Boolean
) : @Composable (LazyItemScope, Int) -> Unit {

    @Composable
    override fun invoke(
        itemScope: LazyItemScope,
        index: Int
    ) {
        // The index must lie within items, or the list lookup throws.
        val day = items[index]
        // Padding comes first, so the tint and the click area both sit inside the 8 dp margin.
        Row(
            modifier = Modifier
                .padding(8.dp)
                .background(if (day.enable) theme else Color.Transparent)
                .clickable(
                    onClick = AlarmEditScreenRepeatViewThemeSixClosure1x3x1x1(day, alarmClockViewModelObj, mainActivity)
                ), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top
        ) {
            val label = day.day
            // Tablets get 18 sp text, other devices 14 sp.
            val fontSize = if (utils.isTabDevice(mainActivity)) 18.sp else 14.sp
            val fontWeight = FontWeight(400)
            // Text is white on the theme tint or in dark mode; only a disabled day in light mode
            // gets black.
            val labelColor = if (day.enable || isDark) {
                Color.White
            } else Color.Black
            Text(
                text = label,
                modifier = Modifier.padding(5.dp, 3.dp, 5.dp, 3.dp),
                color = labelColor,
                fontSize = fontSize,
                fontWeight = fontWeight
            )
        }
    }
}

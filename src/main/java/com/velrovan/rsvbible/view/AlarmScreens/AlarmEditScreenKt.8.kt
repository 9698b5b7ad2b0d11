@file:JvmName("AlarmEditScreenKt")

package com.velrovan.rsvbible.view.AlarmScreens

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.view.utils
import com.velrovan.rsvbible.viewModel.alarmScreenviewmodel.alarmclock_viewModel

/**
 * Must be assigned before this composable runs; reading a lateinit property that was never set
 * throws UninitializedPropertyAccessException.
 */
private lateinit var dayList: SnapshotStateList<DayEnable>

@Composable
fun RepeatViewThemeSix(
    mainActivity: MainActivity,
    theme: Color,
    onUpdate: (Boolean) -> Unit,
    selectedBoolean: Boolean,
    isDark: Boolean,
    alarmClockViewModelObj: alarmclock_viewModel
) {
    // Animates height changes over 300 ms so the day picker slides in and out when repeat is
    // toggled, rather than jumping.
    Column(
        modifier = Modifier.animateContentSize(
            animationSpec = tween(
                durationMillis = 300)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Overlays the label at the start and the toggle at the end of one full-width row.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 7.dp, top = 0.dp, end = 7.dp, bottom = 0.dp),
            contentAlignment = Alignment.TopStart
        ) {
            Text(
                modifier = Modifier
                    .align(Alignment.CenterStart),
                text = mainActivity.resources.getString(R.string.repeat),
                color = if (isDark) Color.White else Color.Black
            )
            Row(
                modifier = Modifier
                    .align(Alignment.CenterEnd),
                horizontalArrangement = Arrangement.spacedBy(6.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The toggle holds no state of its own. It shows selectedBoolean and reports the
                // new value through onUpdate, so the caller must feed the updated value back in.
                CustomToggleButton(
                    selectedBoolean = selectedBoolean,
                    modifier = Modifier,
                    onSelectedChange = onUpdate,
                    theme = theme,
                    offColor = if (isDark) Color.Gray else Color.LightGray,
                    isDarkTheme = isDark
                )
            }
        }
        Box(
            modifier = Modifier
                .fillMaxWidth(),
            contentAlignment = Alignment.TopStart
        ) {
            // Summary of the enabled days: "EveryDay" when all of them are on
            val enableDays = dayList.filter { it.enable }.map { it.day }
            // With no day enabled, no summary text is drawn at all.
            if (enableDays.isNotEmpty()) {
                // The summary reads "EveryDay" only when every entry is enabled, e.g. 7 of 7.
                // Otherwise it joins just the enabled days with ", ".
                val text = if (dayList.filter { it.enable }.map { it.day }.size == dayList.size) "EveryDay"
                else dayList.filter { it.enable }.joinToString(separator = ", ", transform = AlarmEditScreenRepeatViewThemeSixClosure1x2x6)
                Text(
                    modifier = Modifier
                        .align(Alignment.CenterEnd),
                    text = text,
                    color = if (isDark) Color.White else Color.Black,
                    fontSize = 14.nonScaledSp
                )
            }
        }


        // Day picker, shown while repeat is on (not for theme 8)
        if (selectedBoolean && utils.APPTHEME != 8) {
            // Shown only while repeat is on and the app theme is not 8.
            LazyRow(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceEvenly,
            ) {
                // The same list is passed both to items and to the item closure, so each cell's
                // index matches its day.
                val days = getDayList()
                items(
                    items = days,
                    itemContent = AlarmEditScreenRepeatViewThemeSixInvokeInlinedItemsDefaultClosure1x3x4(
                        days,
                        theme,
                        alarmClockViewModelObj,
                        mainActivity,
                        isDark
                    )
                )
            }
        }
    }
}

/*
 * Draws the alarm editor's repeat section: a title with a toggle and, while the toggle is on, a
 * row of circular weekday buttons built from dayList. Each button takes its colors from a
 * DayEnable object. Tapping a button flips that object's isNormalTextColor flag and then calls the
 * view model's updateUserRepeat. The toggle's state comes in as selectedBoolean, and changes go
 * back to the caller only through onUpdate.
 */
package com.velrovan.rsvbible.view.AlarmScreens

import android.content.Context
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.viewModel.alarmScreenviewmodel.alarmclock_viewModel
import java.util.Calendar

/********  REPEAT VIEW ************/
@Composable
fun RepeatView(mainActivity: MainActivity, theme: Color, onUpdate: (Boolean) -> Unit, selectedBoolean: Boolean,
               isDark: Boolean, alarmClockViewModelObj: alarmclock_viewModel
){
    // This is a read-only copy, so the view changes only when the caller recomposes it with a new
    // selectedBoolean after onUpdate fires.
    val repeatState = selectedBoolean
    Column(Modifier.animateContentSize()) {
        Box(modifier = Modifier
            .fillMaxWidth()
            .padding(start = 7.dp, end = 7.dp)) {
            val title = mainActivity.resources.getString(R.string.repeat)
            Text(text = title, modifier = Modifier.align(Alignment.CenterStart), color = if (isDark) Color.White else Color.Black)

            CustomToggleButton( repeatState, modifier = Modifier.align(Alignment.CenterEnd)
                , onUpdate, theme = theme, color = if(isDark) Color.Gray else Color.LightGray, isDark = isDark)
        }
        // The day row exists only while repeat is on, and animateContentSize animates the column's
        // height as the row appears or disappears.
        if(repeatState){
            LazyRow(
                Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceEvenly, // Space the items evenly
            ) {
                // DayEnable does not override equals, so indexOf compares by identity and maps
                // each item back to its own position unless the same instance is listed twice.
                items(dayList){ day ->
                    RepeatDayItem(dayList = dayList , index = dayList.indexOf(day), theme, alarmClockViewModelObj, mainActivity, isDark)
                }
            }
        }
    }
}

/**
 * value is compared against Calendar.SUNDAY and Calendar.SATURDAY, so it holds a Calendar
 * day-of-week constant, and the theme color is fixed once at construction.
 */
class DayEnable( var name:String, var value:Int, theme: Long, context: Context, var isDark: Boolean) {
    private var normalColor: Color = Color.White
    private var backgroundColor: Color = if (theme == ThemeConstants.THEME_PURPLE) {
        Color(ContextCompat.getColor(context, R.color.steel_blue))
    } else {
        Color(ContextCompat.getColor(context, R.color.theme_Blue))
    }
    /**
     * This is a plain var, not Compose state, so writing it does not by itself schedule a
     * recomposition.
     */
    var isNormalTextColor: Boolean = true

    fun getTextColor(): Color {
        return if (isNormalTextColor) {
            if (isDark) Color.Black else Color.White
        } else {
            if (isDark) Color.White else Color.Black
        }
    }

    fun getBackgroundColor(): Color {
        // In dark mode weekend days get their own pair of colors: a dark-mode Sunday with the flag
        // true is LightGray, while a weekday in the same state falls through to White.
        return if ((value == Calendar.SUNDAY || value == Calendar.SATURDAY) && isDark) {
            if (isNormalTextColor) Color.LightGray else Color.DarkGray
        } else if (isDark && isNormalTextColor) {
            Color.White
        } else if (isDark && !isNormalTextColor) {
            Color.DarkGray
        } else if (isNormalTextColor) {
            backgroundColor
        } else {
            Color.White // Same as normalColor
        }
    }

    fun getBorderColor(): Color {
        return if (isDark) Color.Gray else backgroundColor
    }
}


@Composable
private fun RepeatDayItem(dayList: List<DayEnable>, index: Int,theme: Color, vm : alarmclock_viewModel, context: Context,
                          isDark: Boolean
) {
    val day = dayList[index]
    val buttonSize = 40.dp
    // clip comes before clickable and background, so the ripple, the touch area and the fill all
    // follow the circle.
    val boxModifier = Modifier
        .size(buttonSize)
        .clip(CircleShape)
        .clickable(onClick = {
            dayList[index].isNormalTextColor = !dayList[index].isNormalTextColor
            vm.updateUserRepeat()
        })
        .background(day.getBackgroundColor())
        .border(1.dp, day.getBorderColor(), shape = CircleShape)
        .aspectRatio(1f) // Ensures the Box remains a circle
    Box(
        contentAlignment = Alignment.Center,
        modifier = boxModifier
    ) {
        Text(
            text = day.name,
            color = day.getTextColor()
        )
    }
}

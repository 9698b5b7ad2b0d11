package com.velrovan.rsvbible.view.AlarmScreens

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.view.utils

// Lays out the set-alarm and cancel buttons: stacked in a column for theme 8,
// side by side in a row otherwise.
@Composable
fun SetAlarmScreenButtons(
    mainActivity: MainActivity,
    modifier: Modifier,
    theme: Color,
    setAlarmOnClick: () -> Unit,
    cancelAlarmOnClick: () -> Unit,
    isDark: Boolean,
    screenwidth: Int
) {
    // Theme 8 stacks set-alarm above a text-style cancel. Other themes put cancel first in a row,
    // then the button.
    if (utils.APPTHEME == 8) {
        Column(
            modifier = modifier
                .fillMaxWidth()
                .background(
                    brush = Brush.verticalGradient(
                        listOf(
                            if (isDark) {
                                // The same dark grey is used at both ends, so in dark mode the
                                // gradient is a flat fill. In light mode it fades from 20% white
                                // to opaque white.
                                Color(android.graphics.Color.parseColor("#454545"))
                            } else {
                                Color.White.copy(alpha = 0.2f)
                            },
                            if (isDark) {
                                Color(android.graphics.Color.parseColor("#454545"))
                            } else {
                                Color.White
                            },

                            )
                    )
                ),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(5.dp)
        ) {



            Button(
                onClick = { setAlarmOnClick() },
                modifier = Modifier
                    .then(
                        if (utils.APPTHEME == 8) {
                            // This branch sits inside the theme-8 column, so the check here is
                            // always true. The button therefore always takes half the screen width
                            // in dp; a width of 360 gives 180.dp.
                            Modifier.width((screenwidth/2).dp)
                        } else {
                            Modifier.fillMaxWidth() // Full width when APPTHEME is not 8
                        }
                    )
                    .padding(6.dp),
                shape = RoundedCornerShape(10.dp),
                colors = ButtonDefaults.buttonColors(backgroundColor = theme),
            ) {
                Text(
                    text =  mainActivity.getResources().getString(R.string.set_alarm),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = FontFamily(Font(R.font.regular)),
                    color = Color.White
                )
            }

            // Cancel is clickable text with no button styling. Its grey matches the row layout's
            // cancel in light mode.
            Text(
                text = mainActivity.getResources().getString(R.string.label_cancel),
                modifier = Modifier
                    .padding(6.dp)
                    .clickable { cancelAlarmOnClick() },
                fontSize = 16.sp,
                color = if (isDark) Color.White else Color(0xFF6C6C6C),

            )


        }

    } else{
        Row(
            modifier = modifier
                .fillMaxWidth()
                .background(
                    brush = Brush.verticalGradient(
                        colors = listOf(
                            if (isDark) {
                                Color(android.graphics.Color.parseColor("#454545"))
                            } else {
                                Color.White.copy(alpha = 0.2f)
                            },
                            if (isDark) {
                                Color(android.graphics.Color.parseColor("#454545"))
                            } else {
                                Color.White
                            }
                        )
                    )
                ),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceEvenly

        ) {
            Text(
                text = mainActivity.getResources().getString(R.string.label_cancel),
                modifier = Modifier
                    .padding(6.dp)
                    .clickable { cancelAlarmOnClick() },
                fontSize = 16.sp,
                color = if (isDark) Color.White else Color(0xFF6C6C6C),

                )


            // This button has no custom shape or bold font, unlike the theme-8 one, so the two
            // layouts differ beyond their arrangement.
            Button(
                onClick = { setAlarmOnClick() },
                modifier = Modifier.padding(6.dp),
                colors = ButtonDefaults.buttonColors(backgroundColor = theme),
                content = {
                    Text(
                        text =  mainActivity.getResources().getString(R.string.set_alarm),
                        fontSize = 16.sp,
                        color = Color.White
                    )
                }
            )

        }
    }

}








fun getHourStartIndex(): Int {

    return hourStartIndex
}

fun setHourStartIndex(value: Int) {
    hourStartIndex =  value
}
/**
 * This is file-level state shared by every NumberPicker of hour size. The last picker composed
 * wins.
 */
private var hourStartIndex: Int = 0

fun getMinitesStartIndex(): Int {

    return minitesStartIndex
}

fun setMinitesStartIndex(value: Int) {
    minitesStartIndex =  value
}
/**
 * This is the same shared-state rule as the hour index, but for pickers whose range has exactly 60
 * values.
 */
private var minitesStartIndex: Int = 0


@Composable
fun NumberPicker(
    value: Int,
    range: IntRange,
    onValueChange: (Int) -> Unit,
    themeName:String
) {
    val interactionSource = remember { MutableInteractionSource() }

    // currentIndex is the value's offset from range.first. For range 1..12 with value 3, it starts
    // at 2.
    var currentIndex by remember { mutableIntStateOf(value - range.first) }
    // startIndex keeps the offset at first composition and changes only in the re-sync block
    // below. It is what gets published through the setters.
    var startIndex by remember { mutableIntStateOf(currentIndex) }

    // Re-syncs only when the caller's value sits at offset 0 or 1 of the range. A value at offset
    // 2 or beyond leaves currentIndex and startIndex unchanged, so the highlight can lag behind
    // the shown value.
    if (value - range.first != currentIndex){
        if ((value - range.first) == 0 || (value - range.first) == 1){
            currentIndex = value - range.first
            startIndex = currentIndex
            if (range.count() == 60){
                setMinitesStartIndex(startIndex)
            }else{
                setHourStartIndex(startIndex)
            }

        }
    }


    // Runs on every recomposition, not only on change. A range of exactly 60 values is treated as
    // minutes and any other size as hours, so a 60-value hour range would write to the minutes
    // slot.
    if (range.count() == 60){
        setMinitesStartIndex(startIndex)
    }else{
        setHourStartIndex(startIndex)
    }

    Column {
        Text(
            text = value.toString(),
            color = if (themeName == "Dark") Color.White else Color(0xFF03045E),
            fontSize = 12.sp
        )
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top,
            modifier = Modifier
                .height(100.dp)
                .padding(start = 16.dp)
                .background(if (themeName == "Dark") Color(0xFF346E55) else Color(0xFFCAF0F8)) // Set the background color dynamically
        ) {

            // The up arrow hides when the value is the first in the range. It is shown again as
            // soon as the value moves off the first slot.
            AnimatedVisibility(
                visible = value != range.first,

            ) {
                Icon(
                    imageVector = Icons.Filled.KeyboardArrowUp,
                    contentDescription = null,
                    tint = if (themeName == "Dark") Color.White else Color(0xFF03045E)
                )
            }
            // Only the first three values of the range are ever drawn. For 0..59, rows 0, 1 and 2
            // appear, and index - range.first is 0, 1 or 2.
            for (index in range.take(3)) {
                val isSelected = index - range.first == currentIndex
                val fontColor =
                    if (themeName == "Dark") if (isSelected) Color.Black else Color.White
                    else if (isSelected) Color.Black else Color(0xFF03045E)


                Box(
                    modifier = Modifier
                        .instantClickable(
                            indication = null,
                            interactionSource = interactionSource,
                            onInstantClick = {
                                val clickedIndex = index - range.first

                                val previousIndex = currentIndex
                                val newIndex = when {
                                    // A tap moves the selection one step toward the tapped row,
                                    // never straight to it. From offset 0, tapping offset 2
                                    // selects offset 1, and a second tap is needed to reach 2.
                                    clickedIndex < previousIndex -> previousIndex - 1
                                    // Swiped down
                                    clickedIndex > previousIndex -> previousIndex + 1
                                    // Swiped up
                                    else -> return@instantClickable // No movement
                                }

                                if (newIndex < 0 || newIndex >= range.count()) {
                                    return@instantClickable // Swiped beyond limits
                                }

                                currentIndex = newIndex
                                onValueChange(range.elementAt(newIndex))
                            },
                        )
                        .background(if (isSelected) if (themeName == "Dark") Color(0xFFFFFFFF) else Color(0xFF03045E) else Color.Transparent)
                        .padding(horizontal = 16.dp, vertical = 8.dp)
                ) {
                    Text(
                        text = "${range.elementAt(index - range.first)}",
                        color = fontColor,
                        fontSize = 12.sp,
                    )
                }
            }
            // The down arrow hides at the third visible slot, range.first + 2, which is the last
            // drawn row rather than range.last.
            AnimatedVisibility(
                visible = value != range.first + 2,

                ) {
                Icon(
                    imageVector = Icons.Filled.KeyboardArrowDown,
                    contentDescription = null,
                    tint = if (themeName == "Dark") Color.White else Color(0xFF03045E)
                )
            }
        }
    }
}

/*
 * Draws the action row for a selected alarm as a composable lambda that receives an
 * AnimatedVisibilityScope but never reads it. When utils.APPTHEME is 8, the row holds only a text
 * button that calls the delete callback. In any other theme, it shows a turn-on/turn-off column
 * and a delete column, spaced 60dp apart. showTrunOn disables the toggle column and greys its icon
 * and label. isDark chooses white or black for everything that is not greyed.
 */
package com.velrovan.rsvbible.view.AlarmScreens

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.TextButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.view.utils

/**
 * Each invoke reads the constructor values. The two callbacks run only when their control is
 * tapped.
 */
internal class AlarmHomescreenAddNewAlarmCardClosure1x4(
    private val onDeleteSelectedAlarm: () -> Unit,
    private val showTrunOn: Boolean,
    private val trunOnSelectAlarm: () -> Unit,
    private val isDark: Boolean,
    private val selectedAlarmisOn: Boolean,
) : @Composable (AnimatedVisibilityScope) -> Unit {

    @Composable
    override fun invoke(animatedVisibilityScope: AnimatedVisibilityScope) {
        Row(modifier = Modifier
            .padding(bottom = 7.dp)
            .fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
            ) {
            // Theme 8 offers delete alone. There is no turn-on/turn-off control in that layout.
            if(utils.APPTHEME==8){
                TextButton(
                    onClick = onDeleteSelectedAlarm,
                    content = { with(AlarmHomescreenAddNewAlarmCardClosure1x4x1x1(isDark)) { invoke() } },
                )
            }else {
                // Left side: Turn On
                Column(
                    modifier = Modifier
                        .padding(6.dp)
                        .clickable(enabled = !showTrunOn, onClick = trunOnSelectAlarm),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Both branches use the same drawable and the same tint, so selectedAlarmisOn
                    // changes only the label below.
                    if (!selectedAlarmisOn) {
                        // showTrunOn is checked before isDark. For example, showTrunOn=true with
                        // isDark=true gives LightGray, and showTrunOn=false with isDark=true gives
                        // White.
                        Image(
                            painter = painterResource(id = R.drawable.turn_on_active_alarm),
                            contentDescription = null,
                            modifier = Modifier
                                .size(29.dp),
                            colorFilter = ColorFilter.tint(
                                if (showTrunOn) Color.LightGray else if (isDark) Color.White else Color(0xFF000000)
                            )

                        )
                    } else {
                        Image(
                            painter = painterResource(id = R.drawable.turn_on_active_alarm),
                            contentDescription = null,
                            modifier = Modifier
                                .size(29.dp),
                            colorFilter = ColorFilter.tint(
                                if (showTrunOn) Color.LightGray else if (isDark) Color.White else Color(0xFF000000)
                            )
                        )
                    }
                    // The label names the action the tap would take: an alarm that is off reads
                    // "Turn On".
                    Text(
                        text = if(!selectedAlarmisOn) "Turn On" else "Turn Off",
                        fontSize = 12.sp,
                        fontWeight = FontWeight(400),
                        color = if (!showTrunOn) {
                            if (isDark) Color.White else Color(0xFF000000)
                        } else {
                            Color.LightGray
                        }
                    )
                }
                // The fixed 60dp gap separates the two centred columns.
                Spacer(modifier = Modifier.width(60.dp))
                // Right side: Delete
                Column(
                    modifier = Modifier
                        .padding(6.dp)
                        .clickable(onClick = onDeleteSelectedAlarm),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Delete stays clickable whatever showTrunOn is, and its tint depends only on
                    // isDark. Color.Black and Color(0xFF000000) are the same opaque black.
                    Image(
                        painter = painterResource(id = R.drawable.alarm_deleteicon),
                        contentDescription = null,
                        modifier = Modifier.size(29.dp),
                        colorFilter = ColorFilter.tint(if (isDark) Color.White else Color.Black)
                    )
                    // The label colour matches the delete icon tint.
                    Text(
                        text = "Delete",
                        fontSize = 12.sp,
                        fontWeight = FontWeight(400),
                        color = if (isDark) Color.White else Color(0xFF000000)
                    )
                }
            }
        }
    }
}

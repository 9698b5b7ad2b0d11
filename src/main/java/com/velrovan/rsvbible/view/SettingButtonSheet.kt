/*
 * Schedules a daily reminder alarm from a stored hour and minute, and draws the dialog that asks
 * the user to allow exact alarms. recreate builds the next trigger time, passes it to AlarmUtils
 * and saves it back through utils.sharedHelper. canExactAlarmsBeScheduled reports whether the
 * system will accept exact alarms, and alarmPermission gives its "no" and "yes" taps to the
 * caller's callbacks. confirmButtonContent supplies the label for the "yes" button.
 */
package com.velrovan.rsvbible.view

import android.app.AlarmManager
import android.content.Context
import android.os.Build
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.view.receivers.AlarmUtils
import java.util.Calendar
import java.util.Calendar.getInstance
import java.util.concurrent.TimeUnit

var channelname = ""
var screenName = ""

fun recreate(mainActivity: MainActivity) {
    // Hour and minute come from utils.sharedHelper under the keys utils.hour and utils.minities,
    // with mainActivity as the context for the lookup.
    val hour =
        utils.sharedHelper.getInt(mainActivity, utils.hour)
    val minutes =
        utils.sharedHelper.getInt(mainActivity, utils.minities)
    // The calendar starts at the current instant and only HOUR_OF_DAY and MINUTE are replaced, so
    // the date stays today and the current seconds and milliseconds carry over into the trigger
    // time.
    val calendar: Calendar = getInstance()
    calendar.set(Calendar.HOUR_OF_DAY, hour)
    calendar.set(Calendar.MINUTE, minutes)

    // If the stored time has already passed today, move the alarm to tomorrow
    if (getInstance().timeInMillis > calendar.timeInMillis) {
        // Example: with 7:30 stored and the time now 9:00, the calendar holds 7:30 today, which is
        // earlier than now, so 86,400,000 ms are added and the alarm lands at 7:30 tomorrow.
        calendar.timeInMillis = calendar.timeInMillis + TimeUnit.DAYS.toMillis(1)
    }else{
        calendar.timeInMillis
    }
    // The adjusted calendar is handed to initRepeatingAlarm, so the first trigger is always the
    // next future occurrence of the stored time.
    val alarmUtils = AlarmUtils(mainActivity)
    alarmUtils.initRepeatingAlarm(calendar, mainActivity)
    // The time is saved only after the rollover step, so the stored utils.aleramTime value matches
    // the trigger that was just scheduled.
    utils.sharedHelper
        .putLong(mainActivity, utils.aleramTime, calendar.timeInMillis)
}

fun canExactAlarmsBeScheduled(mainActivity: Context): Boolean {
    val alarmManager = mainActivity.getSystemService(Context.ALARM_SERVICE) as AlarmManager
    // canScheduleExactAlarms exists only from Android 12 (API S), where exact alarms need a
    // user-granted permission.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        alarmManager.canScheduleExactAlarms()
    } else {
        // Before Android 12 no such grant exists, so exact alarms are treated as allowed.
        true
    }
}

@Composable
fun alarmPermission(
    onDismissRequest: () -> Unit,
    confirmButton: () -> Unit,
    themColor: Color,
    mainActivity: MainActivity,
    modifier: Modifier
) {
    // The caller's modifier comes first in the chain, and the card is then limited to 320 dp wide.
    Card(
        modifier.wrapContentHeight()
            .width(320.dp)
            .fillMaxWidth(),
        backgroundColor = Color.White,
    ) {
        Column(
            Modifier.wrapContentHeight(),
            verticalArrangement = Arrangement.SpaceEvenly,
            horizontalAlignment = Alignment.CenterHorizontally

        ) {
            Spacer(Modifier.padding(10.dp))
            Text(
                mainActivity.resources.getString(R.string.alarm_per_title), modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 6.dp),
                color = Color.Black,
                fontSize = 17.nonScaledSp,
                fontWeight = FontWeight.ExtraBold,
                fontFamily = FontFamily(Font(R.font.regular)),
                textAlign = TextAlign.Center
            )
            Spacer(Modifier.padding(8.dp))
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 6.dp),
                text = " " + mainActivity.resources.getString(R.string.alarmpermissioncontent),
                color = Color.Black,
                fontSize = 14.nonScaledSp,
                fontWeight = FontWeight.Bold,
                fontFamily = FontFamily(Font(R.font.regular)),
                textAlign = TextAlign.Center
            )
            Spacer(Modifier.padding(10.dp))
            Row(
                Modifier
                    .padding(7.dp)
                    .fillMaxWidth(), Arrangement.SpaceEvenly, Alignment.Top
            ) {
                // The dialog does not close itself or ask for the permission; both actions happen
                // only in the callbacks the caller passes in.
                TextButton(
                    onClick = onDismissRequest,
                    content = {
                        Text(
                            text = mainActivity.resources.getString(R.string.no),
                            color = Color.LightGray,
                            fontSize = utils.default_fontSize.nonScaledSp,
                            fontFamily = FontFamily(Font(R.font.regular))
                        )
                    }
                )
                Button(
                    onClick = confirmButton,
                    colors = ButtonDefaults.buttonColors(backgroundColor = themColor)
                ) {
                    confirmButtonContent(mainActivity)
                }
            }
        }

    }
}

/**
 * Label of the exact-alarm dialog's confirm button, styled like its "no" button.
 */
@Composable
fun confirmButtonContent(mainActivity: MainActivity) {
    // The white text relies on the themColor background that the enclosing Button in
    // alarmPermission sets.
    Text(
        text = mainActivity.resources.getString(R.string.yes),
        color = Color.White,
        fontSize = utils.default_fontSize.nonScaledSp,
        fontFamily = FontFamily(Font(R.font.regular))
    )
}

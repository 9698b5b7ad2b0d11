/*
 * Builds the notification settings screen and carries out its actions: a master on/off switch, a
 * notification sound switch and a daily time picker. On-screen state is seeded from shared
 * preferences through utils.sharedHelper under the keys "Notification_Off_Object",
 * "Notification_Custome_Sound_off" and utils.aleramTime. The toggle handlers write back to those
 * same keys, and enabling goes through NotifcationAlarmTimeSet, which hands a calendar to
 * AlarmUtils.ImediateAction. The time picker path only updates the shared timstramp state. Both
 * preference flags are stored inverted ("off"), so every read for display negates them.
 */
package com.velrovan.rsvbible.view

import android.annotation.SuppressLint
import android.app.TimePickerDialog
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.navigation.NavHostController
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.commonUI.ScreenOreientation
import com.velrovan.rsvbible.view.AlarmScreens.CustomToggleButton
import com.velrovan.rsvbible.view.receivers.AlarmUtils
import com.velrovan.rsvbible.view.receivers.PartOfDay
import com.velrovan.rsvbible.view.receivers.changeNextPartOfDate
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.concurrent.TimeUnit

/**
 * Top-level screen composable; reads theme, dark mode and notification flags on each composition
 * and passes the resulting states down to the content closure.
 */
@SuppressLint("UnusedMaterialScaffoldPaddingParameter", "CoroutineCreationDuringComposition")
@Composable
fun notificationScreen(mainActivity: MainActivity, navHostController: NavHostController) {
    val context = mainActivity as Context
    // The stored theme string goes through android.graphics.Color.parseColor, so it must be a form
    // that method accepts, such as "#RRGGBB"; an unparseable value makes parseColor throw and the
    // screen fails to compose.
    val mainColor = Color(android.graphics.Color.parseColor(utils.sharedHelper.getString(context, utils.theme)))

    val darkmode = utils.sharedHelper.getBoolean(context, utils.dark)

    // When exact alarms cannot be scheduled, the off flag is forced on before the enable state
    // below is read, so the master switch starts off; this write repeats on every recomposition.
    if (!canExactAlarmsBeScheduled(context)) {
        utils.sharedHelper.putBoolean(context,"Notification_Off_Object",true)
    }

    // The stored flag means sound off, so it is negated to get sound on; remember keeps the value
    // across recompositions until the state is written.
    val NotificationSoundOn = remember {
        mutableStateOf(!utils.sharedHelper.getBoolean(context,"Notification_Custome_Sound_off"))
    }

    // Same inversion for the master switch: a stored true for "Notification_Off_Object" shows as
    // disabled.
    val Enablenotifiucaition = remember {
        mutableStateOf(!utils.sharedHelper.getBoolean(context,"Notification_Off_Object"))
    }

    val timstramp = remember { mutableStateOf(utils.sharedHelper.getLong(context, utils.aleramTime)) }
    // The "hh" pattern is the 12-hour clock, so a stored time of 13:05 yields "01" here and "05"
    // for minutes below, with no AM/PM marker.
    val formatetHour = SimpleDateFormat("hh").format(timstramp.value)
    val formatetMinties = SimpleDateFormat("mm").format(timstramp.value)
    val scaffoldState = rememberScaffoldState()
    val iselargeScreen = ScreenOreientation(context)

    // Dark mode uses the same dark background for the scaffold, the top bar backing and the card.
    // On large screens the card is inset by 260dp horizontally and drawn with 7dp corners and
    // elevation; otherwise it is flat and edge to edge.
    Scaffold(
        modifier = Modifier
            .background(if (darkmode) Color(4282729797) else Color.White),
        scaffoldState = scaffoldState,
        topBar = {
            TopAppBar(
                modifier = Modifier
                    .background(if (darkmode) Color(4282729797) else Color.White)
                    .clip(
                        shape = RoundedCornerShape(0.dp, 0.dp, 10.dp, 10.dp)
                    ),
                backgroundColor = if (darkmode) Color.Black else mainColor,

            ) { NotificationScreenNotificationScreenClosure1x1(darkmode, mainColor, navHostController)(this) }
        },
        content = { padding ->
            Card(modifier = if (iselargeScreen) Modifier
                .padding(
                    horizontal = 260.dp, vertical = 10.dp
                ) else Modifier,
                shape = RoundedCornerShape(if (iselargeScreen) 7.dp else 0.dp),
                backgroundColor = if (darkmode) Color(4282729797) else Color.White,
                elevation = if (iselargeScreen) 7.dp else 0.dp
            ) {
                NotificationScreenNotificationScreenClosure2x1(padding, darkmode, mainColor, mainActivity, timstramp,
                    formatetHour, formatetMinties, Enablenotifiucaition, NotificationSoundOn)()
            }
        })
}

/**
 * Fades the notification sound row in and out over 400ms with linear easing whenever
 * notificationEnableDisable changes, so the sound option is shown only while notifications are
 * enabled.
 */
@SuppressLint("CoroutineCreationDuringComposition")
@Composable
fun WhenNotificationIsEnable(
    notificationEnableDisable: Boolean,
    mainActivity: MainActivity,
    isDark: Boolean,
    selected: Boolean,
    currentTimeStamp: MutableState<Long>,
    theme: Color,
    hours: String,
    minites: String,
    onUpdateState: (Boolean) -> Unit
) {
    AnimatedVisibility(notificationEnableDisable,
        enter = fadeIn(tween(400, 0, LinearEasing)),
        exit = fadeOut(tween(400, 0, LinearEasing))) {
        Column(modifier = Modifier
            .fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally) {
            notificationSoundEnableDisable(
                themeColor = theme,
                isDark = isDark,
                onUpdateState = onUpdateState,
                selected = selected,
                viewContent = "Notification Sound",
                icon = R.drawable.notification_sound,
            )
        }
    }
}


/**
 * Picks the next part of the day from the current hour and hands the adjusted calendar to
 * AlarmUtils.ImediateAction. Hours before MORNING, and hours from EVENING onward, both target
 * MORNING with isInitialTimeSetter set. The MORNING to AFTERNOON hours target AFTERNOON, and
 * AFTERNOON to EVENING target EVENING. Hour 0 matches no range because the first range starts at
 * 1, so the calendar keeps the current time when passed on.
 */
fun NotifcationAlarmTimeSet(mainActivity: Context) {
    val calendar = Calendar.getInstance()
    val hour = calendar.get(Calendar.HOUR_OF_DAY)
    println("Alarm Time Setter $hour")
    when (hour) {
        in 1..<PartOfDay.MORNING.time -> {
            println("Alarm Time Setter MORNING $hour")
            calendar.changeNextPartOfDate(PartOfDay.MORNING.time, isInitialTimeSetter = true)
        }

        in PartOfDay.MORNING.time..<PartOfDay.AFTERNOON.time -> {
            println("Alarm Time Setter AFTERNOON $hour")
            calendar.changeNextPartOfDate(PartOfDay.AFTERNOON.time)
        }

        in PartOfDay.AFTERNOON.time..<PartOfDay.EVENING.time -> {
            println("Alarm Time Setter EVENING $hour")
            calendar.changeNextPartOfDate(PartOfDay.EVENING.time)
        }

        in PartOfDay.EVENING.time..24 -> {
            println("Alarm Time Setter MORNING $hour")
            calendar.changeNextPartOfDate(PartOfDay.MORNING.time, isInitialTimeSetter = true)
        }

        else -> {
            println("Alarm Time Setter ELSE $hour")
        }
    }
    AlarmUtils(mainActivity).ImediateAction(calendar, mainActivity)
}
/**
 * On Android Tiramisu and above the picker opens only if POST_NOTIFICATIONS is already granted; if
 * it is not, the call does nothing and no permission request is made here.
 */
fun setAlarmTiming( mainActivity:MainActivity,timstramp:MutableState<Long>){

    val permissionToAskFor = android.Manifest.permission.POST_NOTIFICATIONS
    val permissionCheckResult: Int
    // The runtime notification permission check applies only from Android Tiramisu; on older releases
    // the picker opens without asking.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        permissionCheckResult = ContextCompat.checkSelfPermission(mainActivity as Context, permissionToAskFor)
        if (permissionCheckResult == PackageManager.PERMISSION_GRANTED) {
            NotfiicationTimeSet( mainActivity,utils.sharedHelper.getInt(mainActivity,utils.hour),
                utils.sharedHelper.getInt(mainActivity,utils.minities),timstramp)
        }
    } else {
        NotfiicationTimeSet( mainActivity,utils.sharedHelper.getInt(mainActivity,utils.hour),
            utils.sharedHelper.getInt(mainActivity,utils.minities),timstramp)
    }
}
/**
 * Shows a 12-hour TimePickerDialog preset to the given hour and minute. On confirmation it writes
 * the next occurrence of that time into timstramp. The callback neither persists the value nor
 * schedules an alarm, so any caller that needs either must read timstramp afterwards.
 */
@SuppressLint("ScheduleExactAlarm")
fun NotfiicationTimeSet(mainActivity: MainActivity, houre:Int, minites:Int, timstramp: MutableState<Long>){
    var hour = houre
    var minute = minites
    val timePickerDialog = TimePickerDialog(
        mainActivity as Context,
        { _, hourOfDay, minuteOfHour ->
            val selectedDate = Calendar.getInstance()
            // Only hour and minute are replaced, so the date, seconds and milliseconds stay those
            // of the moment the user confirmed.
            selectedDate.set(Calendar.HOUR_OF_DAY, hourOfDay)
            selectedDate.set(Calendar.MINUTE, minuteOfHour)
            val calendarNow = Calendar.getInstance()

            val selectedTimeInMillis = selectedDate.timeInMillis
            val currentTimeInMillis = calendarNow.timeInMillis
            // A time already passed today moves to tomorrow: at 18:30, picking 07:00 gives today
            // 07:00, which is earlier than now, so one day of milliseconds is added and the result
            // is tomorrow 07:00.
            if (currentTimeInMillis > selectedTimeInMillis) {
                selectedDate.timeInMillis = selectedTimeInMillis + TimeUnit.DAYS.toMillis(1) // Changing day
            } else {
                selectedDate.timeInMillis
            }

            timstramp.value = selectedDate.timeInMillis
            hour = hourOfDay
            minute = minuteOfHour
        },
        hour, minute, false
    )
    timePickerDialog.show()

}

/**
 * Fixed-size 181x158dp notification illustration with an empty content description, so
 * accessibility services receive no label for it.
 */
@Composable
fun NotificationIconView() {
    Image(
        painter = painterResource(id = R.drawable.ic_notification),
        contentDescription = "",
        modifier = Modifier
            .width(181.dp)
            .height(158.dp))
}

/**
 * One settings row with a tinted icon, a label that takes the remaining width through weight(1f),
 * and a CustomToggleButton that reports changes through onUpdateState without holding state of its
 * own.
 */
@Composable
fun notificationSoundEnableDisable(
    themeColor: Color,
    isDark: Boolean,
    onUpdateState: (Boolean) -> Unit,
    selected: Boolean,
    viewContent: String,
    icon: Int
) {

    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(5.dp)
    ) {
        Icon(
            painterResource(id = icon),
            null,
            tint = if (isDark) Color.White else themeColor
        )

        Text(
            text = viewContent, modifier = Modifier.weight(1f),
            color = if (isDark) Color.White else Color.Black,
            fontFamily = FontFamily(Font(R.font.regular))
        )

        CustomToggleButton(
            selected,
            modifier = Modifier.padding(5.dp),
            onCheckedChange = onUpdateState,
            disabledCheckedTrackColor = themeColor,
            disabledUncheckedTrackColor = if (isDark) Color.DarkGray else Color.LightGray,
            countinue = isDark,
        )
    }


}

/**
 * Acts only when the requested sound setting differs from the stored one, comparing against the
 * negated off flag. It calls recreate on the activity first, then flips the stored flag. In both
 * branches it assigns channelname a new string from the current time in milliseconds, so each
 * change yields a name not used before.
 */
fun NotificationSoundUpdate(mainActivity: MainActivity,currentSelectedoptions: Boolean) {
    if (!utils.sharedHelper.getBoolean(mainActivity, "Notification_Custome_Sound_off") != currentSelectedoptions) {
        recreate(mainActivity)
        if (!utils.sharedHelper.getBoolean(mainActivity,"Notification_Custome_Sound_off")){
            utils.sharedHelper.putBoolean(mainActivity, "Notification_Custome_Sound_off", true)
            channelname = Calendar.getInstance().timeInMillis.toString()
        }else{
            channelname = Calendar.getInstance().timeInMillis.toString()
            utils.sharedHelper.putBoolean(mainActivity, "Notification_Custome_Sound_off", false)
        }
    }
}


/**
 * Stores the inverted flag unconditionally, then schedules through NotifcationAlarmTimeSet only
 * when enabling; disabling just writes the flag.
 */
fun noitficationEnableDisable(
    mainActivity: MainActivity,
    notificationEnableDisable: Boolean
) {
    utils.sharedHelper.putBoolean(mainActivity,"Notification_Off_Object",!notificationEnableDisable)
    if (notificationEnableDisable) {
        NotifcationAlarmTimeSet(mainActivity)
    }
}
/**
 * Does nothing unless the requested state differs from the stored one, and a differing disable
 * request is also ignored. Reaching the inner block means enable was requested while the stored
 * off flag was true. The alarm is scheduled first and the flag is then written, which clears it to
 * false in that case.
 */
fun noitficationEnableDisable1(
    mainActivity: MainActivity,
    notificationEnableDisable: Boolean
) {
    if (notificationEnableDisable != !utils.sharedHelper.getBoolean(mainActivity,"Notification_Off_Object")){
        if (notificationEnableDisable){
            println("Notification Enable Inside $notificationEnableDisable ${!utils.sharedHelper.getBoolean(mainActivity,"Notification_Off_Object")}")
            NotifcationAlarmTimeSet(mainActivity)
            if (utils.sharedHelper.getBoolean(mainActivity,"Notification_Off_Object")){
                utils.sharedHelper.putBoolean(mainActivity,"Notification_Off_Object",false)
            }else{
                utils.sharedHelper.putBoolean(mainActivity,"Notification_Off_Object",true)
            }
        }
    }

}

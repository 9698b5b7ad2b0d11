/*
 * Handles a fired alarm broadcast: onReceive reads the alarm entity from the intent, decides
 * whether it should ring now, and then posts the notification, starts the tone and opens the
 * in-app trigger screen. Repeating alarms ring only when today's weekday flag is set; on other
 * days the stored row is rescheduled or handed to a closure object in the background. clickSnooze
 * and clickStop are reached from the notification's buttons, its dismissal and the end of a custom
 * tone. They remove the notification, update the schedule and take the UI back from the trigger
 * screen. All paths share the top-level MediaPlayer_alarm player and the global utils navigation
 * and activity references, and UI work is skipped when those references are null.
 */
package com.velrovan.rsvbible.view.AlarmScreens.alarm_receivers

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.graphics.Color
import android.media.MediaPlayer
import android.media.RingtoneManager
import android.net.Uri
import android.os.Vibrator
import android.widget.Toast

import androidx.core.view.WindowCompat
import androidx.navigation.NavHostController

import com.velrovan.rsvbible.Entity.roomEntity.alarmclock.alarmclockentity
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.scope
import com.velrovan.rsvbible.databases.bibleDatabase
import com.velrovan.rsvbible.navigation.Screen
import com.velrovan.rsvbible.navigation.navigateBack
import com.velrovan.rsvbible.navigation.navigateBackToHomeScreen
import com.velrovan.rsvbible.view.AlarmScreens.cancelAlarm
import com.velrovan.rsvbible.view.AlarmScreens.snoozeAlarm
import com.velrovan.rsvbible.view.AlarmScreens.stopAlarm
import com.velrovan.rsvbible.view.utils
import com.velrovan.rsvbible.viewModel.alarmScreenviewmodel.alarmclock_viewModel

import java.io.File

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import android.content.Intent
import android.os.Build
import com.velrovan.rsvbible.alarmDataEntityValue
import java.util.Calendar
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope

var vibrator: Vibrator? = null

/**
 * The shared alarm player; mediaPlayerRepeat replaces it with each new tone, so a reference saved
 * earlier may point at a player that is no longer the one sounding.
 */
var MediaPlayer_alarm = MediaPlayer()

/**
 * Holds the last repeating alarm that fired; clickSnooze acts on the alarm it is given instead.
 */
var notificationid: alarmclockentity? = null

// Keeps the broadcast alive until the block has run on the given dispatcher.
fun BroadcastReceiver.goAsync(
    coroutineScope: CoroutineScope,
    dispatcher: CoroutineDispatcher,
    block: suspend () -> Unit
) {
    // The call without arguments resolves to BroadcastReceiver's own member, not to this
    // extension, so there is no recursion; finish runs after block completes.
    val pendingResult = goAsync()
    coroutineScope.launch(dispatcher) { block.invoke(); pendingResult.finish() }
}

/**
 * Calls cancelAlarm for every non-repeating row that the view model's getSameTypeData returns for
 * true and this hour and minute; repeating rows are left scheduled.
 */
fun removeSameTimeNotification(
    mainActivity: MainActivity,
    hour: Int,
    minite: Int,
    alarmClockViewModelObj: alarmclock_viewModel
) {
    val daoData = alarmClockViewModelObj.getSameTypeData(true, hour, minite);
    for (data in daoData) {
        if (data.isRepeatEnable == false) {
            cancelAlarm(mainActivity, data.id)
        }
    }
}


/**
 * Called at the end of every onReceive. Each non-repeating row from getSameTypeData(true, hour,
 * minite) whose id differs from the one that fired gets whenNotificationTrigger(id, false).
 * Example: alarms 3 and 5 both at 07:30, neither repeating; when 3 fires, only 5 is updated. The
 * DAO is used on the calling thread.
 */
fun removeOtherTimes(context: Context, hour: Int, minite: Int, notificationId: Int) {
    val alarmclockDao = bibleDatabase.getInstance(context).alarmclockDao()
    val data = alarmclockDao.getSameTypeData(true, hour, minite)
    for (daten in data) {
        if (daten.id != notificationId) {
            if (!daten.isRepeatEnable) {

                alarmclockDao.whenNotificationTrigger(daten.id, false)
            }
        }
    }
}

/**
 * Order matters: the notification is removed and the snooze scheduled first. Then, only when both
 * a nav controller and an activity are registered in utils, the window is restored and navigation
 * leaves the trigger screen on scope. snoozeAlarm gets the entity passed in here, not the
 * notificationid global.
 */
fun clickSnooze(context: Context, alarm_data_info: alarmclockentity) {
    val alarm_utils = alarm_AlarmUtils(context)
    removeNotification(context, alarm_data_info.id)
    Toast.makeText(context, "Alarm Snoozed", Toast.LENGTH_LONG).show()
    snoozeAlarm(alarm_data_info, alarm_utils, context)
    if (utils.navControllerrs != null && utils.activity != null) {
        scope.launch {
            if (utils.activity != null) {
                WindowCompat.setDecorFitsSystemWindows(utils.activity!!.window, true)
                // Black when the dark setting is on; otherwise the stored theme string, which
                // Color.parseColor must accept as a colour such as #RRGGBB or it throws.
                utils.activity!!.window.statusBarColor = Color.parseColor(
                    if (utils.sharedHelper.getBoolean(context, utils.dark)) "#000000" else utils.sharedHelper.getString(
                        context, utils.theme
                    )
                )
            }
            // Goes back one screen only when both back markers in utils are non-empty; otherwise
            // goes straight to the home screen.
            if (!utils.screenBackCondition.isNullOrEmpty() && !utils.screenBackHandler.isNullOrEmpty()) {
                utils.navControllerrs?.navigateBack()
            } else {
                utils.navControllerrs?.navigateBackToHomeScreen()
            }
        }
    }
}

/**
 * Mirrors clickSnooze, but it ends the alarm through stopAlarm with the DAO instead of scheduling
 * a snooze; the UI restore and navigation that follow are the same.
 */
fun clickStop(context: Context, alarm_data_info: alarmclockentity) {
    val alarmclockDao = bibleDatabase.getInstance(context).alarmclockDao()
    removeNotification(context, alarm_data_info.id)
    Toast.makeText(context, "Alarm Stopped", Toast.LENGTH_LONG).show()
    if (alarmclockDao != null) {
        stopAlarm(alarm_data_info, alarmclockDao, context)
    }
    if (utils.navControllerrs != null && utils.activity != null) {
        scope.launch {
            if (utils.activity != null) {
                WindowCompat.setDecorFitsSystemWindows(utils.activity!!.window, true)
                utils.activity!!.window.statusBarColor = Color.parseColor(
                    if (utils.sharedHelper.getBoolean(context, utils.dark)) "#000000" else utils.sharedHelper.getString(
                        context, utils.theme
                    )
                )
            }
            if (!utils.screenBackCondition.isNullOrEmpty() && !utils.screenBackHandler.isNullOrEmpty()) {
                utils.navControllerrs?.navigateBack()
            } else {
                utils.navControllerrs?.navigateBackToHomeScreen()
            }
        }
    }
}

/**
 * "notification" is the value of Context.NOTIFICATION_SERVICE. The id to cancel is the alarm id,
 * which is also the id alarm_NotificationUtils posts under.
 */
fun removeNotification(context: Context, i: Int) {
    (context.getSystemService("notification") as NotificationManager).cancel(
        i
    )
}

fun callAlarmTriggerScreen(
    navHostController: NavHostController, alarm_data_info: alarmclockentity
) {
    // Navigation failures, such as a route missing from the current graph, are printed and
    // swallowed so the rest of onReceive still runs.
    try {
        navHostController.navigate(Screen.alarmTriggerScreen.route)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * Picks the tone. A custom mp3 named by alarmSound in AlarmTone under the app's OBB directory is
 * played once, and clickStop runs when it ends. Example: alarmSound "bell" looks for
 * <obbDir>/AlarmTone/bell.mp3. An empty or null alarmSound, a missing file, or a file MediaPlayer
 * cannot open leads to the system default alarm tone, looped, when that tone can be created.
 */
fun mediaPlayerRepeat(
    alarm_data_info: alarmclockentity, context: Context?
) {
    val folderPath = context?.obbDir?.absolutePath
    val filePath = "$folderPath/AlarmTone/${alarm_data_info.alarmSound}.mp3"
    if (!alarm_data_info.alarmSound.isNullOrEmpty()) {
        val file = File(filePath)
        if (file.exists()) {
            if (filePath.isNotEmpty() && File(filePath).exists()) {
                // The current player is stopped before the custom one replaces it; the
                // default-tone branches release it instead.
                MediaPlayer_alarm.stop()
                val customPlayer: MediaPlayer? = MediaPlayer.create(context, Uri.parse(filePath))
                if (customPlayer != null) {
                    MediaPlayer_alarm = customPlayer
                    MediaPlayer_alarm.start()
                    // Custom tones don't loop, so the alarm ends itself through clickStop when the
                    // file finishes; default tones loop until something stops MediaPlayer_alarm.
                    MediaPlayer_alarm.setOnCompletionListener {
                        if (context != null) clickStop(context, alarm_data_info)
                    }
                } else {
                    val fallbackTone: Uri? = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM)
                    if (fallbackTone != null && context != null) {
                        val fallbackPlayer: MediaPlayer? = MediaPlayer.create(context, fallbackTone)
                        if (fallbackPlayer != null) {
                            MediaPlayer_alarm = fallbackPlayer
                            MediaPlayer_alarm.isLooping = true
                            MediaPlayer_alarm.start()
                        }
                    }
                }
            }
        } else {
            val defaultNotification: Uri? = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM)
            if (defaultNotification != null && context != null) {
                try {
                    val defaultPlayer: MediaPlayer? = MediaPlayer.create(context, defaultNotification)
                    if (defaultPlayer != null) {
                        MediaPlayer_alarm.release()
                        MediaPlayer_alarm = defaultPlayer
                        MediaPlayer_alarm.isLooping = true
                        MediaPlayer_alarm.start()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    } else {
        // Same default-tone path as the missing-file branch, reached when no custom sound is
        // named.
        val defaultNotification: Uri? = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM)
        if (defaultNotification != null && context != null) {
            try {
                val defaultPlayer: MediaPlayer? = MediaPlayer.create(context, defaultNotification)
                if (defaultPlayer != null) {
                    MediaPlayer_alarm.release()
                    MediaPlayer_alarm = defaultPlayer
                    MediaPlayer_alarm.isLooping = true
                    MediaPlayer_alarm.start()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}

/**
 * Receives the broadcasts that alarm_AlarmUtils schedules, with the entity under
 * "alarm_data_info".
 */
class alarm_AlarmReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, mIntent: Intent?) {
        // From Android 13 (TIRAMISU) the typed getSerializableExtra overload is used; older
        // releases use the untyped call and the cast below.
        val serializable =
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                mIntent?.getSerializableExtra("alarm_data_info", alarmclockentity::class.java)
            } else {
                mIntent?.getSerializableExtra("alarm_data_info")
            }
        // Fallback entity when the intent carries no alarm data
        val alarmDataInfo = AtomicReference<alarmclockentity?>(
            if (serializable != null) serializable as alarmclockentity
            else alarmclockentity(0, 234567890, 1, 12, false, "", false, 1, false, false,
                false, false, false, false, false, false, 1, 0, "", false)
        )

        // The entity sits in an AtomicReference so the background blocks passed to goAsync read
        // the same holder as this method; the fallback means it starts non-null.
        if (alarmDataInfo.get()!!.isRepeatEnable)
        {
            // Repeating alarms record the fired entity in both globals before the weekday check,
            // so they are set even on a day whose flag is off.
            notificationid = alarmDataInfo.get()!!
            alarmDataEntityValue = alarmDataInfo.get()!!
            // DAY_OF_WEEK runs from SUNDAY (1) to SATURDAY (7), so each day hits exactly one
            // branch below, and each branch makes a single goAsync call.
            val day = Calendar.getInstance().get(Calendar.DAY_OF_WEEK)
            when (day) {
                Calendar.SUNDAY -> {
                    // When the day's flag is set, the notification is posted in the background,
                    // the tone starts on this thread and the trigger screen opens if a nav
                    // controller is registered. Wednesday and Thursday repeat this inline, while
                    // the other days pass closure objects to goAsync.
                    if (alarmDataInfo.get()!!.sun) {
                        // The notification with Snooze and Stop is posted whether or not a screen
                        // is open.
                        goAsync(GlobalScope, Dispatchers.Default) {
                            context?.let { con -> alarm_NotificationUtils(con, alarmDataInfo.get()!!) }
                        }
                        // Sound starts here on the receiver's thread without waiting for the
                        // notification block.
                        mediaPlayerRepeat(alarmDataInfo.get()!!, context)
                        // When a navigation controller is present, the in-app trigger screen is
                        // shown as well.
                        utils.navControllerrs?.let { callAlarmTriggerScreen(it, alarmDataInfo.get()!!) }
                    } else
                            context?.let { con-> goAsync(GlobalScope, Dispatchers.Default, AlarmAlarmReceiverOnReceiveClosure3(con, alarmDataInfo)) }
                    }
                Calendar.MONDAY -> {
                    // On Monday, Tuesday, Friday and Saturday the goAsync work is a closure object
                    // built from context and the shared reference rather than an inline block; the
                    // sound and screen steps match Sunday's.
                    if (alarmDataInfo.get()!!.mon) {
                        goAsync(GlobalScope, Dispatchers.Default, AlarmAlarmReceiverOnReceiveClosure4(context, alarmDataInfo))
                        mediaPlayerRepeat(alarmDataInfo.get()!!, context)
                        utils.navControllerrs?.let { callAlarmTriggerScreen(it, alarmDataInfo.get()!!) }
                    }
                    else
                        goAsync(GlobalScope, Dispatchers.Default, AlarmAlarmReceiverOnReceiveClosure6(context, alarmDataInfo))
                }
                Calendar.TUESDAY -> {
                    if (alarmDataInfo.get()!!.tue) {
                        goAsync(GlobalScope, Dispatchers.Default, AlarmAlarmReceiverOnReceiveClosure7(context, alarmDataInfo))
                        mediaPlayerRepeat(alarmDataInfo.get()!!, context)
                        utils.navControllerrs?.let { callAlarmTriggerScreen(it, alarmDataInfo.get()!!) }
                    }
                    else
                        goAsync(GlobalScope, Dispatchers.Default, AlarmAlarmReceiverOnReceiveClosure9(context, alarmDataInfo))
                }
                Calendar.WEDNESDAY -> {
                    if (alarmDataInfo.get()!!.wed) {
                        goAsync(GlobalScope, Dispatchers.Default) {
                            context?.let { con -> alarm_NotificationUtils(con, alarmDataInfo.get()!!) }
                        }
                        mediaPlayerRepeat(alarmDataInfo.get()!!, context)
                        utils.navControllerrs?.let { callAlarmTriggerScreen(it, alarmDataInfo.get()!!) }
                    }
                    else
                        goAsync(GlobalScope, Dispatchers.Default){
                            // Off-day path: the alarm's current row is read back by id and passed
                            // to resetRepeatAlarm, which schedules it for tomorrow at the stored
                            // time; if the lookup yields null, nothing is rescheduled. Reading the
                            // stored row picks up edits made since the alarm was scheduled.
                            context?.let { con -> bibleDatabase.getInstance(con).alarmclockDao().getDetailsById(alarmDataInfo.get()!!.id)
                                ?.let {
                                    resetRepeatAlarm(
                                        con,
                                        it
                                    )
                                    } }
                        }
                }
                Calendar.THURSDAY -> {
                    if (alarmDataInfo.get()!!.thu) {
                        goAsync(GlobalScope, Dispatchers.Default) {
                            context?.let { con -> alarm_NotificationUtils(con, alarmDataInfo.get()!!) }
                        }
                        mediaPlayerRepeat(alarmDataInfo.get()!!, context)
                        utils.navControllerrs?.let { callAlarmTriggerScreen(it, alarmDataInfo.get()!!) }
                    }
                    else
                        goAsync(GlobalScope, Dispatchers.Default){
                    // Same off-day reschedule as Wednesday.
                    context?.let { con -> bibleDatabase.getInstance(con).alarmclockDao().getDetailsById(alarmDataInfo.get()!!.id)
                        ?.let {
                            resetRepeatAlarm(
                                con,
                                it
                            )
                        }
                    }
                }
                }
                Calendar.FRIDAY -> {
                    if (alarmDataInfo.get()!!.fri) {
                        goAsync(GlobalScope, Dispatchers.Default, AlarmAlarmReceiverOnReceiveClosure16(context, alarmDataInfo))
                        mediaPlayerRepeat(alarmDataInfo.get()!!, context)
                        utils.navControllerrs?.let { callAlarmTriggerScreen(it, alarmDataInfo.get()!!) }
                    }
                    else
                        goAsync(GlobalScope, Dispatchers.Default, AlarmAlarmReceiverOnReceiveClosure18(context, alarmDataInfo))
                }
                Calendar.SATURDAY -> {
                    if (alarmDataInfo.get()!!.sat) {
                        goAsync(GlobalScope, Dispatchers.Default, AlarmAlarmReceiverOnReceiveClosure19(context, alarmDataInfo))
                        mediaPlayerRepeat(alarmDataInfo.get()!!, context)
                        utils.navControllerrs?.let { callAlarmTriggerScreen(it, alarmDataInfo.get()!!) }
                    }
                    else
                        goAsync(GlobalScope, Dispatchers.Default, AlarmAlarmReceiverOnReceiveClosure21(context, alarmDataInfo))
                }

            }
        }
        else {
            // Non-repeating alarms skip the weekday check. Their background work is
            // AlarmAlarmReceiverOnReceiveClosure22, and the trigger screen opens only when a nav
            // controller exists, with alarmDataEntityValue set just before.
            goAsync(GlobalScope, Dispatchers.Default, AlarmAlarmReceiverOnReceiveClosure22(alarmDataInfo, context))
        if (utils.navControllerrs!=null) utils.navControllerrs?.let {
            alarmDataEntityValue = alarmDataInfo.get()!!
            callAlarmTriggerScreen(it, alarmDataInfo.get()!!) }
    }
        // Runs for repeating and one-shot alarms alike, after the branch above, so one-shot alarms
        // at the same hour and minute are updated even on a repeating alarm's off day.
        context?.let { con->
            removeOtherTimes(con, alarmDataInfo.get()!!.hour, alarmDataInfo.get()!!.minite, alarmDataInfo.get()!!.id)
        }
    }
}

/*
 * Renders one alarm row from the list at the given index and wires up its toggle, its tap and its
 * selection callbacks, plus its repeat-day label. Switching an alarm off saves an inactive copy,
 * then cancels its system alarm, its snooze, any vibration and any playback. Switching it on first
 * checks the notification and exact-alarm permissions, and only then saves an active copy and
 * schedules the next occurrence. A tap copies the alarm's fields into shared package-level editor
 * state and opens the edit screen, unless a multi-selection is in progress. In that case the tap
 * toggles the alarm's id and timestamp in the two selection collections, which are kept in step.
 */
package com.velrovan.rsvbible.view.AlarmScreens

import android.content.Context
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavHostController
import com.velrovan.rsvbible.Entity.roomEntity.alarmclock.alarmclockentity
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.navigation.Screen
import com.velrovan.rsvbible.permisstionask
import com.velrovan.rsvbible.view.AlarmScreens.alarm_receivers.alarm_AlarmUtils
import com.velrovan.rsvbible.view.AlarmScreens.alarm_receivers.MediaPlayer_alarm
import com.velrovan.rsvbible.view.AlarmScreens.alarm_receivers.removeNotification
import com.velrovan.rsvbible.view.AlarmScreens.alarm_receivers.vibrator
import com.velrovan.rsvbible.view.canExactAlarmsBeScheduled
import com.velrovan.rsvbible.viewModel.alarmScreenviewmodel.alarmclock_viewModel
import com.velrovan.rsvbible.viewModel.alarmScreenviewmodel.alarmtoneviewmodel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Implements a composable (BoxScope, Int) function so it can be passed directly as per-index item
 * content; the BoxScope receiver is not used.
 */
internal class AlarmHomescreenAlarmHomeScreenClosure3x1x1x1x2(
    private val getListofAlarm: List<alarmclockentity>,
    private val mainActivity: MainActivity,
    private val isDark: Boolean,
    private val context: Context,
    private val alarmViewModelObj: alarmclock_viewModel,
    private val alarmUtils: alarm_AlarmUtils,
    private val reuestAlarmPermission: MutableState<Boolean>,
    private val navController: NavHostController,
) : @Composable (BoxScope, Int) -> Unit {
    @Composable
    override fun invoke(
        gridItems: BoxScope,
        index: Int,
    )
    {
        // The index must lie within getListofAlarm, or the lookup throws.
        val item = getListofAlarm[index]
        val timestamp = item.timestamp
        val title = item.alarmTitle
        AlarmItems(
            allRepeatedAlarmTime = timestamp,
            title = title,
            isAlarmActive = item.isAlarmActive,
            toggleAlarm = {
                screenRefresh.longValue = Calendar.getInstance().timeInMillis
                if (item.isAlarmActive) {
                    // Turning off: the notification posted under the alarm id is removed before
                    // the stored alarm is changed.
                    removeNotification(context = context, i = item.id)
                    // Copies every field unchanged except isAlarmActive, which becomes false.
                    val itemValue = alarmclockentity(
                        id = item.id,
                        timestamp = item.timestamp,
                        hour = item.hour,
                        minite = item.minite,
                        isAlarmActive = false,
                        alarmTitle = item.alarmTitle,
                        isSnoozeEnable = item.isSnoozeEnable,
                        snoozeTime = item.snoozeTime,
                        isRepeatEnable = item.isRepeatEnable,
                        mon = item.mon,
                        tue = item.tue,
                        wed = item.wed,
                        thu = item.thu,
                        fri = item.fri,
                        sat = item.sat,
                        sun = item.sun,
                        empojiIndex = item.empojiIndex,
                        setBeforeNotification = item.setBeforeNotification,
                        alarmSound = item.alarmSound,
                        isVibrationEnable = item.isVibrationEnable
                    )
                    // The inactive state is stored first, then the system alarm registered under
                    // the same id is cancelled.
                    alarmViewModelObj.updateAlarm(itemValue)
                    cancelAlarm(mainActivity, item.id)
                    // The snooze was set under the alarm id.
                    alarmUtils.cancelSnooze(
                        mainActivity,
                        item.id
                    )
                    // Stops any vibration still running from a ring that is in progress.
                    if (vibrator != null) {
                        vibrator?.cancel()
                    }
                    if (vibrator != null) {
                        if (vibrator!!.hasVibrator()) vibrator!!.cancel()
                    }
                    // Stops the alarm tone if it is currently ringing.
                    if (MediaPlayer_alarm.isPlaying) {
                        MediaPlayer_alarm.stop()
                    }
                    if (itemValue.alarmSound.isNotEmpty()) {
                        if (MediaPlayer_alarm.isPlaying) {
                            MediaPlayer_alarm.stop()
                        }
                    }
                } else if (!isPostNotificationpermissionEnabledHome(mainActivity)) {
                    // The permission checks run in order, notifications first and exact alarms
                    // second; each only raises a flag for a prompt, and the alarm stays off until
                    // it is toggled again.
                    permisstionask.value = true
                } else if (!canExactAlarmsBeScheduled(mainActivity)) {
                    reuestAlarmPermission.value = true
                } else {
                    // Builds today's date at the alarm's hour and minute with seconds zeroed; e.g.
                    // at 07:15:30 an alarm for 07:15 counts as passed and rolls to tomorrow, while
                    // at 22:30 an alarm for 07:15 also rolls to tomorrow.
                    val currentDateTime = Calendar.getInstance()
                    val alarmDateTime = Calendar.getInstance()
                    alarmDateTime.set(Calendar.HOUR_OF_DAY, item.hour)
                    alarmDateTime.set(Calendar.MINUTE, item.minite)
                    alarmDateTime.set(Calendar.SECOND, 0)
                    // Roll over to tomorrow when the time has already passed today
                    if (currentDateTime.timeInMillis > alarmDateTime.timeInMillis) {
                        alarmDateTime.timeInMillis = alarmDateTime.timeInMillis +
                                TimeUnit.DAYS.toMillis(1)
                    } else {
                        alarmDateTime.timeInMillis
                    }
                    // Copies every field unchanged except isAlarmActive, which becomes true.
                    val itemValue = alarmclockentity(
                        id = item.id,
                        timestamp = item.timestamp,
                        hour = item.hour,
                        minite = item.minite,
                        isAlarmActive = true,
                        alarmTitle = item.alarmTitle,
                        isSnoozeEnable = item.isSnoozeEnable,
                        snoozeTime = item.snoozeTime,
                        isRepeatEnable = item.isRepeatEnable,
                        mon = item.mon,
                        tue = item.tue,
                        wed = item.wed,
                        thu = item.thu,
                        fri = item.fri,
                        sat = item.sat,
                        sun = item.sun,
                        empojiIndex = item.empojiIndex,
                        setBeforeNotification = item.setBeforeNotification,
                        alarmSound = item.alarmSound,
                        isVibrationEnable = item.isVibrationEnable
                    )
                    // The active state is stored before any scheduling, so the list shows the
                    // alarm as on even when no new system alarm is set below.
                    alarmViewModelObj.updateAlarm(itemValue)
                    // Asks the view model whether a repeat alarm already exists for this hour and
                    // minute, passing this alarm's id along with the two flags.
                    val repeatAlarmidExist =
                        alarmViewModelObj.isAnyRepeatAlarmisAvilableOntime(
                            true,
                            item.hour,
                            item.minite,
                            true,
                            item.id
                        )
                    if (!repeatAlarmidExist) {
                        // Only when no such alarm exists is a system alarm set, for the
                        // rolled-over time computed above, with the repeat flag and the pre-alarm
                        // lead time.
                        setAlarm(
                            mainActivity,
                            item.hour,
                            item.minite,
                            context,
                            itemValue,
                            item.isRepeatEnable,
                            item.setBeforeNotification,
                            alarmDateTime
                        )
                    }
                    val reminderDateTime = Calendar.getInstance()
                    reminderDateTime.set(Calendar.HOUR_OF_DAY, item.hour)
                    reminderDateTime.set(Calendar.MINUTE, item.minite - item.setBeforeNotification)
                }
            },
            context = mainActivity,
            navClick = {
                if (mutiSelectAndDeleteAlarm.isEmpty()) {
                    // The id list is rebuilt from every stored alarm sharing this timestamp, so
                    // the editor acts on that whole group.
                    idsList.clear()
                    // AM/PM is formatted in English so that the "AM" comparison below holds in any
                    // device language.
                    val dateFormatAMPM = SimpleDateFormat("a", Locale.ENGLISH)
                    val dateFormatHoures = SimpleDateFormat("hh", Locale.getDefault())
                    val dateFormatminites = SimpleDateFormat("mm", Locale.getDefault())
                    idsList.addAll(alarmViewModelObj.getAllReapeatTimeStamp(item.timestamp)
                        .map { it.id })
                    alarmTitle = item.alarmTitle
                    userSelectedUri = item.alarmSound
                    // The tone view model is taken from the activity scope; the song name stays
                    // empty when the stored tone is not found.
                    val tones = ViewModelProvider(mainActivity)[alarmtoneviewmodel::class.java]
                    SongName = if (tones.checkIftheSongAvilable(item.alarmSound)) tones.getSongDetailBySongId(item.alarmSound)?.songName.orEmpty() else ""
                    // Formatted with "hh", which gives 01-12, so the hour start index is 0-11;
                    // "mm" gives 00-59, used as the minute index as is; e.g. 7:05 gives 6 and 5.
                    hourStartIndex = dateFormatHoures.format(item.timestamp).toInt() - 1
                    minitesStartIndex = dateFormatminites.format(item.timestamp).toInt()
                    // True selects AM in the editor.
                    selectAm_Pm.value = dateFormatAMPM.format(item.timestamp)
                        .uppercase(Locale.ROOT) == "AM"
                    snoozeDoggle.value = (item.isSnoozeEnable)
                    // The tone toggle is on whenever a sound string is stored.
                    alarmtoneDoggle.value = (item.alarmSound != "")
                    vibrationtoneDoggle.value = (item.isVibrationEnable)
                    repeatDoggle.value = (item.isRepeatEnable)
                    // The pre-alarm toggle is on only for a nonzero lead time.
                    setbeforeAlarmDoggle.value = (item.setBeforeNotification != 0)
                    snoozetimeselect = (item.snoozeTime)
                    // With no lead time the picker defaults to 5; e.g. 0 gives 5 and 10 stays 10.
                    notificationTimeSelect = if (item.setBeforeNotification == 0) 5
                    else item.setBeforeNotification
                    // Unlike hourStartIndex, these keep the displayed 1-12 hour and 0-59 minute.
                    hours_Time = dateFormatHoures.format(item.timestamp).toInt()
                    minites_Time = dateFormatminites.format(item.timestamp).toInt()
                    // dayList positions 0 to 6 stand for Monday through Sunday, so it needs at
                    // least seven entries.
                    dayList[0].enable = (item.mon)
                    dayList[1].enable = (item.tue)
                    dayList[2].enable = (item.wed)
                    dayList[3].enable = (item.thu)
                    dayList[4].enable = (item.fri)
                    dayList[5].enable = (item.sat)
                    dayList[6].enable = (item.sun)
                    // Navigation happens last, after all shared editor state is filled in.
                    navController.navigate(Screen.alarmEditScreen.route)
                } else {
                    // In selection mode a tap toggles this alarm in both collections, by id and by
                    // timestamp.
                    if (!mutiSelectAndDeleteAlarmId.contains(item.id)) {
                        mutiSelectAndDeleteAlarmId.add(item.id)
                    } else mutiSelectAndDeleteAlarmId.remove(item.id)
                    if (!mutiSelectAndDeleteAlarm.contains(item.timestamp)) {
                        mutiSelectAndDeleteAlarm.add(item.timestamp)
                    } else mutiSelectAndDeleteAlarm.remove(item.timestamp)
                }
            },
            selectItem = remember<() -> Unit>(item) {
                {
                    // Starts a selection by adding this alarm's timestamp and id; remember keyed
                    // on item rebuilds the lambda when the item changes.
                    mutiSelectAndDeleteAlarm.add(item.timestamp)
                    mutiSelectAndDeleteAlarmId.add(item.id)
                }
            },
            isItemSelected = mutiSelectAndDeleteAlarm.contains(item.timestamp),
            onSelectItem = remember<() -> Unit>(item) {
                {
                    // Same toggle as a tap in selection mode, keeping the id and timestamp
                    // collections matched.
                    if (!mutiSelectAndDeleteAlarmId.contains(item.id)) {
                        mutiSelectAndDeleteAlarmId.add(item.id)
                    } else mutiSelectAndDeleteAlarmId.remove(item.id)
                    if (!mutiSelectAndDeleteAlarm.contains(item.timestamp)) {
                        mutiSelectAndDeleteAlarm.add(item.timestamp)
                    } else mutiSelectAndDeleteAlarm.remove(item.timestamp)
                }
            },
            isAlarmDeleteEnable = mutiSelectAndDeleteAlarm.isEmpty(),
            days = if (item.mon && item.tue && item.wed && item.thu && item.fri
                && item.sat && item.sun
            ) "Everyday"
            else {
                // Appends each enabled day with a trailing separator; e.g. Monday and Friday give
                // "Mon, Fri, ".
                val days = buildString {
                    if (item.mon) append("Mon, ")
                    if (item.tue) append("Tue, ")
                    if (item.wed) append("Wed, ")
                    if (item.thu) append("Thu, ")
                    if (item.fri) append("Fri, ")
                    if (item.sat) append("Sat, ")
                    if (item.sun) append("Sun, ")
                }
                // Drops the final ", ", so "Mon, Fri, " becomes "Mon, Fri"; with no day enabled
                // the label is empty.
                days.dropLast(2)
            },
            isDark = isDark,
        )
    }
}

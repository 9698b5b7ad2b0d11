/*
 * Supplies the alarm-edit flow with its request states, two small view models and the scheduler.
 * MainViewModel writes shared Compose state: its loader flag, the global screenRefresh that
 * AlarmHomeScreen keys its list on, and the app-wide nav controller. navigateBack does nothing
 * while that controller is null.
 */
package com.velrovan.rsvbible.view.AlarmScreens

import android.content.Context
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import com.velrovan.rsvbible.Entity.roomEntity.alarmclock.alarmclockentity
import com.velrovan.rsvbible.navigation.navigateBack
import com.velrovan.rsvbible.view.AlarmScreens.alarm_receivers.alarm_AlarmUtils
import com.velrovan.rsvbible.view.utils
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import java.util.Calendar

// The names CallSetAlarm (AlarmEditScreenKt.kt) uses and no file holds, written from that caller
// with only the members it calls.

enum class Status { SUCCESS, ERROR, LOADING }

class CommonApiResponse

/** One state of a request: its status, body, HTTP code and message. */
class ApiResource(val status: Status, val data: Any?, val code: Int, val message: String?)

class AlarmReminderModel

class SongViewModel : ViewModel() {
    /** The app has no server list of an alarm's songs, so the update ends in an error. */
    fun getSongListMylistupdateApi(
        songsId: String, hour: String, minute: String, date: String, repeat: String, days: String, type: String, extra: String
    ): Flow<ApiResource> = flow {
        emit(ApiResource(Status.LOADING, null, 0, null))
        // Collectors see LOADING first, then code 404 with its message, and then the flow
        // completes.
        emit(ApiResource(Status.ERROR, null, 404, "no song list for alarms"))
    }
}

class MainViewModel : ViewModel() {
    val loader = mutableStateOf(false)
    fun hideLoader() {
        loader.value = false
    }
    fun navigateBack() {
        utils.navControllerrs?.navigateBack()
    }
    fun callDatabaseForAlarmListRefresh() {
        screenRefresh.longValue = System.currentTimeMillis()
    }
}

/** Sets an alarm at the given hour and minute (tomorrow when already past) on the app's alarm receiver. */
fun ScheduleAlarm(
    formattedHour: String, formattedMin: String, reciterName: String, alarmDays: List<Int>,
    selectedSongNames: List<String>, selectedAlarmTone: List<String>, context: Context, songsId: List<Int>
) {
    val calendar = Calendar.getInstance()
    // toInt throws NumberFormatException for text such as "" or "7 ", so callers must pass plain
    // digits. Example: "07" and "30" asked at 08:00 give 07:30 tomorrow; asked at 06:00, they give
    // 07:30 today.
    calendar.set(Calendar.HOUR_OF_DAY, formattedHour.toInt())
    calendar.set(Calendar.MINUTE, formattedMin.toInt())
    calendar.set(Calendar.SECOND, 0)
    if (calendar.timeInMillis <= System.currentTimeMillis()) calendar.add(Calendar.DAY_OF_YEAR, 1)
    // The id is the ring time in epoch seconds cut to Int. Repeat is on when any day is given, and
    // each weekday flag tests for its Calendar constant. The tone is the first one given, or
    // empty.
    val alarm = alarmclockentity(
        (calendar.timeInMillis / 1000).toInt(), calendar.timeInMillis, formattedHour.toInt(), formattedMin.toInt(), true,
        reciterName, false, 0, alarmDays.isNotEmpty(),
        Calendar.MONDAY in alarmDays, Calendar.TUESDAY in alarmDays, Calendar.WEDNESDAY in alarmDays, Calendar.THURSDAY in alarmDays,
        Calendar.FRIDAY in alarmDays, Calendar.SATURDAY in alarmDays, Calendar.SUNDAY in alarmDays,
        0, 0, selectedAlarmTone.firstOrNull() ?: "", false
    )
    // A new alarm_AlarmUtils is built on the given context for each call.
    alarm_AlarmUtils(context).initRepeatingAlarm(calendar, context, alarm)
}

/**
 * Forwards every argument unchanged, so both names schedule alarms the same way.
 */
fun ScheduleAlarmLegacy(
    formattedHour: String, formattedMin: String, reciterName: String, alarmDays: List<Int>,
    selectedSongNames: List<String>, selectedAlarmTone: List<String>, context: Context, songsId: List<Int>
) = ScheduleAlarm(formattedHour, formattedMin, reciterName, alarmDays, selectedSongNames, selectedAlarmTone, context, songsId)

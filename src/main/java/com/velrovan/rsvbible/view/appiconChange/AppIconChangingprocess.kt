/*
 * Picks the next date from a fixed day/month list, schedules an alarm that broadcasts to
 * IconChangeReceiver at that time, and switches which launcher component is enabled.
 * getNextFestivalDate takes a Calendar for today and the last saved alarm time and returns a (day,
 * month) pair. scheduleIconChange sets the hour from a Boolean state, registers the alarm and then
 * stores the alarm time through AppIconChange. changeEnabledComponent enables one name from
 * ActivityConfig.alias and disables the rest.
 */
package com.velrovan.rsvbible.view.appiconChange

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import com.velrovan.rsvbible.view.canExactAlarmsBeScheduled
import java.util.Calendar

/**
 * Entries are (day of month, month 1–12) pairs. List order matters only for the fallback, which
 * returns entry 0, (30, 12).
 */
val christainFestival = listOf<Pair<Int,Int>>(
    Pair(30, 12),
    Pair(31, 12),
    Pair(1, 1),
    Pair(31, 1),
    Pair(1, 2),
    Pair(2, 2),
    Pair(23, 12),
    Pair(24, 12),
    Pair(25, 12)
)

/**
 * Each candidate comes from Calendar.getInstance() with only day and month set, so it carries the
 * current year and the current time of day, and dates in a later year are never considered.
 */
fun getNextFestivalDate(today: Calendar,previousFestivalSetDate:Long): Pair<Int, Int> {
    val PreviousTodayCalendar = Calendar.getInstance()
    PreviousTodayCalendar.timeInMillis = previousFestivalSetDate

    val PreviousTodayDate = PreviousTodayCalendar.get(Calendar.DAY_OF_MONTH)
    val PreviousTodayMonth = PreviousTodayCalendar.get(Calendar.MONTH) + 1
    val currentDate = today.get(Calendar.DAY_OF_MONTH)
    val currentMonth = today.get(Calendar.MONTH) + 1
    println("Previous Date -> $PreviousTodayDate $PreviousTodayMonth")
    println("Today Date -> $currentDate $currentMonth")
    val nextFestivalCollection = christainFestival.filter { dateMonth ->
        val getlatestDateMillis = Calendar.getInstance().apply {
            set(Calendar.DAY_OF_MONTH, dateMonth.first)
            set(Calendar.MONTH, dateMonth.second - 1)
        }.timeInMillis

        // Keeps the dates not yet passed this year. For example, with today 26 Dec only (30, 12)
        // and (31, 12) remain, and sorting gives (30, 12). This outer list is read only when
        // previousFestivalSetDate is 0L.
        getlatestDateMillis >= today.timeInMillis
    }.sortedBy { dateMonth ->
        Calendar.getInstance().apply {
            set(Calendar.DAY_OF_MONTH, dateMonth.first)
            set(Calendar.MONTH, dateMonth.second - 1)
        }.timeInMillis
    }.also {
        println("Size Of nextFetivalCollection ${it.size}. --> $it")
    }
    // When no date remains this year, both branches return (30, 12).
    val changeNextDate = if(previousFestivalSetDate == 0L){
        if (nextFestivalCollection.isEmpty()) {
            christainFestival[0]
        } else {
            try {
                nextFestivalCollection[0]
            } catch (e: Exception) {
                christainFestival[0]
            }

        }
    }else{
        // This list is sorted by date, so index 0 is the nearest remaining date.
        val nextFestivalCollection = christainFestival.filter { dateMonth ->
            val getlatestDateMillis = Calendar.getInstance().apply {
                set(Calendar.DAY_OF_MONTH, dateMonth.first)
                set(Calendar.MONTH, dateMonth.second - 1)
            }.timeInMillis

            // Also drops dates before the saved alarm time. For example, a previous time of 10 Dec
            // with today 5 Dec leaves 23, 24, 25, 30 and 31 Dec, so (23, 12) is chosen.
            getlatestDateMillis >= PreviousTodayCalendar.timeInMillis
        }.filter { dateMonth ->
            val getlatestDateMillis = Calendar.getInstance().apply {
                set(Calendar.DAY_OF_MONTH, dateMonth.first)
                set(Calendar.MONTH, dateMonth.second - 1)
            }.timeInMillis

            getlatestDateMillis >= today.timeInMillis
        }.sortedBy { dateMonth ->
            Calendar.getInstance().apply {
                set(Calendar.DAY_OF_MONTH, dateMonth.first)
                set(Calendar.MONTH, dateMonth.second - 1)
            }.timeInMillis
        }
        if (nextFestivalCollection.isEmpty()) {
            christainFestival[0]
        } else {
            try {
                nextFestivalCollection[0]
            } catch (e: Exception) {
                christainFestival[0]
            }
        }
    }

    return changeNextDate
}

/**
 * Enables the component whose name equals enabled and disables every other listed name. If enabled
 * matches none of them, all four end up disabled. DONT_KILL_APP asks the system not to stop the
 * running app on each change.
 */
fun changeEnabledComponent(enabled: String, mainActivity: Context) {

    val packageName: String = mainActivity.packageName
    val packageManager: PackageManager = mainActivity.packageManager

    // Loop through all the activity names/alias names that we want to enable/disable
    for (alias in ActivityConfig.alias) {
        val componentName = ComponentName(packageName, alias)
        val newState =
            if (alias == enabled) PackageManager.COMPONENT_ENABLED_STATE_ENABLED else PackageManager.COMPONENT_ENABLED_STATE_DISABLED
        packageManager.setComponentEnabledSetting(
            componentName,
            newState,
            PackageManager.DONT_KILL_APP
        )
    }
}

/**
 * Hour of day for the alarm when state is false.
 */
const val iconDefaultTime = 23

/**
 * Hour of day for the alarm when state is true.
 */
const val iconFestivelTime = 0


/**
 * Mutates the caller's calendar: the hour comes from state and minute, second and millisecond are
 * zeroed, so the alarm lands exactly on the hour. It must run in a coroutine because the DataStore
 * save suspends.
 */
suspend fun scheduleIconChange(
    mainActivity: Context,
    calendar: Calendar,
    state: Boolean,
    appIconChangeObj: AppIconChange
) {

    val alarmManager = mainActivity.getSystemService(Context.ALARM_SERVICE) as AlarmManager


    // These two months are only printed.
    val reminderMonth = calendar.get(Calendar.MONTH)
    val currentMonth = Calendar.getInstance().get(Calendar.MONTH)

    println("CalendarTime Year Calculator reminderMonth --> $reminderMonth ||  currentMonth --> $currentMonth")

    val hours =
        if (state) iconFestivelTime else iconDefaultTime


    calendar.set(Calendar.HOUR_OF_DAY, hours)
    calendar.set(Calendar.MINUTE, 0)
    calendar.set(Calendar.SECOND, 0)
    calendar.set(Calendar.MILLISECOND, 0)
    println("CalendarTime ${calendar.timeInMillis} --> Alarm State $state")

    // The request code comes from the alarm time, so alarms at different times get separate
    // PendingIntents. For example, 1,700,000,000,000 % 2,147,483,647 = 1,340,435,223. Intent
    // matching ignores extras, so two times that map to the same code share one PendingIntent, and
    // the later call replaces the earlier alarm.
    val uniqueRequestCode = (calendar.timeInMillis % Int.MAX_VALUE).toInt()

    val alarmIntent = Intent(
        mainActivity,
        IconChangeReceiver::class.java
    )

    //Send the calendar time to the receiver.

    alarmIntent.putExtra(AppIconChange.FestivalDate, calendar.timeInMillis)
    // These extras carry the alarm time and the state to IconChangeReceiver.
    alarmIntent.putExtra("IconState", state)


    // FLAG_UPDATE_CURRENT overwrites the extras of a matching existing PendingIntent.
    // FLAG_IMMUTABLE is required when targeting Android 12 and up.
    val pendingIntent = PendingIntent.getBroadcast(
        mainActivity,
        uniqueRequestCode,  // a unique code
        alarmIntent,
        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
    )



    // Exact alarms are used only when canExactAlarmsBeScheduled allows them, and
    // setExactAndAllowWhileIdle also fires during Doze.
    if (canExactAlarmsBeScheduled(mainActivity)) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            alarmManager.setExactAndAllowWhileIdle(
                AlarmManager.RTC_WAKEUP, calendar.timeInMillis,
                pendingIntent
            )
        } else {
            alarmManager.setExact(AlarmManager.RTC_WAKEUP, calendar.timeInMillis, pendingIntent)
        }
        println("Coming Inside canExactAlarmsBeScheduled")
    } else {
        // This inexact alarm may be delivered later than the set time.
        alarmManager.set(
            AlarmManager.RTC_WAKEUP, calendar.timeInMillis,
            pendingIntent
        )
    }


    // Saved only after the alarm is registered, and from then on getMenuName emits this value
    // instead of 0L.
    appIconChangeObj.saveMenuName(calendar.timeInMillis)

}

/*
 * Checks the alarm receivers end to end under Robolectric. It covers an alarm fired through its
 * scheduled PendingIntent, a repeating alarm handed straight to the receiver, and the boot
 * receiver. Each test stores an alarm built by alarm() through the Room dao and triggers the
 * receiver path. It then reads Robolectric's alarm and notification shadows and the navigation
 * route.
 */
package com.velrovan.rsvbible.daily

import android.Manifest
import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import androidx.lifecycle.Lifecycle
import com.velrovan.rsvbible.Entity.roomEntity.alarmclock.alarmclockentity
import com.velrovan.rsvbible.databases.bibleDatabase
import com.velrovan.rsvbible.navigation.Screen
import com.velrovan.rsvbible.plans.Ui
import com.velrovan.rsvbible.view.AlarmScreens.alarm_receivers.alarm_AlarmUtils
import com.velrovan.rsvbible.view.AlarmScreens.alarm_receivers.alarm_AlarmBootReceiver
import com.velrovan.rsvbible.view.AlarmScreens.alarm_receivers.alarm_AlarmReceiver
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * A ringing one-time alarm opens the trigger screen and posts its notification, whose Stop turns it off
 * and leaves the trigger screen; a repeating alarm on a day not chosen does not
 * ring and is set for the next day; after a reboot the active alarms are set again.
 */
@RunWith(RobolectricTestRunner::class)
class BibleAlarmTest {
    /**
     * A 7:30 active alarm with a 5-minute snooze and every day off. The timestamp follows the id,
     * so alarm(3, false) has id 3 and timestamp 1003.
     */
    private fun alarm(id: Int, repeat: Boolean) = alarmclockentity(id, 1000L + id, 7, 30, true, "Morning prayer", true, 5, repeat,
        false, false, false, false, false, false, false, 0, 0, "", false)

    @Test
    fun aSetAlarmRingsWithItsTriggerScreenAndANotificationWhoseStopTurnsItOff() {
        val activity = Ui.start()
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        val dao = bibleDatabase.getInstance(app).alarmclockDao()
        val alarm = alarm(3, false)
        dao.addNewAlarm(alarm)
        alarm_AlarmUtils(activity).initRepeatingAlarm(Calendar.getInstance(), activity, alarm) // as Set alarm sets it
        // The PendingIntent recorded for id 3 is sent by hand, which is what AlarmManager would do
        // at the trigger time.
        shadowOf(app.getSystemService(AlarmManager::class.java)).scheduledAlarms
            .single { shadowOf(it.operation).savedIntent.getIntExtra("idAlarm", -1) == 3 }.operation!!.send() // it rings
        Ui.waitFor { notifications.getNotification(3) != null }
        assertEquals(Screen.alarmTriggerScreen.route, Ui.route())
        // The route alone does not show that the screen is on display, so the back stack entry's
        // lifecycle must also reach RESUMED.
        Ui.waitFor { Ui.nav.currentBackStackEntry?.lifecycle?.currentState == Lifecycle.State.RESUMED } // shown, as a user sees it
        val actions = notifications.getNotification(3).actions
        // The order matters: Snooze first, then Stop.
        assertEquals(listOf("Snooze", "Stop"), actions.map { it.title.toString() })

        actions.single { it.title == "Stop" }.actionIntent.send()
        // Stop must clear the notification, mark the row inactive and leave the trigger screen,
        // all before the wait ends.
        Ui.waitFor { notifications.getNotification(3) == null && !dao.getDetailsById(3).isAlarmActive && Ui.route() != Screen.alarmTriggerScreen.route }
    }

    @Test
    fun repeatingAlarmOnADayNotChosenIsSetForTomorrowInstead() {
        val app = RuntimeEnvironment.getApplication()
        val manager = app.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        // With repeat on and no day chosen, today is never a chosen day.
        val alarm = alarm(5, true) // repeating, no day chosen
        bibleDatabase.getInstance(app).alarmclockDao().addNewAlarm(alarm)
        alarm_AlarmReceiver().onReceive(app, Intent(app, alarm_AlarmReceiver::class.java).putExtra("alarm_data_info", alarm))
        // Polls up to 200 times at 25 ms each, about 5 s of real time, for the receiver's
        // background work to schedule the next alarm.
        for (i in 0 until 200) { if (shadowOf(manager).scheduledAlarms.isNotEmpty()) break; Thread.sleep(25) }
        val set = Calendar.getInstance().apply { timeInMillis = shadowOf(manager).scheduledAlarms.single().triggerAtTime }
        val tomorrow = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, 1) }
        assertEquals(tomorrow.get(Calendar.DAY_OF_YEAR), set.get(Calendar.DAY_OF_YEAR))
        // The comparison uses the HH:mm of the alarm's timestamp in the default zone, not its hour
        // and minute fields. For 1005 ms with the zone at UTC, that is 00:00.
        assertEquals(SimpleDateFormat("HH:mm").format(alarm.timestamp), SimpleDateFormat("HH:mm").format(set.time))
    }

    @Test
    fun bootSetsTheActiveAlarmsAgain() {
        val app = RuntimeEnvironment.getApplication()
        bibleDatabase.getInstance(app).alarmclockDao().addNewAlarm(alarm(4, false))
        alarm_AlarmBootReceiver().onReceive(app, Intent("android.intent.action.BOOT_COMPLETED"))
        // single: only the one active alarm stored here is set again.
        val set = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager).scheduledAlarms.single()
        assertEquals(4, shadowOf(set.operation).savedIntent.getIntExtra("idAlarm", -1))
        // Set again as a daily repeating alarm.
        assertEquals(AlarmManager.INTERVAL_DAY, set.interval)
    }
}

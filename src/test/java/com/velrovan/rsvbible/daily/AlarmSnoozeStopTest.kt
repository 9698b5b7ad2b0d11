/*
 * Checks what the notification of a ringing alarm does when no screen is open, by calling the
 * alarm receiver directly with a stored alarm. ring() stores alarm 9, fires the receiver and waits
 * for notification 9. Each test then sends one of the notification's PendingIntents. It waits for
 * the notification to go, then checks that the dao and Robolectric's alarm shadow reflect the
 * result.
 */
package com.velrovan.rsvbible.daily

import android.Manifest
import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import com.velrovan.rsvbible.Entity.roomEntity.alarmclock.alarmclockentity
import com.velrovan.rsvbible.databases.bibleDatabase
import com.velrovan.rsvbible.plans.Ui
import com.velrovan.rsvbible.view.AlarmScreens.alarm_receivers.alarm_AlarmReceiver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager
import org.robolectric.shadows.ShadowMediaPlayer
import java.text.SimpleDateFormat
import java.util.Calendar

/** With no screen open, a ringing alarm posts its notification; Snooze sets it again after its snooze time, Stop and swiping it away turn it off. */
@RunWith(RobolectricTestRunner::class)
class AlarmSnoozeStopTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * These are getters, so each read fetches the shadow or the dao afresh.
     */
    private val notifications get() = shadowOf(app.getSystemService(NotificationManager::class.java))
    private val alarms get() = shadowOf(app.getSystemService(AlarmManager::class.java))
    private val dao get() = bibleDatabase.getInstance(app).alarmclockDao()

    /** A one-time 7:30 alarm with a 5-minute snooze rings; returns its notification. */
    private fun ring(): Notification {
        // Every media source is given empty media info, so the ringing player can be set up under
        // Robolectric.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() }
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        // Id 9 is the notification id, the idAlarm extra and the dao key that the tests below look
        // up.
        val alarm = alarmclockentity(9, 1000L, 7, 30, true, "Morning prayer", true, 5, false,
            false, false, false, false, false, false, false, 0, 0, "", false)
        dao.addNewAlarm(alarm)
        alarm_AlarmReceiver().onReceive(app, Intent(app, alarm_AlarmReceiver::class.java).putExtra("alarm_data_info", alarm))
        // The notification is posted asynchronously, so this waits for it.
        Ui.waitFor { notifications.getNotification(9) != null }
        return notifications.getNotification(9)
    }

    /**
     * single fails when no action has the title, or when more than one does.
     */
    private fun action(notification: Notification, title: String) = notification.actions.single { it.title == title }.actionIntent

    @Test
    fun snoozeSetsTheAlarmAgainAfterItsSnoozeTime() {
        val ringing = ring()
        val expected = Calendar.getInstance().apply { add(Calendar.MINUTE, 5) } // taken after the ring's wait, as the tap is
        action(ringing, "Snooze").send()
        Ui.waitFor { notifications.getNotification(9) == null && alarms.scheduledAlarms.isNotEmpty() }
        val set = alarms.scheduledAlarms.single()
        assertEquals(9, shadowOf(set.operation).savedIntent.getIntExtra("idAlarm", -1))
        // Compared to the minute: a tap at 14:02 expects a trigger shown as 14:07.
        assertEquals(SimpleDateFormat("HH:mm").format(expected.time), SimpleDateFormat("HH:mm").format(set.triggerAtTime))
        assertTrue(dao.getDetailsById(9).isAlarmActive)
    }

    @Test
    fun stopTurnsTheAlarmOff() {
        action(ring(), "Stop").send()
        Ui.waitFor { notifications.getNotification(9) == null && !dao.getDetailsById(9).isAlarmActive }
        assertTrue(alarms.scheduledAlarms.isEmpty())
    }

    @Test
    fun swipingTheNotificationAwayStopsTheAlarm() {
        // The delete intent is what the system sends when the notification is swiped away.
        ring().deleteIntent.send()
        Ui.waitFor { notifications.getNotification(9) == null && !dao.getDetailsById(9).isAlarmActive }
        assertFalse(dao.getDetailsById(9).isAlarmActive)
    }
}

/*
 * Robolectric test of Settings > Notification. It first sets the JVM's default time zone to one
 * where the local hour is 8, and an @After step restores the zone captured at construction. It
 * taps the notification row, waits for the permission prompt, grants POST_NOTIFICATIONS, then taps
 * Allow and expects the notification screen. The topmost switch is turned off and then on, checked
 * through the "Notification_Off_Object" preference. Finally the last alarm aimed at AlarmReceiver
 * must fire at local hour 12.
 */
package com.velrovan.rsvbible.settings

import android.Manifest
import android.app.AlarmManager
import androidx.compose.ui.semantics.SemanticsProperties
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.library.fingerTapFound
import com.velrovan.rsvbible.library.fingerTapText
import com.velrovan.rsvbible.library.onScreen
import com.velrovan.rsvbible.library.shows
import com.velrovan.rsvbible.library.startApp
import com.velrovan.rsvbible.navigation.Screen
import com.velrovan.rsvbible.reading.frame
import com.velrovan.rsvbible.reading.waitFor
import com.velrovan.rsvbible.view.SettingFeatureList
import com.velrovan.rsvbible.view.receivers.AlarmReceiver
import com.velrovan.rsvbible.view.utils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager
import java.util.Calendar
import java.util.TimeZone

/**
 * Settings > Notification asks for the permission; its Allow, once granted, opens the notification
 * screen, whose "on" switch arms the next part of the day (DailyNotificationTest shows the alarm's broadcast posting the verse).
 */
@RunWith(RobolectricTestRunner::class)
class NotificationAllowTest {
    /**
     * This is read when the test instance is built, before the test changes the default zone.
     */
    private val zone = TimeZone.getDefault()

    @After
    fun restoreZone() = TimeZone.setDefault(zone)

    @Test
    fun allowingOpensTheNotificationsWhoseSwitchArmsTheDailyVerse() {
        // a zone in which it is 08:xx now, the morning part of the day
        val utcHour = Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY)
        // For example, at 20 UTC (8-20)%24 is -12, and adding 24 then taking %24 gives 12, so the
        // zone is GMT+12:00. At 19 UTC it gives 13, which is over 12 and becomes -11, so the zone
        // is GMT-11:00. Both give a local hour of 8.
        val offset = ((8 - utcHour) % 24 + 24) % 24
        // "%+03d" always writes a sign and two digits, as in GMT+05:00 or GMT-11:00.
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+03d:00", if (offset > 12) offset - 24 else offset)))
        // Exact alarms are allowed, so the notification screen can schedule its alarm.
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        val activity = startApp("notify-device")
        val app = activity.application
        utils.navControllerrs!!.navigate(Screen.newSettingScreen.route)
        // The lambda reads SettingFeatureList only when called, after the list has been filled.
        val row = { SettingFeatureList.first { it.Screen == Screen.notificationScreen.route }.titleName }
        waitFor { SettingFeatureList.isNotEmpty() }
        fingerTapText(row())
        waitFor { shows(activity.getString(R.string.notification_permisstion)) }
        // The grant comes after the prompt shows and before Allow is tapped.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS) // granted meanwhile, as in the system's settings
        fingerTapText(activity.getString(R.string.allow))
        waitFor { utils.navControllerrs!!.currentDestination?.route == Screen.notificationScreen.route }
        assertEquals(Screen.notificationScreen.route, utils.navControllerrs!!.currentDestination?.route)
        repeat(15) { frame() } // the settings screen's exit transition ends

        // the first switch turns the daily verse notifications off, then on again
        val switches = { onScreen().filter { it.first.config.contains(SemanticsProperties.ToggleableState) }.sortedBy { it.first.positionInWindow.y } }
        fingerTapFound { switches()[0] }
        // The first tap turns the notifications off, which is stored as true.
        waitFor { utils.sharedHelper.getBoolean(app, "Notification_Off_Object") }
        assertTrue(utils.sharedHelper.getBoolean(app, "Notification_Off_Object"))
        fingerTapFound { switches()[0] }
        waitFor { !utils.sharedHelper.getBoolean(app, "Notification_Off_Object") }
        assertFalse(utils.sharedHelper.getBoolean(app, "Notification_Off_Object"))
        val alarms = shadowOf(app.getSystemService(AlarmManager::class.java))
        // Alarms are matched by the component of their PendingIntent's saved intent, and last
        // takes the most recent one aimed at AlarmReceiver.
        val set = alarms.scheduledAlarms.last { shadowOf(it.operation).savedIntent.component?.className == AlarmReceiver::class.java.name }
        // Starting from a local hour of 8, the next part of the day is armed for 12.
        assertEquals(12, Calendar.getInstance().apply { timeInMillis = set.triggerAtTime }.get(Calendar.HOUR_OF_DAY))
    }
}

/*
 * Drives the notification settings screen through the plans package's Ui helper. The test taps the
 * switch next to "Notification Sound", then checks both the shared preference and the AlarmManager
 * alarm aimed at AlarmReceiver. Exact alarms and POST_NOTIFICATIONS are granted before the tap so
 * the screen is able to set the alarm.
 */
package com.velrovan.rsvbible.daily

import android.Manifest
import android.app.AlarmManager
import com.velrovan.rsvbible.navigation.Screen
import com.velrovan.rsvbible.plans.Ui
import com.velrovan.rsvbible.view.receivers.AlarmReceiver
import com.velrovan.rsvbible.view.utils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager
import java.text.SimpleDateFormat

/** The daily verse's settings screen (route notificationScreen): the sound switch stores "sound off" and sets the daily verse alarm again at the stored time. */
@RunWith(RobolectricTestRunner::class)
class NotificationSettingsTest {
    @Test
    fun theSoundSwitchStoresSoundOffAndSetsTheDailyAlarmAgain() {
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        val activity = Ui.start()
        shadowOf(activity.application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        utils.sharedHelper.putInt(activity, utils.minities, 30) // the daily verse at 8:30 (the splash's default hour is 8)
        Ui.open(Screen.notificationScreen.route)
        // The flag starts false, so the tap is what sets it.
        assertFalse(utils.sharedHelper.getBoolean(activity, "Notification_Custome_Sound_off"))

        Ui.clickNextTo(activity, "Notification Sound")
        Ui.waitFor { utils.sharedHelper.getBoolean(activity, "Notification_Custome_Sound_off") }
        // Takes the last alarm aimed at AlarmReceiver, which ignores any other alarms the app set
        // while starting.
        val set = shadowOf(activity.getSystemService(AlarmManager::class.java)).scheduledAlarms
            .last { shadowOf(it.operation).savedIntent.component?.className == AlarmReceiver::class.java.name }
        // The default hour 8 plus the stored 30 minutes gives "08:30", formatted in local time.
        assertEquals("08:30", SimpleDateFormat("HH:mm").format(set.triggerAtTime))
        // Both values are divided by 60000 so they are compared in whole minutes. For example,
        // 08:30:00.000 and 08:30:41.512 count as equal.
        assertEquals(set.triggerAtTime / 60000, utils.sharedHelper.getLong(activity, utils.aleramTime) / 60000)
    }
}

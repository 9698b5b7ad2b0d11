/*
 * Checks that an alarm set on the edit screen for a time already past today is scheduled for the
 * same time tomorrow. The test moves the JVM default zone so that the local clock reads 10:xx. It
 * then drives the app to the edit screen, fills the screen's shared time and title state for 9:15
 * AM and taps Set alarm. Finally it reads the alarm recorded by Robolectric's shadow and checks
 * its day and HH:mm in that zone. The @After method puts the zone back.
 */
package com.velrovan.rsvbible.daily

import android.Manifest
import android.app.AlarmManager
import androidx.lifecycle.ViewModelProvider
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.navigation.Screen
import com.velrovan.rsvbible.plans.Ui
import com.velrovan.rsvbible.view.AlarmScreens.alarmTitle
import com.velrovan.rsvbible.view.AlarmScreens.alarm_receivers.alarm_AlarmReceiver
import com.velrovan.rsvbible.view.AlarmScreens.hours_Time
import com.velrovan.rsvbible.view.AlarmScreens.minites_Time
import com.velrovan.rsvbible.view.AlarmScreens.selectAm_Pm
import com.velrovan.rsvbible.view.AlarmScreens.userSelectedUri
import com.velrovan.rsvbible.view.utils
import com.velrovan.rsvbible.viewModel.alarmScreenviewmodel.alarmTonecategoryViewmodel
import com.velrovan.rsvbible.viewModel.alarmScreenviewmodel.alarmtoneviewmodel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager
import org.robolectric.shadows.ShadowEnvironment
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.TimeZone

/** On the alarm edit screen, a time already past today is set for tomorrow. */
@RunWith(RobolectricTestRunner::class)
class AlarmPastTimeTest {
    /**
     * Kept at construction, before the test changes it, so restoreZone can put it back.
     */
    private val zone = TimeZone.getDefault()

    /**
     * TimeZone.setDefault changes the whole JVM, so without this the later tests would run in the
     * moved zone.
     */
    @After
    fun restoreZone() = TimeZone.setDefault(zone)

    private fun openEditScreen(): MainActivity {
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        val activity = Ui.start()
        shadowOf(activity.application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.READ_MEDIA_IMAGES)
        Ui.open(Screen.alarmHomeScreen.route)
        Ui.open(Screen.alarmEditScreen.route)
        return activity
    }

    @Test
    fun aTimeAlreadyPastTodayIsSetForTomorrow() {
        // a zone in which it is 10:xx now
        val utcHour = Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY)
        // Hours to add to UTC to reach 10, folded into 0..23 and then into -11..12. At 14:00 UTC,
        // (10 - 14) % 24 = -4, then (-4 + 24) % 24 = 20, which is over 12 and becomes -4, giving
        // GMT-04:00.
        val offset = ((10 - utcHour) % 24 + 24) % 24
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+03d:00", if (offset > 12) offset - 24 else offset)))
        val activity = openEditScreen()
        // Any 10:xx reading is later than 9:15, so this time is always already past today.
        hours_Time = 9; minites_Time = 15; selectAm_Pm.value = true; alarmTitle = "Morning prayer" // 9:15 AM
        Ui.click(activity, activity.getString(R.string.set_alarm))
        // The intent must target alarm_AlarmReceiver, because other alarms, such as the
        // daily-verse one set at start, may also be recorded.
        val set = shadowOf(activity.getSystemService(AlarmManager::class.java)).scheduledAlarms
            .single { shadowOf(it.operation).savedIntent.component?.className == alarm_AlarmReceiver::class.java.name }
        val at = Calendar.getInstance().apply { timeInMillis = set.triggerAtTime }
        val tomorrow = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, 1) }
        assertEquals(tomorrow.get(Calendar.DAY_OF_YEAR), at.get(Calendar.DAY_OF_YEAR))
        assertEquals("09:15", SimpleDateFormat("HH:mm").format(at.time))
    }
}

/*
 * Calls IconChangeReceiver directly with IconState false, as the manifest's broadcast would, and
 * checks its two effects: the launcher entries in PackageManager and the alarm it leaves in
 * AlarmManager. Exact alarms are allowed first so the receiver can schedule. The loop then runs
 * the main looper until an alarm appears, because the receiver's work may finish after onReceive
 * returns.
 */
package com.velrovan.rsvbible.daily

import java.util.concurrent.TimeUnit
import android.app.AlarmManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import com.velrovan.rsvbible.view.appiconChange.IconChangeReceiver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager
import org.robolectric.shadows.ShadowLooper
import java.util.Calendar

/** The icon receiver (as the manifest registers it) enables one launcher entry and schedules the next festival switch. */
@RunWith(RobolectricTestRunner::class)
class FestivalIconTest {
    @Test
    fun defaultIconIsEnabledAndTheNextFestivalIsScheduled() {
        val app = RuntimeEnvironment.getApplication()
        // Makes the shadow AlarmManager report that exact alarms may be scheduled.
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        val alarms = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
        IconChangeReceiver().onReceive(app, Intent(app, IconChangeReceiver::class.java).putExtra("IconState", false))
        // Runs up to 200 rounds of 100 ms of looper time with a 25 ms sleep, and stops as soon as
        // any alarm is scheduled.
        for (i in 0 until 200) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); if (alarms.scheduledAlarms.isNotEmpty()) break; Thread.sleep(25) }

        val pm = app.packageManager
        // With IconState false, MainActivity is the enabled launcher entry and MainActivityAlias
        // is disabled.
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, pm.getComponentEnabledSetting(ComponentName(app, "com.velrovan.rsvbible.MainActivity")))
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, pm.getComponentEnabledSetting(ComponentName(app, "com.velrovan.rsvbible.MainActivityAlias")))
        // single() also fails the test unless exactly one alarm was set.
        val next = alarms.scheduledAlarms.single()
        val intent = shadowOf(next.operation).savedIntent
        // The scheduled broadcast carries IconState true, the state for the next switch.
        assertTrue(intent.getBooleanExtra("IconState", false))
        val at = Calendar.getInstance().apply { timeInMillis = next.triggerAtTime }
        // The switch fires at hour 0 local time, and the next check requires that moment to be in
        // the future.
        assertEquals(0, at.get(Calendar.HOUR_OF_DAY))
        assertTrue(next.triggerAtTime > System.currentTimeMillis())
    }
}

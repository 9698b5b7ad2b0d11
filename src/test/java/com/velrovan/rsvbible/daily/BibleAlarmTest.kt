package com.velrovan.rsvbible.daily

import android.app.AlarmManager
import android.content.Context
import android.content.Intent
import com.velrovan.rsvbible.Entity.roomEntity.alarmclock.alarmclockentity
import com.velrovan.rsvbible.databases.bibleDatabase
import com.velrovan.rsvbible.view.AlarmScreens.alarm_receivers.alarm_AlarmBootReceiver
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Job 46: after a reboot the active alarms are set again. */
@RunWith(RobolectricTestRunner::class)
class BibleAlarmTest {
    private fun alarm(id: Int, repeat: Boolean) = alarmclockentity(id, 1000L + id, 7, 30, true, "Morning prayer", true, 5, repeat,
        false, false, false, false, false, false, false, 0, 0, "", false)

    @Test
    fun bootSetsTheActiveAlarmsAgain() {
        val app = RuntimeEnvironment.getApplication()
        bibleDatabase.getInstance(app).alarmclockDao().addNewAlarm(alarm(4, false))
        alarm_AlarmBootReceiver().onReceive(app, Intent("android.intent.action.BOOT_COMPLETED"))
        val set = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager).scheduledAlarms.single()
        assertEquals(4, shadowOf(set.operation).savedIntent.getIntExtra("idAlarm", -1))
        assertEquals(AlarmManager.INTERVAL_DAY, set.interval)
    }
}

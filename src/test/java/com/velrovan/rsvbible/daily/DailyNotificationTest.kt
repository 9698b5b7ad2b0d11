/*
 * Checks the daily-verse AlarmReceiver, which splits the day into parts and posts the verse of the
 * part it fires in. Each test first moves the JVM default zone so the local clock reads a chosen
 * hour. The morning test also stores a verse row dated today and lets the activity start schedule
 * the alarm. It fires that alarm by handing its saved intent to onReceive, then reads the posted
 * notification and the next scheduled alarm. The @After method restores the zone.
 */
package com.velrovan.rsvbible.daily

import java.util.concurrent.TimeUnit
import android.Manifest
import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import com.velrovan.rsvbible.Entity.roomEntity.dailyverseEntity
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.databases.bibleDatabase
import com.velrovan.rsvbible.server.TestServer
import com.velrovan.rsvbible.view.receivers.AlarmReceiver
import com.velrovan.rsvbible.view.receivers.convertToServerTime
import com.velrovan.rsvbible.view.utils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager
import org.robolectric.shadows.ShadowLooper
import java.util.Calendar
import java.util.TimeZone

/** The start schedules the daily-verse alarm; when it fires in the morning the morning verse is posted and the afternoon one is set. */
@RunWith(RobolectricTestRunner::class)
class DailyNotificationTest {
    private val zone = TimeZone.getDefault()

    @After
    fun restoreZone() = TimeZone.setDefault(zone)

    @Test
    fun morningAlarmPostsTheVerseAndSetsTheAfternoon() {
        zoneAt(8) // the morning part of the day
        TestServer.start()
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        utils.sharedHelper.putBoolean(app, utils.onboard, true)
        // Dated now after the receivers' own convertToServerTime, so the row's created_at is in
        // the same form as that code's.
        val today = Calendar.getInstance().apply { convertToServerTime() }.timeInMillis
        bibleDatabase.getInstance(app).dailyverseEntity_Dao().insertDailyverseData(listOf(dailyverseEntity(
            id = 1, created_at = today, book_number_mrg = "43", chapter_number_mrg = "3", start_verse_number_mrg = "16",
            morningverse = "For God so loved the world", MorningBookDetails = "-John 3:16")))

        Robolectric.buildActivity(MainActivity::class.java).setup()
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        val alarms = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
        // The earliest scheduled alarm, which must be the one the start set for AlarmReceiver.
        val set = alarms.peekNextScheduledAlarm()!!
        assertEquals(AlarmReceiver::class.java.name, shadowOf(set.operation).savedIntent.component!!.className)

        AlarmReceiver().onReceive(app, shadowOf(set.operation).savedIntent)
        val posted = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications
        // The title is MorningBookDetails without its leading dash, so -John 3:16 becomes John
        // 3:16.
        assertEquals("John 3:16", posted.single().extras.getString("android.title"))
        val next = Calendar.getInstance().apply { timeInMillis = alarms.peekNextScheduledAlarm()!!.triggerAtTime }
        // After the morning part, the next alarm is at 12 local time.
        assertEquals(12, next.get(Calendar.HOUR_OF_DAY))
    }

    // an alarm handled between the parts of the day (09:xx) sets the next part, not 09:xx of the next day
    @Test
    fun anAlarmBetweenThePartsSetsTheNextPart() {
        zoneAt(9)
        val app = RuntimeEnvironment.getApplication()
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        // A bare intent is enough here, since only the next schedule is checked.
        AlarmReceiver().onReceive(app, Intent(app, AlarmReceiver::class.java))
        val alarms = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
        assertEquals(12, Calendar.getInstance().apply { timeInMillis = alarms.peekNextScheduledAlarm()!!.triggerAtTime }.get(Calendar.HOUR_OF_DAY))
    }

    /** A zone in which it is hour:xx now. */
    private fun zoneAt(hour: Int) {
        val utcHour = Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY)
        // Hours from UTC to the wanted hour, folded to -11..12. For hour 8 at 20:00 UTC, (8 - 20)
        // % 24 = -12, then +24 and % 24 give 12, so the zone is GMT+12:00.
        val offset = ((hour - utcHour) % 24 + 24) % 24
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+03d:00", if (offset > 12) offset - 24 else offset)))
    }
}

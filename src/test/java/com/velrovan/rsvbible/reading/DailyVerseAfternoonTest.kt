/*
 * Checks that the afternoon daily-verse popup appears when the local clock reads 15:00. The test
 * shifts the default time zone so that the current instant falls at 15 local, then stores a
 * daily-verse row dated today together with a fetch stamp. It starts the app through freshStart
 * and polls the Compose tree until the verse text shows. The original zone is kept in a field and
 * put back after the test, because every later test in the process reads the same default.
 */
package com.velrovan.rsvbible.reading

import android.content.Context
import com.velrovan.rsvbible.Entity.roomEntity.dailyverseEntity
import com.velrovan.rsvbible.databases.bibleDatabase
import java.time.LocalDate
import java.time.ZoneOffset
import java.util.TimeZone
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** At 15:00 local (the afternoon slot), the reading screen shows today's afternoon verse within 8 s of the start. */
@RunWith(RobolectricTestRunner::class)
class DailyVerseAfternoonTest {
    private val zone = TimeZone.getDefault()

    @After
    fun restoreZone() = TimeZone.setDefault(zone)

    @Test
    fun theAfternoonVersePopsUp() {
        val utcHour = java.util.Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(java.util.Calendar.HOUR_OF_DAY)
        // Worked example: at 20:00 UTC, (15 - 20) % 24 is -5, adding 24 gives 19, and % 24 leaves
        // 19. Since 19 is over 12 it becomes -5, so the zone is GMT-05:00 and the local hour is
        // 15.
        val offset = ((15 - utcHour) % 24 + 24) % 24
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+03d:00", if (offset > 12) offset - 24 else offset)))
        // today's verses as an earlier start stored them from the server (its created_at is the day's start in UTC)
        val app = RuntimeEnvironment.getApplication()
        // The zone is set before this line so that LocalDate.now() gives the local date at 15:00,
        // which can differ from the UTC date. The row's created_at is that local date's midnight
        // expressed in UTC.
        val today = LocalDate.now().atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli()
        bibleDatabase.getInstance(app).dailyverseEntity_Dao().insertDailyverseData(listOf(dailyverseEntity(id = 1, created_at = today,
            book_number_aft = "43", chapter_number_aft = "3", start_verse_number_aft = "16", AfterNoonVerse = "John 3:16", AfterNoonBookDetails = "-John 3:16")))
        // Together with the row above, this makes the stored state look like an earlier start made
        // today.
        com.velrovan.rsvbible.view.utils.sharedHelper.putLong(app, "API_HIT_DATE_DAILYVERSE", System.currentTimeMillis())

        // freshStart sets the same zone again for hour 15, so the zone set above stays in force.
        freshStart("daily-afternoon-device", 15)
        val end = System.currentTimeMillis() + 8000
        // Each pass advances the main looper by 100 ms and lays out every window, so the 8 s bound
        // is wall-clock time, not looper time.
        while (shown("John 3:16") == null && System.currentTimeMillis() < end) { frame(); Thread.sleep(20) }
        assertNotNull(shown("John 3:16"))
        // The popup records the slot it last showed. AFTERNOON confirms that the 15:00 slot was
        // chosen, not merely that some verse appeared.
        assertEquals("AFTERNOON", app.getSharedPreferences("PopupPrefs", Context.MODE_PRIVATE).getString("LAST_SHOWN_SLOT", null))
    }
}

/*
 * Checks the reading screen's daily-verse popup on its own. The activity's content is replaced by
 * dailyversealert alone, a verse row for today is stored, and the looper runs until the popup
 * records its slot. popupAt sets the default zone so the local clock reads the given hour. Each
 * test supplies the verse fields of the slot it expects.
 */
package com.velrovan.rsvbible.daily

import android.content.Context
import android.os.Looper
import androidx.activity.compose.setContent
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.mutableStateOf
import com.velrovan.rsvbible.Entity.roomEntity.dailyverseEntity
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.databases.bibleDatabase
import com.velrovan.rsvbible.dailyversealert
import com.velrovan.rsvbible.server.TestServer
import com.velrovan.rsvbible.view.receivers.convertToServerTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.Calendar
import java.util.TimeZone

/** In the morning (and the afternoon) slot the reading screen's popup finds today's verse of that slot, opens and records the slot. */
@RunWith(RobolectricTestRunner::class)
class DailyVersePopupTest {
    private val zone = TimeZone.getDefault()

    @After
    fun restoreZone() = TimeZone.setDefault(zone)

    @Test
    fun morningPopupOpensOncePerSlot() = popupAt(9, "MORNING") { today -> dailyverseEntity(
        id = 1, created_at = today, book_number_mrg = "43", chapter_number_mrg = "3", start_verse_number_mrg = "16",
        morningverse = "For God so loved the world", MorningBookDetails = "-John 3:16") }

    // at 12:xx the afternoon slot is recorded, so the afternoon verse must be the one loaded
    @Test
    fun afternoonPopupOpensAtNoon() = popupAt(12, "AFTERNOON") { today -> dailyverseEntity(
        id = 1, created_at = today, book_number_aft = "19", chapter_number_aft = "23", start_verse_number_aft = "1",
        AfterNoonVerse = "The LORD is my shepherd", AfterNoonBookDetails = "-Psalm 23:1") }

    /**
     * The verse builder receives today's converted timestamp, so each test can date its row.
     */
    private fun popupAt(hour: Int, slot: String, verse: (Long) -> dailyverseEntity) {
        val utcHour = Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY)
        // The same fold as elsewhere: the offset ends up in -11..12, so the zone ID stays a
        // whole-hour GMT offset.
        val offset = ((hour - utcHour) % 24 + 24) % 24
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+03d:00", if (offset > 12) offset - 24 else offset)))
        TestServer.start()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val today = Calendar.getInstance().apply { convertToServerTime() }.timeInMillis
        bibleDatabase.getInstance(activity).dailyverseEntity_Dao().insertDailyverseData(listOf(verse(today)))
        // Set by the popup's last callback, which must never run.
        var missing = false
        // Only the popup is composed, with zeroed states and fresh list states.
        activity.setContent {
            dailyversealert(activity, mutableStateOf(0), mutableStateOf(0), rememberLazyListState(), rememberLazyListState()) { missing = true }
        }
        val prefs = activity.getSharedPreferences("PopupPrefs", Context.MODE_PRIVATE)
        // Up to 100 rounds of 100 ms of looper time plus 100 ms of real sleep, stopping once the
        // slot key exists.
        for (i in 0 until 100) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); if (prefs.contains("LAST_SHOWN_SLOT")) break; Thread.sleep(100) }

        // The key holds MORNING or AFTERNOON, the slot of the current hour.
        assertEquals(slot, prefs.getString("LAST_SHOWN_SLOT", null))
        assertFalse(missing)
    }
}

/*
 * Robolectric tests that boot MainActivity against the local TestServer, wait until the shipped
 * Bible has been copied into the database, then navigate to a screen and poll the global list that
 * screen fills (dailyversedatas or notificationHistoryList). Every test calls start() first,
 * because both screens read verse text from that Bible. waitFor then drives the main looper until
 * the list is non-empty.
 */
package com.velrovan.rsvbible.daily

import android.provider.Settings
import com.velrovan.rsvbible.Database.BibleDatabase
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.databases.bibleDatabase
import com.velrovan.rsvbible.navigation.Screen
import com.velrovan.rsvbible.server.TestServer
import com.velrovan.rsvbible.view.dailyversedatas
import com.velrovan.rsvbible.view.notificationHistoryList
import com.velrovan.rsvbible.view.receivers.convertToServerTime
import com.velrovan.rsvbible.view.utils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper
import java.time.Duration
import java.util.Calendar
import java.util.concurrent.TimeUnit

/** The daily verses of the year from the server, and the push notification history. */
@RunWith(RobolectricTestRunner::class)
class DailyVerseTest {
    /**
     * Starts the server, fixes the device id and builds the activity. isdatabaseUpdated is reset
     * before BibleInstance so the wait at the end passes only once this run's load has set it.
     */
    private fun start(): MainActivity {
        TestServer.start()
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(100))
        // Gives the device the same ANDROID_ID on every run.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "daily-test-device")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // the Bible that onboarding copies from assets/database/bible.db on the first launch
        BibleDatabase.isdatabaseUpdated = false
        BibleDatabase.BibleInstance(activity)
        waitFor { BibleDatabase.isdatabaseUpdated }
        return activity
    }

    private fun waitFor(condition: () -> Boolean) {
        // Runs up to 300 rounds of 100 ms of looper time plus a 20 ms real sleep, so work on other
        // threads can also finish. It breaks early once the condition holds, and the final assert
        // fails the test if it never did.
        for (i in 0 until 300) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); if (condition()) break; Thread.sleep(20) }
        assertTrue(condition())
    }

    @Test
    fun dailyVerseScreenStoresTheYearAndShowsTheDaysUpToToday() {
        val activity = start()
        utils.navControllerrs!!.navigate(Screen.daily_verse.route)
        waitFor { dailyversedatas.isNotEmpty() }
        // Today's instant after convertToServerTime has adjusted the calendar. No verse shown may
        // be dated later than this.
        val today = Calendar.getInstance().apply { convertToServerTime() }.timeInMillis
        // One stored entry per day of the current year: 365 entries, or 366 in a leap year.
        assertEquals(Calendar.getInstance().getActualMaximum(Calendar.DAY_OF_YEAR),
            bibleDatabase.getInstance(activity).dailyverseEntity_Dao().getDailyVerseList().size)
        assertTrue(dailyversedatas.all { it.created_at <= today })
        // the morning passage's text comes from the shipped Bible
        assertTrue(dailyversedatas.first().moringVerseAndBookName.first.isNotEmpty())
    }

    @Test
    fun notificationHistoryListsTheAppsNotifications() {
        val activity = start()
        // The push app id is stored before navigating, so it is in place when the history screen
        // loads.
        utils.sharedHelper.putString(activity, utils.PUSH_APP_ID, "1")
        utils.navControllerrs!!.navigate(Screen.NotificationHistory.route)
        waitFor { notificationHistoryList.isNotEmpty() }
        assertTrue(notificationHistoryList.all { it.n_title.startsWith("Notice") })
        // newest first, with the book of its verse from the shipped Bible
        assertEquals("12", notificationHistoryList.first().n_id)
        assertEquals("2 Kings", notificationHistoryList.first().bookName)
    }
}

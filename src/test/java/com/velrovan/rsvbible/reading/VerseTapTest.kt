/*
 * Touches the verse in a freshly started app and reads the home screen's shared states.
 * popUp_state must become non-zero when the verse menu opens, and verseIndex must hold 2, the
 * third verse counted from 0. A Back press through the activity's dispatcher must reset
 * popUp_state to 0 while the route stays on home. The daily verse table filled by the screen's
 * load must not be empty.
 */
package com.velrovan.rsvbible.reading

import com.velrovan.rsvbible.databases.bibleDatabase
import com.velrovan.rsvbible.view.home.popUp_state
import com.velrovan.rsvbible.view.home.verseIndex
import com.velrovan.rsvbible.view.utils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** In the default layout (theme 8) a finger reaches the verses, and Back closes the verse menu. */
@RunWith(RobolectricTestRunner::class)
class VerseTapTest {

    @Test
    fun aFingerReachesTheVersesAndBackClosesTheVerseMenu() {
        val activity = freshStart("verse-tap-device")
        touch(activity, "Genesis 1:3")
        assertNotEquals(0, popUp_state.intValue)
        assertEquals(2, verseIndex.intValue)

        activity.onBackPressedDispatcher.onBackPressed()
        repeat(10) { frame() } // the menu shrinks away
        assertEquals(0, popUp_state.intValue)
        assertTrue(utils.navControllerrs!!.currentDestination!!.route!!.startsWith("home/"))

        // the reading screen's own load stored the year's daily verses (the daily-verse popup reads them)
        val daily = bibleDatabase.getInstance(activity).dailyverseEntity_Dao()
        // The daily verses are written asynchronously, so the query is polled before the
        // assertion.
        waitFor { daily.getDailyVerseList().isNotEmpty() }
        assertTrue(daily.getDailyVerseList().isNotEmpty())
    }
}

/*
 * Searches three words on the search route, repeating the first one. It then checks that the
 * preferences hold each word once, oldest first, with the availability flag set.
 */
package com.velrovan.rsvbible.reading

import com.velrovan.rsvbible.view.utils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The words searched are kept in the preferences, the newest last, a repeated word moved rather than doubled. */
@RunWith(RobolectricTestRunner::class)
class RecentSearchTest {

    @Test
    fun searchesAreKeptInThePreferencesNewestLastWithoutRepeats() {
        val activity = openSearch("recent-search-device")
        search("light")
        search("darkness")
        search("light")
        assertTrue(utils.sharedHelper.getBoolean(activity, utils.recentsearchListKey_is_avilable))
        // light was searched first and again last, so it moves behind darkness instead of
        // appearing twice.
        assertEquals(listOf("darkness", "light"), utils.sharedHelper.getList(activity, utils.recentsearchListKey))
    }
}

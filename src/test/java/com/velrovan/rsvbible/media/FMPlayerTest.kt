/*
 * Taps two stations in turn from the station list and checks that each one becomes the shared
 * player's live, shown station. It then checks that the recently played list holds both, newest
 * first. Between taps the test goes back to the list, so the second station replaces the first on
 * the same player.
 */
package com.velrovan.rsvbible.media

import com.velrovan.rsvbible.navigation.Screen
import com.velrovan.rsvbible.places.tap
import com.velrovan.rsvbible.plans.Ui
import com.velrovan.rsvbible.view.FM.FMurl_list
import com.velrovan.rsvbible.view.utils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A station tapped in the station list plays on the shared player, stays the one playing and shown, and is
 * recorded as recently played; back in the list, another tapped station takes its place.
 */
@RunWith(RobolectricTestRunner::class)
class FMPlayerTest {

    @Test
    fun theTappedStationPlaysAndIsRecent() {
        val activity = Ui.start()
        Ui.open(Screen.FMselector.route)
        // Ten stations must be loaded into FMurl_list and the first listed one shown before any
        // tap, so the taps land on a populated list.
        Ui.waitFor { FMurl_list.size == 10 && Ui.shows(activity, "Stub FM 951 Austin") }

        // Each pair is the station id, which should appear in the player's metadata, and the name
        // to tap.
        for ((id, name) in listOf("957" to "Stub FM 957 Kochi", "954" to "Stub FM 954 Dallas")) {
            tap(activity, name)
            Ui.waitFor { Ui.route() == Screen.FM.route && utils.FMexoPlayer?.isPlaying == true }
            // a station's stream is live: it stays the one playing and shown
            val end = System.currentTimeMillis() + 3000
            while (System.currentTimeMillis() < end) {
                Ui.idle(1)
                assertEquals(id, utils.FMexoPlayer!!.mediaMetadata.station.toString())
            }
            assertTrue(utils.FMexoPlayer!!.isPlaying)
            assertTrue(Ui.shows(activity, name))
            activity.onBackPressedDispatcher.onBackPressed()
            Ui.waitFor { Ui.route() == Screen.FMselector.route }
        }
        // 954 was tapped last and comes first, so the recent list is ordered newest first and
        // holds exactly the two tapped stations.
        assertEquals(listOf("954", "957"), utils.sharedHelper.getList_recent_FM(activity, utils.FM_RecentlyPlayer).map { it.id })
    }
}

/*
 * Opens the theme-six home, waits for its "Bible videos" grid entry, clicks it and expects the
 * video category route to be current.
 */
package com.velrovan.rsvbible.layouts

import com.velrovan.rsvbible.navigation.Screen
import com.velrovan.rsvbible.plans.Ui
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** An entry of the theme-six home's menu grid opens its screen (Bible videos: the server's settings give a video category). */
@RunWith(RobolectricTestRunner::class)
class ThemeSixMenuGridTest {

    @Test
    fun aGridEntryOpensItsScreen() {
        val activity = Ui.start()
        Ui.open(Screen.themesixhomeScreen.route)
        Ui.waitFor { Ui.route() == Screen.themesixhomeScreen.route }
        // The route alone is not enough to wait on; the entry's text must be shown before the
        // click has anything to hit.
        Ui.waitFor { Ui.shows(activity, "Bible videos") }

        Ui.click(activity, "Bible videos")

        Ui.waitFor { Ui.route() == Screen.videocategory.route }
        assertEquals(Screen.videocategory.route, Ui.route())
    }
}

/*
 * Opens the miracle prayers home, taps "Prayer 2", and checks two things: the description route's
 * index argument, and the generated text for that prayer.
 */
package com.velrovan.rsvbible.prayer

import com.velrovan.rsvbible.community.waitFor
import com.velrovan.rsvbible.navigation.Screen
import com.velrovan.rsvbible.view.utils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Miracle prayers: the home route lists the app's prayers from the server; tapping one opens its description. */
@RunWith(RobolectricTestRunner::class)
class MiraclePrayersTest {

    @Test
    fun listOpensDescription() {
        val activity = openPrayerRoute(Screen.miracelHome.route)
        waitFor { texts(activity).contains("Prayer 2") }
        clickText(activity, "Prayer 2")
        waitFor { utils.navControllerrs!!.currentDestination?.route == Screen.description.route + "/{index}" }
        // Prayer 2 is the second in the list, and its index argument is "1", so indexes count from
        // 0.
        assertEquals("1", utils.navControllerrs!!.currentBackStackEntry!!.arguments!!.getString("index"))
        // The text names prayer number 2, which ties index "1" back to the prayer that was tapped.
        waitFor { texts(activity).contains("Generated prayer text number 2 of app 1 for the stub server.") }
        assertEquals(true, texts(activity).contains("Generated prayer text number 2 of app 1 for the stub server."))
    }
}

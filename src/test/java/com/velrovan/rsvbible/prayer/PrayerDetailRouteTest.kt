package com.velrovan.rsvbible.prayer

import com.velrovan.rsvbible.community.waitFor
import com.velrovan.rsvbible.navigation.Screen
import com.velrovan.rsvbible.view.utils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 66 (detail): tapping a request's card opens the prayerDetailview route with its fields, and the page shows the request. */
@RunWith(RobolectricTestRunner::class)
class PrayerDetailRouteTest {

    @Test
    fun cardOpensTheRequest() {
        val activity = openPrayerRoute(Screen.Requestview.route)
        val text = "Thankful for a safe journey home."
        waitFor { texts(activity).contains(text) }
        clickText(activity, text)
        waitFor { utils.navControllerrs!!.currentDestination?.route?.startsWith(Screen.PrayerDetailview.route + "/") == true }
        val args = utils.navControllerrs!!.currentBackStackEntry!!.arguments!!
        assertEquals("5002", args.getString("post_id"))
        assertEquals("9002", args.getString("user_id"))
        waitFor { texts(activity).contains(text) && texts(activity).contains("Prayer") }
        assertTrue(texts(activity).contains("Stub Member Two")) // the author's name from the route
    }
}

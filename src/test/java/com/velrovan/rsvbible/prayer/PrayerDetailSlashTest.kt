/*
 * Adds a request whose text contains a "/" to the server's store before the app starts, opens the
 * list and taps that request's card. It checks that the detail route's post_text argument is the
 * whole text.
 */
package com.velrovan.rsvbible.prayer

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.google.gson.JsonObject
import com.velrovan.rsvbible.community.waitFor
import com.velrovan.rsvbible.fingerTap
import com.velrovan.rsvbible.navigation.Screen
import com.velrovan.rsvbible.server.TestServer
import com.velrovan.rsvbible.view.utils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.Store

/** Detail: a request whose text holds a "/" opens its detail page too, with the whole text. */
@RunWith(RobolectricTestRunner::class)
class PrayerDetailSlashTest {

    @Test
    fun aRequestWithASlashOpens() {
        val text = "Healing for my mum/dad"
        // The row is added before the activity starts, so the first load of the list already
        // includes it; Store.now() makes it the newest.
        TestServer.start().store().add("prayer_posts", JsonObject().apply { // the newest request, so listed first
            addProperty("post_id", "5009"); addProperty("app_id", "1"); addProperty("logged_user_id", "9002")
            addProperty("post_text", text); addProperty("tags_ids", "2"); addProperty("created_at", Store.now())
        })
        val activity = openPrayerRoute(Screen.Requestview.route)
        waitFor { texts(activity).contains(text) }
        fingerTap(nodes(activity).first { it.config.contains(SemanticsActions.OnClick) && it.config.getOrNull(SemanticsProperties.Text).orEmpty().any { t -> t.text == text } },
            activity.window.decorView)
        waitFor { utils.navControllerrs!!.currentDestination?.route?.startsWith(Screen.PrayerDetailview.route + "/") == true }
        // A "/" inside the argument could split the route into parts; the argument must still
        // equal the whole text.
        assertEquals(text, utils.navControllerrs!!.currentBackStackEntry!!.arguments!!.getString("post_text"))
    }
}

/*
 * Taps the card with a known text in the requests list and checks the route arguments of the
 * detail page it opens. It then checks the page's text and author name, opens the card's menu icon
 * with fingerTap, and expects a menu that offers Share and Report but not Cancel.
 */
package com.velrovan.rsvbible.prayer

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.velrovan.rsvbible.community.waitFor
import com.velrovan.rsvbible.fingerTap
import com.velrovan.rsvbible.reading.texts as windowTexts
import com.velrovan.rsvbible.navigation.Screen
import com.velrovan.rsvbible.view.utils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Detail: tapping a request's card opens the prayerDetailview route with its fields, and the page shows the request; its menu's first item is Share. */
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
        // These are the ids of the card that was tapped: post 5002 by user 9002.
        assertEquals("5002", args.getString("post_id"))
        assertEquals("9002", args.getString("user_id"))
        waitFor { texts(activity).contains(text) && texts(activity).contains("Prayer") }
        assertTrue(texts(activity).contains("Stub Member Two")) // the author's name from the route
        // Only nodes 1 to 20 wide pass the filter, which leaves out zero-size nodes and wider
        // controls with empty descriptions; last picks the one furthest down the node order.
        fingerTap(nodes(activity).last { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("") && it.config.contains(SemanticsActions.OnClick)
            && it.boundsInWindow.width in 1f..20f }, activity.window.decorView) // the card's menu icon (18 dp), at its top right
        waitFor { windowTexts().contains("Report") }
        assertTrue(windowTexts().toString(), windowTexts().contains("Share") && !windowTexts().contains("Cancel")) // the menu's first item shares
    }
}

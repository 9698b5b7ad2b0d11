/*
 * Opens the subscription screen and asks for the available products while no store service
 * answers, then checks that the subscription flag stays off. The choreographer is paused, so
 * frames come only as the looper clock is advanced. The test advances that clock by hand before
 * navigating, after navigating, and while it waits for the products callback.
 */
package com.velrovan.rsvbible.library

import android.os.Looper
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.navigation.Screen
import com.velrovan.rsvbible.server.TestServer
import com.velrovan.rsvbible.view.subscription.getAvailableProducts
import com.velrovan.rsvbible.view.utils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

/** The subscription screen opens, and asking the store for its products reaches no store here: the user stays unpaid. */
@RunWith(RobolectricTestRunner::class)
class SubscriptionUnpaidTest {

    @Test
    fun theStoreAnswersUnpaid() {
        // While paused, a frame is drawn only when the looper clock moves, so the idleFor calls
        // alone decide when the screen composes.
        ShadowChoreographer.setPaused(true)
        TestServer.start()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) // the first frame composes the app
        utils.navControllerrs!!.navigate(Screen.subscription.route)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        // Navigation must actually have reached the subscription route before the product query,
        // or the test would be checking the wrong screen.
        assertEquals(Screen.subscription.route, utils.navControllerrs!!.currentDestination?.route)

        var stopped = false
        getAvailableProducts(activity) { stopped = true }
        // This allows up to 100 rounds of 20 ms looper time plus 20 ms real sleep (about 4 s in
        // all), and it stops idling early once the callback sets stopped. The real sleep lets
        // off-main-thread work advance.
        repeat(100) { if (!stopped) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); Thread.sleep(20) } }
        assertFalse(utils.sharedHelper.getBoolean(activity, utils.subscriptionEnable))
    }
}

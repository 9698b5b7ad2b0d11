/*
 * Robolectric test of the rate-us screen. Online over Wi-Fi, it navigates to rateusscreen and
 * idles the main looper for 500 ms. It then invokes the screen's closure directly with rating 1.
 * It checks that the back stack's top is the feedback route template with "Rateus" as its
 * screenName argument.
 */
package com.velrovan.rsvbible.settings

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.navigation.Screen
import com.velrovan.rsvbible.server.TestServer
import com.velrovan.rsvbible.view.RateusscreenRateusscreenUIClosure3x1x2
import com.velrovan.rsvbible.view.utils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.util.concurrent.TimeUnit

/** The rate-us screen opens; a low rating's feedback button goes to the feedback page marked "Rateus". */
@RunWith(RobolectricTestRunner::class)
class RateUsTest {

    @Test
    fun lowRatingLeadsToFeedback() {
        TestServer.start()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        utils.sharedHelper.putString(activity, utils.theme, "#3e54af") // the splash's default theme
        val network = activity.getSystemService(ConnectivityManager::class.java)!! // online over Wi-Fi
        shadowOf(network).setNetworkCapabilities(network.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI) })
        val nav = utils.navControllerrs!!
        nav.navigate(Screen.rateusscreen.route)
        // 500 ms of idling let the navigation settle before its route is checked.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)
        assertEquals(Screen.rateusscreen.route, nav.currentDestination?.route)

        // The route is read straight after the call, so the navigation must already have happened
        // when the closure returns.
        RateusscreenRateusscreenUIClosure3x1x2(activity, nav)(1) // "Bad" chosen, feedback pressed (no idle: the feedback page's spinner turns without end)

        // currentDestination gives the template with {screenName}, while the actual value sits in
        // the entry's arguments checked next.
        assertEquals(Screen.feedback.route + "/{screenName}", nav.currentDestination?.route)
        assertEquals("Rateus", nav.currentBackStackEntry?.arguments?.getString("screenName"))
    }
}

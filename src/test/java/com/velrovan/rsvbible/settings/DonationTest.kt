/*
 * Robolectric test of the donation page. It runs under en-rGB resource qualifiers with an active
 * network that has a Wi-Fi transport. After navigating to Donation, it runs the main looper one
 * task at a time, sleeping briefly between tasks, until a WebView exists, giving up after 300
 * tries. It then checks the route and that the WebView loaded the donation URL with "GBP"
 * appended, the currency expected for the GB region.
 */
package com.velrovan.rsvbible.settings

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.Utils.Development
import com.velrovan.rsvbible.navigation.Screen
import com.velrovan.rsvbible.server.TestServer
import com.velrovan.rsvbible.view.utils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/** The donation page asks the server for the country's currency and opens the donation page with it. */
@RunWith(RobolectricTestRunner::class)
class DonationTest {

    @Test
    @Config(qualifiers = "en-rGB") // a device in the United Kingdom
    fun donationPageOpensWithTheCountrysCurrency() {
        TestServer.start()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        utils.sharedHelper.putString(activity, utils.theme, "#3e54af") // the splash's default theme
        val network = activity.getSystemService(ConnectivityManager::class.java)!! // online over Wi-Fi
        // Adding a transport type to the capabilities is what makes the active network count as
        // connected.
        shadowOf(network).setNetworkCapabilities(network.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI) })

        utils.navControllerrs!!.navigate(Screen.Donation.route)
        var web: WebView? = null
        // The 20 ms sleeps let real time pass between tasks for work off the main thread, giving
        // at most about 6 s in all.
        for (i in 0 until 300) { // by tasks: the page's spinner turns without end
            shadowOf(Looper.getMainLooper()).runOneTask()
            web = findWebView(activity.window.decorView)
            if (web != null) break
            Thread.sleep(20)
        }

        assertEquals(Screen.Donation.route, utils.navControllerrs!!.currentDestination?.route)
        // If no WebView ever appeared, web!! fails here with a null-pointer error rather than a
        // URL mismatch.
        assertEquals(Development().getDontationUrl() + "GBP", shadowOf(web!!).lastLoadedUrl)
    }

    /**
     * This returns the first WebView in depth-first order, or null when the hierarchy holds none.
     */
    private fun findWebView(view: View): WebView? = when (view) {
        is WebView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findWebView(view.getChildAt(it)) }
        else -> null
    }
}

/*
 * Robolectric test of the privacy and terms page. It sets the shared pageis state to 1 before
 * navigating, so the page opens on the terms tab. The active network is given a Wi-Fi transport.
 * After a fixed 40 main-looper tasks it checks the route and that the first WebView found loaded
 * getBibleTermsCondition().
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
import com.velrovan.rsvbible.view.pageis
import com.velrovan.rsvbible.view.utils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/** The privacy/terms page opens the terms address in its WebView when the terms tab is chosen. */
@RunWith(RobolectricTestRunner::class)
class PrivacyTermsTest {

    @Test
    fun termsTabLoadsTheTermsPage() {
        TestServer.start()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        utils.sharedHelper.putString(activity, utils.theme, "#3e54af") // the splash's default theme
        val network = activity.getSystemService(ConnectivityManager::class.java)!! // online over Wi-Fi
        shadowOf(network).setNetworkCapabilities(network.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI) })
        // pageis is shared state read by the page, so it must be set before the navigation below.
        pageis.value = 1

        utils.navControllerrs!!.navigate(Screen.settingMenuprivacyandterms.route)
        // There is no sleep or polling here, so the WebView must exist within these 40 tasks.
        repeat(40) { shadowOf(Looper.getMainLooper()).runOneTask() } // by tasks: the page's spinner turns without end

        assertEquals(Screen.settingMenuprivacyandterms.route, utils.navControllerrs!!.currentDestination?.route)
        // If no WebView exists yet, the !! fails here.
        val web = findWebView(activity.window.decorView)!!
        assertEquals(Development().getBibleTermsCondition(), shadowOf(web).lastLoadedUrl)
    }

    private fun findWebView(view: View): WebView? = when (view) {
        is WebView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findWebView(view.getChildAt(it)) }
        else -> null
    }
}

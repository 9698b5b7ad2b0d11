/*
 * Opens the support, privacy and terms routes in turn through the app's nav controller. For each,
 * it checks the addresses the web views last loaded, as read through Robolectric's WebView
 * shadows. Before navigating, it stores a theme colour and marks the network as online over Wi-Fi,
 * because the support address is checked for the theme.
 */
package com.velrovan.rsvbible.start

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.webkit.WebView
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.Utils.Development
import com.velrovan.rsvbible.community.startApp
import com.velrovan.rsvbible.community.waitFor
import com.velrovan.rsvbible.navigation.Screen
import com.velrovan.rsvbible.talk.views
import com.velrovan.rsvbible.view.utils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowNetworkCapabilities

/** Talk to support, privacy and terms load their addresses in their web views. */
@RunWith(RobolectricTestRunner::class)
class SupportPagesTest {

    /**
     * Gives the active network Wi-Fi capabilities in the ConnectivityManager shadow, so a
     * connectivity check in the app finds the device online.
     */
    private fun online(activity: MainActivity) {
        val network = activity.getSystemService(ConnectivityManager::class.java)!!
        shadowOf(network).setNetworkCapabilities(network.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI) })
    }

    @Test
    fun supportAndLegalPagesLoadTheirAddresses() {
        // With the choreographer paused, frames come only as the looper's clock moves.
        ShadowChoreographer.setPaused(true)
        // Cleared first, so the wait below sees this activity's controller and not one left in the
        // static field by an earlier test.
        utils.navControllerrs = null
        val activity = startApp()
        waitFor { utils.navControllerrs != null }
        utils.sharedHelper.putString(activity, utils.theme, "#3e54af")
        online(activity)
        val nav = utils.navControllerrs!!
        // Collects the last loaded URL of every WebView under the decor view, dropping web views
        // that have loaded nothing yet.
        fun loaded(): List<String> =
            views(activity.window.decorView).filterIsInstance<WebView>().mapNotNull { shadowOf(it).lastLoadedUrl }

        nav.navigate(Screen.talktosupport.route + " /" + activity.getString(R.string.customer_support_screen_Key))
        waitFor { loaded().any { it.startsWith(Development().getTalktoSupport()) } }
        // The package name must come straight after the base address as the next query parameter.
        assertTrue(loaded().any { it.startsWith(Development().getTalktoSupport() + "&package_name=com.velrovan.rsvbible&") })
        // the theme colour reaches the server as theme_mode, without the '#' that would start a fragment
        assertEquals("3e54af", Uri.parse(loaded().first { it.startsWith(Development().getTalktoSupport()) }).getQueryParameter("theme_mode"))

        nav.navigate(Screen.privacy.route)
        waitFor { Development().getBiblePrivacyPolicy() in loaded() }
        // Each legal page sets utils.screenBackCondition to its own name, which is checked along
        // with its loaded address.
        assertEquals("privacyScreen", utils.screenBackCondition)
        assertTrue(Development().getBiblePrivacyPolicy() in loaded())

        nav.navigate(Screen.termsandCondition.route)
        waitFor { Development().getBibleTermsCondition() in loaded() }
        assertEquals("termsandConditionScreen", utils.screenBackCondition)
        assertTrue(Development().getBibleTermsCondition() in loaded())
    }
}

/*
 * Gives the network Wi-Fi capabilities, opens the miracle prayers home and writes ad settings into
 * shared preferences before any prayer is opened. It then taps "Prayer 2" with fingerTap and
 * expects two things: the description route, and a positive MIRACLEPRAYER_INTERTIALAD time. That
 * time is checked to be zero before the tap, so a positive value afterwards can only come from
 * opening the prayer.
 */
package com.velrovan.rsvbible.prayer

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.velrovan.rsvbible.community.waitFor
import com.velrovan.rsvbible.fingerTap
import com.velrovan.rsvbible.navigation.Screen
import com.velrovan.rsvbible.view.utils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/** A miracle prayer's page, with ads set up and none shown yet, asks for its interstitial and keeps the time it did. */
@RunWith(RobolectricTestRunner::class)
class MiraclePrayerInterstitialTest {

    @Test
    fun openingAPrayerAsksForTheInterstitial() {
        // The network is set before openPrayerRoute, so the app is online from its first screen.
        val network = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!! // online over Wi-Fi
        shadowOf(network).setNetworkCapabilities(network.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI) })
        val activity = openPrayerRoute(Screen.miracelHome.route)
        // The ad settings are written after the home opens but before the tap; the prayer page
        // they matter to opens only after the tap.
        utils.sharedHelper.putString(activity, utils.adsType, "1")
        utils.sharedHelper.putString(activity, utils.interstitialAdid, "interstitial-1")
        waitFor { texts(activity).contains("Prayer 2") }
        // Zero here shows that no request time was stored before the tap.
        assertEquals(0L, utils.sharedHelper.getLong(activity, utils.MIRACLEPRAYER_INTERTIALAD))
        fingerTap(nodes(activity).first { n -> n.config.contains(SemanticsActions.OnClick) && n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Prayer 2" } },
            activity.window.decorView)
        // The description route is a pattern with an index argument, so the comparison uses
        // "/{index}".
        waitFor { utils.navControllerrs!!.currentDestination?.route == Screen.description.route + "/{index}" }
        assertEquals(Screen.description.route + "/{index}", utils.navControllerrs!!.currentDestination?.route)
        // A positive value means the page stored the time at which it asked for the interstitial.
        waitFor { utils.sharedHelper.getLong(activity, utils.MIRACLEPRAYER_INTERTIALAD) > 0L }
        assertTrue(utils.sharedHelper.getLong(activity, utils.MIRACLEPRAYER_INTERTIALAD) > 0L)
    }
}

/*
 * Pages through the wallpaper pager to its native-ad slot and checks that, with no ad loaded, the
 * slot draws nothing. The page after it must show the next wallpaper, which is then favourited.
 * The splash must first store a native video ad id, because ad slots enter the pager only then.
 * The wallpaper list is set up as eleven local-server images before the screen opens.
 */
package com.velrovan.rsvbible.media

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import com.velrovan.rsvbible.model.imagecatergoriesData
import com.velrovan.rsvbible.navigation.Screen
import com.velrovan.rsvbible.reading.click
import com.velrovan.rsvbible.reading.frame
import com.velrovan.rsvbible.reading.nodes
import com.velrovan.rsvbible.reading.openApp
import com.velrovan.rsvbible.reading.texts
import com.velrovan.rsvbible.reading.waitFor
import com.velrovan.rsvbible.server.TestServer
import com.velrovan.rsvbible.view.native_video_ads.nativeVideoAd
import com.velrovan.rsvbible.view.utils
import com.velrovan.rsvbible.view.wallpaper.indexsforscreenn
import com.velrovan.rsvbible.view.wallpaper.listofwallpapers
import com.velrovan.rsvbible.viewModel.wallpaperfavourite_viewmodel
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/** Native video ads on the ad stand-in (it never fills): the pager's ad slot draws nothing and the wallpaper after it is the next one. */
@RunWith(RobolectricTestRunner::class)
class NativeVideoAdSlotTest {

    @Test
    fun unfilledAdSlotIsSkippedOver() {
        val activity = openApp("native-ad-device")
        val network = activity.getSystemService(ConnectivityManager::class.java)!! // online over Wi-Fi
        shadowOf(network).setNetworkCapabilities(network.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI) })
        // the splash's getAds stores the ad ids, so native ad slots go into the pager
        waitFor { !utils.sharedHelper.getString(activity, utils.NATIVE_VIDEO_AD_ID).isNullOrEmpty() }
        val base = TestServer.start().baseUrl()
        // Eleven wallpapers, indexes 0 to 10, get ids 101 to 111 and names "Sunrise 1" to "Sunrise
        // 11". Index 10 is therefore id 111.
        listofwallpapers = ArrayList((0..10).map { imagecatergoriesData("", "$base/files/wall_$it.jpg", "${101 + it}", "Sunrise ${it + 1}") })
        utils.navControllerrs!!.navigate(Screen.wallpapersdownload.route + " /9 /Sunrise")
        // A pager is a node that scrolls horizontally and supports ScrollToIndex.
        fun pagers() = nodes().filter { it.config.contains(SemanticsActions.ScrollToIndex) && it.config.contains(SemanticsProperties.HorizontalScrollAxisRange) }
        // It waits until the download screen is recorded for back handling and exactly one pager
        // exists, so single() below cannot fail on zero or several.
        waitFor { utils.screenBackCondition == "wallpapersdownloadScreen" && pagers().size == 1 }

        // an ad slot follows every tenth wallpaper: page 10 is the ad, page 11 the eleventh wallpaper
        pagers().single().config[SemanticsActions.ScrollToIndex].action!!.invoke(10)
        waitFor { indexsforscreenn == 10 }
        assertTrue(indexsforscreenn == 10)
        // No native ad was loaded for the slot.
        assertNull(nativeVideoAd)
        // No text node reads " ad ", so the slot drew no ad label.
        assertFalse(texts().contains(" ad "))

        pagers().single().config[SemanticsActions.ScrollToIndex].action!!.invoke(11)
        // Ten frames let the pager settle on page 11 before the icons are looked up by position.
        repeat(10) { frame() }
        // the favourite icon (first of the bottom row) now favourites the eleventh wallpaper
        val icons = nodes().filter { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("") && it.config.contains(SemanticsActions.OnClick) }
        // The icon chosen is the lowest row of clickable nodes with an empty content description,
        // taking the leftmost of that row.
        icons.filter { it.boundsInRoot.top == icons.maxOf { i -> i.boundsInRoot.top } }.minBy { it.boundsInRoot.left }.click()
        val favourites = ViewModelProvider(activity)[wallpaperfavourite_viewmodel::class.java]
        // Page 11 holds the eleventh wallpaper, whose id is 101 + 10 = 111, so that is the id
        // expected among the favourites.
        waitFor { favourites.checkfavimage("111") }
        assertTrue(favourites.checkfavimage("111"))
    }
}

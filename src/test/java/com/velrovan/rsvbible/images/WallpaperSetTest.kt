/*
 * Drives the wallpaper download screen under Robolectric and checks which WallpaperManager targets
 * get a bitmap. The nested Wallpapers shadow stands in for WallpaperManager.setBitmap and records
 * each bitmap in a map keyed by the which flag. The test opens the wallpaper list, then the
 * download screen, taps the button beside share, ticks the home-screen option and taps set. It
 * then reads that map. The map lives in a companion object, so it outlives any single call.
 */
package com.velrovan.rsvbible.images

import android.app.WallpaperManager
import android.graphics.Bitmap
import android.graphics.Rect
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.editor.click
import com.velrovan.rsvbible.editor.clickText
import com.velrovan.rsvbible.editor.idle
import com.velrovan.rsvbible.editor.nodes
import com.velrovan.rsvbible.editor.waitUntil
import com.velrovan.rsvbible.navigation.Screen
import com.velrovan.rsvbible.server.TestServer
import com.velrovan.rsvbible.view.utils
import com.velrovan.rsvbible.view.wallpaper.listofwallpapers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowNetworkCapabilities

/** Set a wallpaper: the download screen's wallpaper button, with "Home screen" ticked, sets the shown wallpaper on the home screen only. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [WallpaperSetTest.Wallpapers::class])
class WallpaperSetTest {

    /** Keeps the bitmaps set, as Robolectric's own shadow does; that one names an SDK 36 class and cannot load on SDK 35. */
    @Implements(WallpaperManager::class)
    class Wallpapers {
        /**
         * Robolectric sends WallpaperManager.setBitmap calls with this exact signature here
         * instead of to the framework. The which argument carries flags such as FLAG_SYSTEM or
         * FLAG_LOCK.
         */
        @Implementation
        fun setBitmap(fullImage: Bitmap?, visibleCropHint: Rect?, allowBackup: Boolean, which: Int): Int {
            set[which] = fullImage
            // A nonzero result stands for a wallpaper id, so the caller sees the set as having
            // succeeded.
            return 1
        }

        /**
         * Keyed by the raw which value, so a combined FLAG_SYSTEM or FLAG_LOCK call would land
         * under its own key (3), not under both single keys.
         */
        companion object { val set = mutableMapOf<Int, Bitmap?>() }
    }


    @Test
    fun setPutsTheWallpaperOnTheHomeScreen() {
        // With the choreographer paused, frame callbacks wait for the looper's clock to be moved
        // instead of running on their own.
        ShadowChoreographer.setPaused(true)
        // Every media source gets an empty MediaInfo, so ShadowMediaPlayer does not fail on a
        // source it has no info for.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() }
        TestServer.start()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        // The theme colour is stored under utils.theme before any of the screens below are opened.
        utils.sharedHelper.putString(activity, utils.theme, "#3e54af")
        val network = activity.getSystemService(ConnectivityManager::class.java)!! // online over Wi-Fi
        // The capabilities object is built with only TRANSPORT_WIFI and bound to the active
        // network.
        shadowOf(network).setNetworkCapabilities(network.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI) })
        utils.navControllerrs!!.navigate(Screen.wallpapers.route + " /1 /Sunrise")
        // The download screen opened next takes index 0, so the list is filled first.
        waitUntil { listofwallpapers.size == 3 }

        utils.navControllerrs!!.navigate(Screen.wallpapersdownload.route + " /0 /Sunrise")
        // A lambda rather than a value, so each call looks the node up again in the current tree
        // after recomposition.
        val share = { nodes().firstOrNull { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("Wee") } }
        // The button is found by geometry: the first clickable node with nonzero width whose top
        // equals share's and whose left is greater. If a layout change moves it off share's row,
        // first throws.
        waitUntil { share() != null }
        // the wallpaper button is the untitled one right of share
        nodes().first { it.config.contains(SemanticsActions.OnClick) && it.boundsInRoot.width > 0 && it.boundsInRoot.top == share()!!.boundsInRoot.top &&
            it.boundsInRoot.left > share()!!.boundsInRoot.left }.click()
        // The labels are read from resources, so clickText matches the text actually shown.
        clickText(activity.getString(com.velrovan.rsvbible.R.string.home_screen))
        clickText(activity.getString(com.velrovan.rsvbible.R.string.set))

        // setBitmap runs after the click, so the test waits for the FLAG_SYSTEM entry before it
        // checks that the stored bitmap is 64 pixels wide.
        waitUntil { Wallpapers.set[WallpaperManager.FLAG_SYSTEM] != null }
        assertEquals(64, Wallpapers.set[WallpaperManager.FLAG_SYSTEM]!!.width)
        // A map lookup gives null both when the key is absent and when a null bitmap was stored
        // there. So this shows only that no non-null bitmap went to the lock screen.
        assertNull(Wallpapers.set[WallpaperManager.FLAG_LOCK])
    }
}

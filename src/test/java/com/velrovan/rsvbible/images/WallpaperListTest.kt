/*
 * Drives two wallpaper routes by navigation alone, with no taps, and checks shared state the
 * screens set. utils.readingplanScreenHandler holds the shown screen's route, and the top-level
 * listofwallpapers receives the category's wallpapers from the test server. Each step polls the
 * looper until that state changes, then asserts it.
 */
package com.velrovan.rsvbible.images

import android.os.Looper
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.navigation.Screen
import com.velrovan.rsvbible.server.TestServer
import com.velrovan.rsvbible.view.utils
import com.velrovan.rsvbible.view.wallpaper.listofwallpapers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowMediaPlayer
import java.time.Duration

/** Wallpapers: the wallpaper route opens its category home, and a category's route lists its wallpapers from the server. */
@RunWith(RobolectricTestRunner::class)
class WallpaperListTest {

    @Test
    fun wallpaperRouteListsTheCategorysWallpapers() {
        ShadowChoreographer.setPaused(true)
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() }
        TestServer.start()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        utils.sharedHelper.putString(activity, utils.theme, "#3e54af")
        utils.navControllerrs!!.navigate(Screen.wallpapercat.route)
        // Runs up to 100 rounds of 100 ms of looper time and 30 ms of sleep, stopping once the
        // screen records the wallpapercat route.
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (utils.readingplanScreenHandler == Screen.wallpapercat.route) break
            Thread.sleep(30)
        }
        // The current entry is wallpaperHome even though wallpapercat was the route navigated to,
        // while the handler keeps the wallpapercat route.
        assertEquals(Screen.wallpaperHome.route, utils.navControllerrs!!.currentBackStackEntry!!.destination.route)
        assertEquals(Screen.wallpapercat.route, utils.readingplanScreenHandler)

        utils.navControllerrs!!.navigate(Screen.wallpapers.route + " /1 /Sunrise")
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // The loop waits for three wallpapers, the same count the grid tests wait for in the
            // Sunrise category.
            if (listofwallpapers.size == 3) break
            Thread.sleep(30)
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        // Order is checked as well: the list is expected to keep the order 101, 102, 103.
        assertEquals(listOf("101", "102", "103"), listofwallpapers.map { it.image_id })
        assertEquals(Screen.wallpapers.route, utils.readingplanScreenHandler)
    }
}

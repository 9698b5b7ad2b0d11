/*
 * Opens a wallpaper list from the app's start and sends two finger taps to its back arrow before
 * any frame runs, then checks that the app is back on home. If each tap popped a screen, the route
 * would no longer be home's, so the final check catches a double pop.
 */
package com.velrovan.rsvbible.images

import androidx.compose.ui.semantics.SemanticsActions
import com.velrovan.rsvbible.editor.idle
import com.velrovan.rsvbible.editor.waitUntil
import com.velrovan.rsvbible.fingerTap
import com.velrovan.rsvbible.navigation.Screen
import com.velrovan.rsvbible.view.utils
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Wallpapers: the wallpaper list's back arrow (WallpapersWallpapersClosure4x1x1) leaves one screen only,
 * even when a quick second tap lands on it before the screen has gone.
 */
@RunWith(RobolectricTestRunner::class)
class WallpaperListBackTest {

    @Test
    fun doubleTapOnBackLeavesOneScreen() {
        val activity = startOnline()
        utils.navControllerrs!!.navigate(Screen.wallpapers.route + " /1 /Sunrise")
        waitFor(Screen.wallpapers.route)
        waitUntil { textNode("Sunrise") != null }
        val title = textNode("Sunrise")!!.boundsInRoot
        // The back arrow is the shown clickable lying wholly left of the title, with its centre
        // within 20 px of the title's vertical centre.
        val back = screenNodes().first { it.shown() && it.config.contains(SemanticsActions.OnClick) &&
            it.boundsInRoot.right < title.left && Math.abs(it.boundsInRoot.center.y - title.center.y) < 20 }
        fingerTap(back, activity.window.decorView)
        fingerTap(back, activity.window.decorView)
        // Fifteen idle steps after both taps let the navigation finish before the route is read.
        repeat(15) { idle() }
        assertTrue(route(), route().startsWith("home/"))
    }
}

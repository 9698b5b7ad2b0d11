/*
 * Checks that the layout chooser, opened on a started app, shows the theme-8 page and that its
 * window draws. The test checks the default APPTHEME and opens the route. Once the page's bar text
 * appears, it draws the whole decor view into a bitmap of the view's own size.
 */
package com.velrovan.rsvbible.settings

import android.graphics.Bitmap
import android.graphics.Canvas
import com.velrovan.rsvbible.library.shows
import com.velrovan.rsvbible.navigation.Screen
import com.velrovan.rsvbible.reading.openApp
import com.velrovan.rsvbible.reading.waitFor
import com.velrovan.rsvbible.view.utils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** The layout chooser (route themeschange) opens on the current layout, theme 8 by default, and draws its page. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the page is drawn into a bitmap, as the screen draws it
class ThemeEightPageTest {

    @Test
    fun theChooserDrawsTheThemeEightPage() {
        val activity = openApp("themes-device")
        // A fresh start here leaves APPTHEME at 8, so the chooser opens on that page.
        assertEquals(8, utils.APPTHEME)
        utils.navControllerrs!!.navigate(Screen.themeschange.route)
        waitFor { shows("Brother's Bible Videos") } // the theme-8 page's bar
        assertTrue(shows("Brother's Bible Videos"))
        val view = activity.window.decorView
        // Under native graphics mode this runs the real drawing code. The test passes if nothing
        // throws, and createBitmap needs the view to have a width and height above zero.
        view.draw(Canvas(Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)))
    }
}

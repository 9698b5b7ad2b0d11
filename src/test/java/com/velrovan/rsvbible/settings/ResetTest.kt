/*
 * Checks that the reset screen's confirm action puts display and speech preferences back to fixed
 * defaults and then leaves the route. First every preference is set to a non-default value through
 * utils.sharedHelper, so an assertion can pass only if the reset wrote that value. The reset
 * closure is then called directly with the activity, the nav controller and two Compose states, in
 * place of a button tap. The test checks the stored strings, the states it passed in and the
 * window's status bar.
 */
package com.velrovan.rsvbible.settings

import android.graphics.Color
import androidx.compose.runtime.mutableStateOf
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.navigation.Screen
import com.velrovan.rsvbible.server.TestServer
import com.velrovan.rsvbible.view.ResetScreenResetScreenClosure2x1x1
import com.velrovan.rsvbible.view.utils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** The reset screen's button puts back the defaults it names (light mode, speech, theme, font, sizes) and leaves. */
@RunWith(RobolectricTestRunner::class)
class ResetTest {

    @Test
    fun resetRestoresTheNamedDefaults() {
        TestServer.start()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val prefs = utils.sharedHelper
        // Each value differs from the default the reset is expected to write, so no later
        // assertion can pass with the preference left untouched.
        prefs.putBoolean(activity, utils.dark, true)
        prefs.putString(activity, utils.pitch, "2")
        prefs.putString(activity, utils.speed, "0.5")
        prefs.putString(activity, utils.theme, "#000000")
        prefs.putString(activity, utils.fontis, "/some/font.ttf")
        prefs.putString(activity, "textsize", "30")
        prefs.putString(activity, "font_space", "7")
        prefs.putString(activity, "letterspace", "40")
        val nav = utils.navControllerrs!!
        nav.navigate(Screen.resetScreen.route)
        // Idling the main looper lets navigation settle before the route is checked.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)
        assertEquals(Screen.resetScreen.route, nav.currentDestination?.route)

        // Both states start at dark and black, so the closure's writes to them show.
        val isDark = mutableStateOf(true)
        val theme = mutableStateOf(androidx.compose.ui.graphics.Color.Black)
        // The closure is built with what it captures and called at once, which runs the reset
        // button's body without composing or tapping it.
        ResetScreenResetScreenClosure2x1x1(activity, nav, isDark, theme)()
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)

        assertFalse(prefs.getBoolean(activity, utils.dark))
        assertFalse(isDark.value)
        assertEquals("1", prefs.getString(activity, utils.pitch))
        assertEquals("1", prefs.getString(activity, utils.speed))
        assertEquals("#3e54af", prefs.getString(activity, utils.theme))
        // The status bar colour is compared with the parsed default theme, so the reset must also
        // repaint the window, not only store the string.
        assertEquals(Color.parseColor("#3e54af"), activity.window.statusBarColor)
        assertEquals(activity.getString(R.string.fontfamily_euphemia), prefs.getString(activity, utils.fontis))
        // The size defaults come from utils fields turned into strings, so these checks follow
        // those fields if they change.
        assertEquals(utils.textcontent.toString(), prefs.getString(activity, "textsize"))
        assertEquals(utils.letterlinespacing.toString(), prefs.getString(activity, "font_space"))
        assertEquals(utils.lineHightspacing.toString(), prefs.getString(activity, "letterspace"))
        // The test only requires that the route has left the reset screen. Where the closure goes
        // is not checked.
        assertFalse(nav.currentDestination?.route == Screen.resetScreen.route)
    }
}

/*
 * Checks the colour-tap handler of the theme colour screen by calling its closure directly, first
 * with its leading argument true and then false. After going to themeColorSelectScreen, the stored
 * theme is read as a baseline. A tap with true must leave that baseline unchanged. A tap with
 * false must write the tapped colour from utils.color_popup to the preference, to the shared theme
 * state and to the selected state.
 */
package com.velrovan.rsvbible.settings

import java.util.concurrent.TimeUnit
import androidx.compose.runtime.mutableStateOf
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.navigation.Screen
import com.velrovan.rsvbible.server.TestServer
import com.velrovan.rsvbible.view.ThemeColorSelectScreenThemeColorSelectScreenClosure3x1
import com.velrovan.rsvbible.view.home.theme
import com.velrovan.rsvbible.view.utils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** On the theme colour route a tapped colour becomes the stored theme; in night mode it does not. */
@RunWith(RobolectricTestRunner::class)
class ThemeColorTest {

    @Test
    fun aTappedColourBecomesTheTheme() {
        TestServer.start()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        utils.navControllerrs!!.navigate(Screen.themeColorSelectScreen.route)
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        assertEquals(Screen.themeColorSelectScreen.route, utils.navControllerrs!!.currentDestination?.route)

        val before = utils.sharedHelper.getString(activity, utils.theme)
        // before!! needs the start to have stored a theme string already.
        val selected = mutableStateOf(before!!)
        // The leading true is the night-mode case, so the tap is ignored and the stored theme must
        // still equal the baseline.
        ThemeColorSelectScreenThemeColorSelectScreenClosure3x1(true, activity, selected, mutableStateOf(0))(utils.color_popup[1])
        assertEquals(before, utils.sharedHelper.getString(activity, utils.theme))

        // The same colour is tapped with false. This proves a write only if color_popup[1] differs
        // from the baseline theme.
        ThemeColorSelectScreenThemeColorSelectScreenClosure3x1(false, activity, selected, mutableStateOf(0))(utils.color_popup[1])
        assertEquals(utils.color_popup[1], utils.sharedHelper.getString(activity, utils.theme))
        // theme is the shared state the reading screen takes its colour from, so the tap updates
        // it as well as the preference.
        assertEquals(utils.color_popup[1], theme.value)
        assertEquals(utils.color_popup[1], selected.value)
    }
}

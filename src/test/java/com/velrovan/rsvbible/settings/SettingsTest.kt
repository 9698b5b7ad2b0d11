/*
 * Holds two Robolectric tests of the settings screen. The first starts the main activity with the
 * test server and seeds the theme in shared preferences and in the theme state. It then navigates
 * to the settings route and waits for SettingFeatureList to fill before checking rows 5 and 8.
 * Finally it calls the night mode and orientation closures directly with true and checks the
 * stored flags, the black status bar value and the portrait request. The second composes
 * SubscriptionCard alone in a plain ComponentActivity, finds the node that carries a toggleable
 * state, and taps it so the backing state flips.
 */
package com.velrovan.rsvbible.settings

import android.content.pm.ActivityInfo
import android.graphics.Color
import androidx.compose.runtime.mutableStateOf
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material.Switch
import androidx.compose.ui.semantics.SemanticsProperties
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.fingerTap
import com.velrovan.rsvbible.navigation.Screen
import com.velrovan.rsvbible.server.TestServer
import com.velrovan.rsvbible.view.NewSettingScreenSettingMenuScreenClosure1x5x1
import com.velrovan.rsvbible.view.NewSettingScreenSettingMenuScreenClosure1x5x4
import com.velrovan.rsvbible.talk.nodes
import com.velrovan.rsvbible.view.SettingFeatureList
import com.velrovan.rsvbible.view.SettingMenuHandler
import com.velrovan.rsvbible.view.SubscriptionCard
import com.velrovan.rsvbible.view.utils
import com.velrovan.rsvbible.view.home.theme
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

/**
 * The settings screen (route newSettingScreen) opens and lists its rows; the settings switches store night mode (black
 * status bar) and the landscape choice, which a phone keeps in portrait. A toggle row drawn by SubscriptionCard shows
 * its switch, which a finger turns.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    @Test
    fun nightModeAndOrientationSwitchesAreStored() {
        ShadowChoreographer.setPaused(true)
        TestServer.start()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        utils.sharedHelper.putString(activity, utils.theme, "#3e54af") // the splash's default theme
        theme.value = "#3e54af" // the reading screen's theme colour, which the settings bar starts from
        // navControllerrs must be non-null by this point; the !! turns a missing controller into a
        // test failure.
        utils.navControllerrs!!.navigate(Screen.newSettingScreen.route)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertEquals(Screen.newSettingScreen.route, utils.navControllerrs!!.currentDestination?.route)
        // repeat never breaks early. Once the list is non-empty, the remaining rounds do nothing,
        // so the wait lasts at most 100 rounds of about 40 ms each.
        repeat(100) { if (SettingFeatureList.isEmpty()) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); Thread.sleep(20) } }
        // single throws unless exactly one row has id 5, so a missing or duplicated night mode row
        // fails here.
        val nightMode = SettingFeatureList.single { it.id == 5 }
        assertTrue(nightMode.isToggleAvilable)
        assertTrue(SettingFeatureList.any { it.id == 8 && it.Screen == Screen.resetScreen.route })
        val isDark = mutableStateOf(false)
        val statusBar = mutableStateOf(0)
        // The closure is built with fresh states and then invoked with true, as if the switch were
        // turned on, without going through the UI.
        NewSettingScreenSettingMenuScreenClosure1x5x1(isDark, activity, statusBar)(true)
        assertTrue(utils.sharedHelper.getBoolean(activity, utils.dark))
        assertEquals(Color.BLACK, statusBar.value)

        val landscape = mutableStateOf(false)
        NewSettingScreenSettingMenuScreenClosure1x5x4(activity, landscape)(true)
        assertTrue(utils.sharedHelper.getBoolean(activity, "SCREENORIENTATION"))
        // The default Robolectric screen is phone sized, so the activity still requests portrait
        // after landscape is turned on.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.requestedOrientation)
    }

    @Test
    fun aToggleRowOfTheCardShowsItsSwitch() {
        // A plain ComponentActivity is enough here, because the card is composed on its own
        // without the server or navigation.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // The id is 5 so that the switchObject lambda below, which draws a Switch only for id 5,
        // supplies this row's switch.
        val nightMode = SettingMenuHandler(5, null, R.drawable.n_nightmode, "Night Mode", true)
        val on = mutableStateOf(false)
        activity.setContent {
            SubscriptionCard(nightMode, androidx.compose.ui.graphics.Color(0xFF3E54AF), false,
                switchObject = { id -> if (id == 5) Switch(checked = on.value, onCheckedChange = { on.value = it }) },
                onClickMenuView = {}, moreAppsNavigation = {})
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

        // first throws if no node has a ToggleableState, that is, if the card drew no switch.
        val switch = nodes(activity.window.decorView).first { it.config.contains(SemanticsProperties.ToggleableState) }
        fingerTap(switch, activity.window.decorView)
        // Idling lets the tap's handler and the recomposition run before on.value is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertTrue(on.value)
    }
}

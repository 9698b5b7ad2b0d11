package com.velrovan.rsvbible.settings

import android.content.pm.ActivityInfo
import android.graphics.Color
import androidx.compose.runtime.mutableStateOf
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.server.TestServer
import com.velrovan.rsvbible.view.NewSettingScreenSettingMenuScreenClosure1x5x1
import com.velrovan.rsvbible.view.NewSettingScreenSettingMenuScreenClosure1x5x4
import com.velrovan.rsvbible.view.utils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Job 25: the settings switches store night mode (black status bar) and the landscape choice, which a phone keeps in portrait. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    @Test
    fun nightModeAndOrientationSwitchesAreStored() {
        TestServer.start()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val isDark = mutableStateOf(false)
        val statusBar = mutableStateOf(0)
        NewSettingScreenSettingMenuScreenClosure1x5x1(isDark, activity, statusBar)(true)
        assertTrue(utils.sharedHelper.getBoolean(activity, utils.dark))
        assertEquals(Color.BLACK, statusBar.value)

        val landscape = mutableStateOf(false)
        NewSettingScreenSettingMenuScreenClosure1x5x4(activity, landscape)(true)
        assertTrue(utils.sharedHelper.getBoolean(activity, "SCREENORIENTATION"))
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.requestedOrientation)
    }
}

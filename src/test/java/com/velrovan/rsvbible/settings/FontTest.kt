/*
 * Robolectric test of the font screen. It opens the screen and calls fontFamilyApiCall directly
 * with fresh state holders, then polls until the served list is stored under utils.fontListKey. It
 * checks that font ids 1, 2 and 3 are served. With READ_MEDIA_IMAGES granted, it invokes
 * FontSelectAction on the first font. It waits until the stored font path names an existing file.
 * That path must be obbDir/Fonts/<font_name> and hold over 1000 bytes, and the selected name and
 * font family must both have changed.
 */
package com.velrovan.rsvbible.settings

import android.Manifest
import android.os.Environment
import android.os.Looper
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.font.FontFamily
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.navigation.Screen
import com.velrovan.rsvbible.server.TestServer
import com.velrovan.rsvbible.view.FontSelectAction
import com.velrovan.rsvbible.view.fontFamilyApiCall
import com.velrovan.rsvbible.view.utils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowEnvironment
import java.io.File
import java.time.Duration

/** The font screen lists the fonts the server serves; choosing one downloads it and makes it the reading font. */
@RunWith(RobolectricTestRunner::class)
class FontTest {

    @Test
    fun aServedFontIsListedDownloadedAndChosen() {
        ShadowChoreographer.setPaused(true) // frames only as the clock moves: the screen's endless animation would run on forever
        TestServer.start()
        ShadowEnvironment.addExternalDir("sdcard") // fonts are kept under obbDir
        // External storage is mounted before the activity is built, so the app's external
        // directories exist for the font download.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) // the first frame composes the app
        // The language code is stored before navigating, so it is already set when the screen
        // first composes.
        utils.sharedHelper.putString(activity, "LanguageCode", "en")
        utils.navControllerrs!!.navigate(Screen.fontDecorationScreen.route)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertEquals(Screen.fontDecorationScreen.route, utils.navControllerrs!!.currentDestination?.route)

        // what the screen runs on its first composition once a language is stored
        val selected = mutableStateOf("")
        val family = mutableStateOf<FontFamily>(FontFamily.Default)
        // family and selected are the states the call fills, so the test can read them after the
        // font is chosen.
        fontFamilyApiCall(activity, mutableStateOf(true), family, selected)
        val fonts = waitFor {
            utils.sharedHelper.getList_fontFamily(activity, utils.fontListKey).takeIf { it.isNotEmpty() }
        }
        // distinct() lets the served list repeat an id; only the set of ids, in first-seen order,
        // must be 1, 2 and 3.
        assertEquals(listOf("1", "2", "3"), fonts.map { it.font_id }.distinct())

        // The permission is granted before the action runs, so the download path is not stopped by
        // a permission check.
        shadowOf(activity.application).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        FontSelectAction(activity, fonts[0], mutableStateOf(false), selected, mutableStateOf(false), family)()
        // takeIf keeps polling while the path is stored but no file exists there yet.
        val path = waitFor { utils.sharedHelper.getString(activity, utils.fontis)?.takeIf { File(it).isFile } }
        assertEquals(File(activity.obbDir, "Fonts/" + fonts[0].font_name).absolutePath, path)
        // More than 1000 bytes rules out an empty or truncated file.
        assertTrue(File(path).length() > 1000)
        assertEquals(fonts[0].font_name, selected.value)
        assertTrue(family.value != FontFamily.Default)
    }

    /**
     * Polls get up to 200 times, each round idling the looper 20 ms and sleeping 30 ms, so at most
     * about 10 s of wall time pass. It returns the first non-null result, or throws once all
     * rounds are used up.
     */
    private fun <T> waitFor(get: () -> T?): T {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            get()?.let { return it }
            Thread.sleep(30)
        }
        throw AssertionError("timed out")
    }
}

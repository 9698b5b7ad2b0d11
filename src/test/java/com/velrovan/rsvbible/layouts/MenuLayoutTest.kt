/*
 * Checks the menu home layout (theme 2) from the layout chooser through a book pick to leaving the
 * app. After the database fill and the prefs, the chooser's apply closure is invoked directly. The
 * test then waits until the menu route is current and readName is filled. The book closure is
 * called with index 2 and a popup state, and the globals booknumber and booktitle_toalerttop are
 * compared with readName[2]. Finally a back press raises the leave-app popup, its Yes label is
 * tapped by finger, and the activity must be finishing.
 */
package com.velrovan.rsvbible.layouts

import android.os.Looper
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.mutableStateOf
import com.velrovan.rsvbible.Database.BibleDatabase
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.fingerTap
import com.velrovan.rsvbible.reading.shown
import com.velrovan.rsvbible.navigation.Screen
import com.velrovan.rsvbible.server.TestServer
import com.velrovan.rsvbible.view.MenuScreenMenuscreenClosure4x1x1x4x1x1x1x1x1
import com.velrovan.rsvbible.view.Movie
import com.velrovan.rsvbible.view.ThemeschangeCubePagerClosure2x13x1
import com.velrovan.rsvbible.view.booknumber
import com.velrovan.rsvbible.view.booktitle_toalerttop
import com.velrovan.rsvbible.view.home.readName
import com.velrovan.rsvbible.view.utils
import java.time.Duration
import kotlinx.coroutines.MainScope
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

/**
 * The menu home layout (theme 2) chosen in the layout chooser is the screen the app starts
 * on; a book picked in its book sheet (app type 1) opens the chapter-count choice for that book; Back
 * there asks whether to leave the app, and Yes closes it.
 */
@RunWith(RobolectricTestRunner::class)
class MenuLayoutTest {

    /**
     * Same polling as the other layout tests: 20 ms sleeps, 100 ms of looper time per round and 30
     * s of wall time, with no failure of its own on timeout.
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
    }

    @OptIn(ExperimentalFoundationApi::class)
    @Test
    fun chosenLayoutOpensAndABookOpensItsChapterChoice() {
        val appTheme = utils.APPTHEME
        try {
            ShadowChoreographer.setPaused(true)
            TestServer.start()
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // Reset so the wait below sees this fill complete rather than an earlier one.
            BibleDatabase.isdatabaseUpdated = false
            BibleDatabase.BibleInstance(activity)
            waitFor { BibleDatabase.isdatabaseUpdated }
            val nav = utils.navControllerrs!!
            utils.sharedHelper.putString(activity, utils.theme, "#3e54af")
            utils.sharedHelper.putBoolean(activity, utils.onboard, true)
            utils.sharedHelper.putInt(activity, "BIBLECATEGORYVALUE", 1)

            val pages = listOf(Movie(rating = 2, colorcodeOne = "#ffcaa6", colorCodeTwo = "#f86594"))
            ThemeschangeCubePagerClosure2x13x1(MainScope(), activity, pages, PagerState(currentPage = 0) { pages.size }, nav, mutableStateOf(true))()
            // The menu fills readName as it draws, so the wait needs a nonempty list as well as
            // the route before readName[2] is read below.
            waitFor { nav.currentDestination?.route == Screen.menu.route && readName.isNotEmpty() }
            assertEquals(Screen.menu.route, nav.currentDestination?.route)

            // Starts empty; the closure writes the name of the popup it raises into it.
            val popup = mutableStateOf("")
            // Book index 2 under app type 1. The checks compare booknumber and
            // booktitle_toalerttop with the same index of readName.
            MenuScreenMenuscreenClosure4x1x1x4x1x1x1x1x1(2, popup, activity, MainScope(), mutableStateOf(false), nav)()
            assertEquals(utils.theme_two_numberofchapterCount_popup, popup.value)
            assertEquals(2, booknumber)
            assertEquals(readName[2].title, booktitle_toalerttop)

            // Back on the menu asks whether to leave the app (CloseAppPopup); its Yes, tapped by a finger, closes the app
            activity.onBackPressedDispatcher.onBackPressed()
            // The label comes from resources, so it matches the popup's text in any locale.
            val yes = activity.getString(R.string.yes)
            // Named in full because the local waitFor has the same name.
            com.velrovan.rsvbible.reading.waitFor { shown(yes) != null } // draws and lays the popup out
            fingerTap(shown(yes)!!, activity.window.decorView)
            // Finishing is what closing the app leaves visible on the activity, so the wait ends
            // as soon as finish has been called.
            com.velrovan.rsvbible.reading.waitFor { activity.isFinishing }
            assertTrue(activity.isFinishing)
        } finally {
            // Restores the global theme even if a step above fails.
            utils.APPTHEME = appTheme
        }
    }
}

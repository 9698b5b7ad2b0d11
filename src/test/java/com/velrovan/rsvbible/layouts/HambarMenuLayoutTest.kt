/*
 * Checks the hamburger-menu home layout end to end under Robolectric. The test starts
 * MainActivity, fills the Bible database and waits on its isdatabaseUpdated flag, then writes the
 * prefs the screens read. It calls the layout chooser's apply closure directly with a one-page
 * list for theme 4. Next it calls the book-row closure and the chapter closure with the book list
 * from BibleViewModel, then checks the route and the book and chapter numbers saved to prefs.
 * utils.APPTHEME is saved first and restored in finally, so later tests start from the value this
 * one found.
 */
package com.velrovan.rsvbible.layouts

import android.os.Looper
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModelProvider
import com.velrovan.rsvbible.Database.BibleDatabase
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.navigation.Screen
import com.velrovan.rsvbible.server.TestServer
import com.velrovan.rsvbible.view.MenuScreenHomeMenuscreenHomeClosure10x1x1x1x2x1x1x1
import com.velrovan.rsvbible.view.MenuScreenHomeMenuscreenHomeClosure4x1x1x1x2x1x1x1x1x1
import com.velrovan.rsvbible.view.Movie
import com.velrovan.rsvbible.view.ThemeschangeCubePagerClosure2x13x1
import com.velrovan.rsvbible.view.no_of_chapter
import com.velrovan.rsvbible.view.utils
import com.velrovan.rsvbible.viewModel.BibleViewModel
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
 * The hamburger-menu home layout (theme 4) chosen in the layout chooser is the screen the app
 * starts on; a book and then a chapter picked in its book list open the reading screen there.
 */
@RunWith(RobolectricTestRunner::class)
class HambarMenuLayoutTest {

    /**
     * Polls done, sleeping 20 ms of real time and then moving the main looper's clock by 100 ms
     * each round, for up to 30 seconds of wall time. It returns quietly on timeout, so the
     * assertions after each call are what fail.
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
    fun chosenLayoutOpensAndABookChapterOpensTheReadingScreen() {
        val appTheme = utils.APPTHEME
        try {
            ShadowChoreographer.setPaused(true)
            TestServer.start()
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // The flag is reset before BibleInstance so that the wait below sees this fill finish,
            // not a value left over from earlier.
            BibleDatabase.isdatabaseUpdated = false
            BibleDatabase.BibleInstance(activity)
            waitFor { BibleDatabase.isdatabaseUpdated }
            val nav = utils.navControllerrs!!
            utils.sharedHelper.putString(activity, utils.theme, "#3e54af")
            utils.sharedHelper.putBoolean(activity, utils.onboard, true)
            // App type 1 is the one under which a book row opens the chapter grid, which the
            // chapterGrid check below relies on.
            utils.sharedHelper.putInt(activity, "BIBLECATEGORYVALUE", 1)
            utils.sharedHelper.putBoolean(activity, "onetimeshowhomescreen", false)

            // the chooser's apply button on the page of theme 4
            val pages = listOf(Movie(rating = 4, colorcodeOne = "#145277", colorCodeTwo = "#83d0cb"))
            // The closure is invoked directly in place of a tap. The single Movie's rating of 4
            // selects theme 4, and a PagerState on page 0 makes that the page applied.
            ThemeschangeCubePagerClosure2x13x1(MainScope(), activity, pages, PagerState(currentPage = 0) { pages.size }, nav, mutableStateOf(true))()
            waitFor { nav.currentDestination?.route == Screen.hambarMenuScreen.route }
            assertEquals(Screen.hambarMenuScreen.route, nav.currentDestination?.route)

            // a book row of the sheet (app type 1: it opens the chapter grid), then chapter 3
            val books = ViewModelProvider(activity)[BibleViewModel::class.java].readAllbylist()
            // These states are handed to the closures in place of the screen's own, so the test
            // can read what the closures set.
            val chapterGrid = mutableStateOf(false)
            val loader = mutableStateOf(false)
            // Index 1 is the list position of the tapped book. The checks compare against
            // books[1], and the saved book number must later read 1.
            MenuScreenHomeMenuscreenHomeClosure4x1x1x1x2x1x1x1x1x1(1, books, chapterGrid, activity, MainScope(), loader, nav)()
            assertTrue(chapterGrid.value)
            assertEquals(books[1].chapter_count, no_of_chapter)
            // Chapter index 2 is the third chapter of the grid. The saved chapternum must read 2,
            // so the index is stored as given.
            MenuScreenHomeMenuscreenHomeClosure10x1x1x1x2x1x1x1(activity, 2, chapterGrid, MainScope(), loader, nav)()
            // Reading routes carry arguments after home's route and a slash, so the wait matches
            // on that prefix rather than on equality.
            waitFor { nav.currentDestination?.route?.startsWith(Screen.home.route + "/") == true }

            assertTrue(nav.currentDestination?.route!!.startsWith(Screen.home.route + "/"))
            assertEquals(1, utils.sharedHelper.getInt(activity, utils.booknum_key))
            assertEquals(2, utils.sharedHelper.getInt(activity, utils.chapternum))
        } finally {
            // Restored even when an assertion fails, since the apply closure runs against the
            // shared global.
            utils.APPTHEME = appTheme
        }
    }
}

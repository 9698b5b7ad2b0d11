/*
 * Checks the theme-six home layout from the layout chooser through a book and a chapter to the
 * reading screen. After the database fill and the prefs, the chooser's apply closure is invoked
 * with a one-page list for theme 6. The test waits for the route and for onetimelistinsert to
 * reach 1, then runs a few more looper steps. The sheet's book closure and the dialog's chapter
 * closure are then called with a shared counter state, and the route, the counter and the saved
 * book and chapter numbers are checked. utils.APPTHEME is restored in finally.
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
import com.velrovan.rsvbible.view.Movie
import com.velrovan.rsvbible.view.ThemeschangeCubePagerClosure2x13x1
import com.velrovan.rsvbible.view.ThemesixhomeScreenBookshowpopsheetClosure3x1x1x1x2x1x1x1x1
import com.velrovan.rsvbible.view.ThemesixhomeScreenCountervalueClosure2x1x1x1
import com.velrovan.rsvbible.view.booknumber
import com.velrovan.rsvbible.view.no_of_chapter
import com.velrovan.rsvbible.view.onetimelistinsert
import com.velrovan.rsvbible.view.utils
import com.velrovan.rsvbible.viewModel.BibleViewModel
import java.time.Duration
import kotlinx.coroutines.MainScope
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowMediaPlayer

/**
 * The theme-six home layout chosen in the layout chooser is the screen the app starts on
 * (its menu list is built as it draws); a book of its book sheet (app type 1: it opens the chapter
 * dialog) and then a chapter of that dialog open the reading screen there.
 */
@RunWith(RobolectricTestRunner::class)
class ThemeSixLayoutTest {

    /**
     * Polls done with 20 ms sleeps and 100 ms of looper time per round for up to 30 s of wall
     * time. It does not fail on timeout, so the following assertions carry the failure.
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
            // Every media source gets an empty MediaInfo, so ShadowMediaPlayer does not fail on
            // sources it has no info for.
            ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() }
            TestServer.start()
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // Reset so the wait sees this fill finish, not one from before.
            BibleDatabase.isdatabaseUpdated = false
            BibleDatabase.BibleInstance(activity)
            waitFor { BibleDatabase.isdatabaseUpdated }
            val nav = utils.navControllerrs!!
            utils.sharedHelper.putString(activity, utils.theme, "#3e54af")
            utils.sharedHelper.putBoolean(activity, utils.onboard, true)
            utils.sharedHelper.putInt(activity, "BIBLECATEGORYVALUE", 1)

            // the chooser's apply button on the page of theme 6
            val pages = listOf(Movie(rating = 6, colorcodeOne = "#313131", colorCodeTwo = "#6DADDB"))
            // Invoked directly in place of a tap. The single page, on page 0, carries rating 6 for
            // theme 6.
            ThemeschangeCubePagerClosure2x13x1(MainScope(), activity, pages, PagerState(currentPage = 0) { pages.size }, nav, mutableStateOf(true))()
            // onetimelistinsert reaching 1 marks that the menu list was built while the screen
            // drew, so the wait needs it as well as the route.
            waitFor { nav.currentDestination?.route == Screen.themesixhomeScreen.route && onetimelistinsert == 1 }
            // Five more 100 ms steps let frames and posted work after that first build run. The
            // check for exactly 1 below then shows the list was not built a second time.
            repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
            assertEquals(Screen.themesixhomeScreen.route, nav.currentDestination?.route)
            assertEquals(1, onetimelistinsert)

            // a New Testament book of the sheet, then its chapter 3
            val books = ViewModelProvider(activity)[BibleViewModel::class.java].readAllbylist()
            // Stands for the dialog's open state that the two closures share.
            val counter = mutableStateOf(false)
            // Index 40 is passed as the book. The checks expect booknumber to be the same 40 and
            // the chapter count to come from books[40], so the index is stored unchanged.
            ThemesixhomeScreenBookshowpopsheetClosure3x1x1x1x2x1x1x1x1(40, books, counter)()
            assertTrue(counter.value)
            assertEquals(40, booknumber)
            assertEquals(books[40].chapter_count, no_of_chapter)
            // Chapter index 2, the third chapter. Besides navigating, the closure sets counter
            // back to false, which closes the dialog.
            ThemesixhomeScreenCountervalueClosure2x1x1x1(activity, 2, counter, nav)()
            // Reading routes end in arguments after home's route and a slash, so the wait matches
            // the prefix.
            waitFor { nav.currentDestination?.route?.startsWith(Screen.home.route + "/") == true }

            assertTrue(nav.currentDestination?.route!!.startsWith(Screen.home.route + "/"))
            assertFalse(counter.value)
            // The saved prefs hold the same book index and chapter index that were passed to the
            // closures.
            assertEquals(40, utils.sharedHelper.getInt(activity, utils.booknum_key))
            assertEquals(2, utils.sharedHelper.getInt(activity, utils.chapternum))
        } finally {
            // Restored even if an assertion above fails.
            utils.APPTHEME = appTheme
        }
    }
}

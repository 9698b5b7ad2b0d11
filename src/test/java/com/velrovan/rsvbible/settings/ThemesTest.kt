/*
 * Checks the apply action of the home-layout pager: it stores the theme of the page the pager
 * shows, updates utils.APPTHEME and restarts navigation. The test opens the themeschange route and
 * builds two pages with ratings 2 and 6. It calls the apply closure with a PagerState on page 1,
 * so the expected theme is the second page's rating, 6. APPTHEME is a global other tests read, so
 * its earlier value is saved and put back in finally.
 */
package com.velrovan.rsvbible.settings

import java.util.concurrent.TimeUnit
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.mutableStateOf
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.navigation.Screen
import com.velrovan.rsvbible.server.TestServer
import com.velrovan.rsvbible.view.Movie
import com.velrovan.rsvbible.view.ThemeschangeCubePagerClosure2x13x1
import com.velrovan.rsvbible.view.utils
import kotlinx.coroutines.MainScope
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The home layout pager (route themeschange) opens; its apply button stores the shown page's theme and starts the app again at the splash. */
@RunWith(RobolectricTestRunner::class)
class ThemesTest {

    @OptIn(ExperimentalFoundationApi::class)
    @Test
    fun applyingAPageStoresItsThemeAndRestarts() {
        val appTheme = utils.APPTHEME
        try {
            TestServer.start()
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            val nav = utils.navControllerrs!!
            utils.sharedHelper.putString(activity, utils.theme, "#3e54af") // the splash's default theme
            nav.navigate(Screen.themeschange.route)
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            assertEquals(Screen.themeschange.route, nav.currentDestination?.route)

            // A page's rating is what gets stored as the theme. Page 1 has rating 6, the value the
            // checks below expect.
            val pages = listOf(Movie(rating = 2, colorcodeOne = "#ffcaa6", colorCodeTwo = "#f86594"), Movie(rating = 6, colorcodeOne = "#313131", colorCodeTwo = "#6DADDB"))
            val clicked = mutableStateOf(true)
            // PagerState(currentPage = 1), with pages.size as its page count, puts the pager on
            // the second page without composing it. MainScope gives the closure a main-thread
            // scope for any coroutine it starts.
            ThemeschangeCubePagerClosure2x13x1(MainScope(), activity, pages, PagerState(currentPage = 1) { pages.size }, nav, clicked)()
            // Idling lets the restart's navigation run.
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)

            // Both the value stored under APPTHEMESTORE and the in-memory APPTHEME must be 6, the
            // rating at index 1.
            assertEquals(6, utils.sharedHelper.getInt(activity, utils.APPTHEMESTORE))
            assertEquals(6, utils.APPTHEME)
            // started again: the chooser is gone from the back stack (the splash may already have handed on to the next screen)
            assertTrue(runCatching { nav.getBackStackEntry(Screen.themeschange.route) }.isFailure)
            // Applying clears the clicked state the closure was given.
            assertFalse(clicked.value)
        } finally {
            // Restoring APPTHEME keeps this test's 6 from carrying over to later tests in the same
            // process.
            utils.APPTHEME = appTheme
        }
    }
}

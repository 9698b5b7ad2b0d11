/*
 * Starts the activity with frames paused, stores two favourites through the view model, then
 * navigates to the fav route with index 1. It steps the looper clock until the screen reports
 * itself composed. The checks then read the navigation destination and two fields of utils that
 * the screen sets.
 */
package com.velrovan.rsvbible.library

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import com.velrovan.rsvbible.Entity.roomEntity.favourite
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.navigation.Screen
import com.velrovan.rsvbible.server.TestServer
import com.velrovan.rsvbible.view.utils
import com.velrovan.rsvbible.viewModel.Favouriteviewmodel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowMediaPlayer
import java.time.Duration

/** The favourite image quotes open on the fav route, on the tapped page of the saved favourites. */
@RunWith(RobolectricTestRunner::class)
class FavouriteQuotesTest {

    @Test
    fun theFavRouteOpensTheSavedFavourites() {
        // While paused, the choreographer sends a frame only when the main looper's clock is
        // advanced, so each idleFor below is what drives composition.
        ShadowChoreographer.setPaused(true)
        // Every MediaPlayer data source gets empty media info, so preparing the click sound does
        // not fail.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() } // the click sound
        TestServer.start()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        utils.sharedHelper.putString(activity, utils.theme, "#3e54af") // the splash's default theme
        val favourites = ViewModelProvider(activity).get(Favouriteviewmodel::class.java)
        favourites.insertimages(favourite(0, "11", "http://127.0.0.1/a.jpg", 1L))
        favourites.insertimages(favourite(0, "12", "http://127.0.0.1/b.jpg", 2L))

        // The space before /1 matches the route pattern " /{index}" asserted below.
        utils.navControllerrs!!.navigate(Screen.fav.route + " /1")
        // frames come only as the clock moves: move it until the route's content has composed
        for (i in 0 until 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (utils.screenBackCondition == "FavScreen") break
        }
        // The destination reports the route's pattern, not the filled-in route.
        assertEquals(Screen.fav.route + " /{index}", utils.navControllerrs!!.currentDestination?.route)
        assertEquals("FavScreen", utils.screenBackCondition)
        assertEquals(Screen.fav.route, utils.readingplanScreenHandler)
    }
}

/*
 * Calls the download screen's favourite closure directly with two wallpapers and page 1, and
 * checks the stored id. It then navigates to the favourites route and reads the view model's
 * getalldata list. The same wallpaperfavourite_viewmodel instance, taken from the activity's
 * ViewModelProvider, is used in both halves of the test.
 */
package com.velrovan.rsvbible.images

import android.os.Looper
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModelProvider
import com.velrovan.rsvbible.Entity.gentral_model.nativead_model
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.navigation.Screen
import com.velrovan.rsvbible.view.utils
import com.velrovan.rsvbible.view.wallpaper.WallpaperDownloadWallpaperdownloadIUIClosure5x4x1x1x2
import com.velrovan.rsvbible.viewModel.wallpaperfavourite_viewmodel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowMediaPlayer
import java.time.Duration

/** Wallpapers: the download screen's favourite button stores the shown wallpaper, and the favourites route lists it. */
@RunWith(RobolectricTestRunner::class)
class WallpaperFavouriteTest {

    @Test
    fun favouriteIsStoredAndListed() {
        ShadowChoreographer.setPaused(true)
        // Paused frames and an empty media info for the click sounds match startOnline's setup,
        // without its network and splash waits.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        utils.sharedHelper.putString(activity, utils.theme, "#3e54af")
        val model = ViewModelProvider(activity)[wallpaperfavourite_viewmodel::class.java]
        val walls = arrayListOf(nativead_model("101", "http://127.0.0.1/a.jpg", "Sunrise 1", 0), nativead_model("102", "http://127.0.0.1/b.jpg", "Sunrise 2", 1))
        val faved = mutableStateOf(false)

        // Page 1 picks the second wallpaper, so 102 is the id expected in the store.
        WallpaperDownloadWallpaperdownloadIUIClosure5x4x1x1x2(walls, mutableStateOf(false), model, faved, mutableIntStateOf(1))()
        assertTrue(faved.value)
        assertTrue(model.checkfavimage("102"))

        utils.navControllerrs!!.navigate(Screen.wallapaperfav.route + " /0")
        // Polls up to 100 times and stops once the screen has set screenBackCondition to its name
        // and getalldata holds entries. On timeout it falls through to the assertions.
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (utils.screenBackCondition == "wallapaperfavScreen" && model.getalldata.value?.isNotEmpty() == true) break
            Thread.sleep(30)
        }
        // An extra 300 ms of looper time lets any pending update land before the final reads.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        assertEquals("wallapaperfavScreen", utils.screenBackCondition)
        // Only 102 is listed, so the closure stored just the page's wallpaper and not the one at
        // index 0.
        assertEquals(listOf("102"), model.getalldata.value!!.map { it.wall_id })
    }
}

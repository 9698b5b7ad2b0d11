/*
 * Robolectric test of the background-music screen without a network. Frames are held back by a
 * paused choreographer, so they come only as the main looper's clock is advanced. It starts
 * MainActivity against TestServer, removes every transport from the active network and navigates
 * to the music screen. It then advances the clock until the no-internet description appears. The
 * test checks that the route is still the music screen and that both that description and the
 * Retry label are among the texts drawn.
 */
package com.velrovan.rsvbible.settings

import android.net.ConnectivityManager
import android.os.Looper
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.navigation.Screen
import com.velrovan.rsvbible.server.TestServer
import com.velrovan.rsvbible.talk.texts
import com.velrovan.rsvbible.view.utils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.time.Duration

/** Offline: the music screen shows the no-internet message and its Retry instead of a track list. */
@RunWith(RobolectricTestRunner::class)
class BackgroundMusicOfflineTest {

    @Test
    fun offlineTheMusicScreenOffersRetry() {
        // With the choreographer paused, each idleFor call below decides how many frames run.
        ShadowChoreographer.setPaused(true)
        // Every data source gets a default MediaInfo, so a MediaPlayer the app may create does not
        // fail for lack of registered media.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() }
        TestServer.start()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The first 100 ms let the app's first frames compose before preferences and navigation
        // are used.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        utils.sharedHelper.putString(activity, utils.theme, "#3e54af") // the splash's default theme
        val network = activity.getSystemService(ConnectivityManager::class.java)!! // a network with no transport: offline
        shadowOf(network).setNetworkCapabilities(network.activeNetwork, ShadowNetworkCapabilities.newInstance())
        utils.navControllerrs!!.navigate(Screen.Background_music.route)
        val offline = activity.getString(R.string.no_internet_desc)
        // This runs at most 100 steps of 50 ms, so up to 5 s of looper time; once the message is
        // shown, the remaining steps idle no further.
        repeat(100) { if (!texts(activity.window.decorView).contains(offline)) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }
        // A further 100 ms after the message appears lets the rest of the offline content draw
        // before the texts are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

        assertEquals(Screen.Background_music.route, utils.navControllerrs!!.currentDestination?.route)
        val shown = texts(activity.window.decorView)
        assertTrue(shown.toString(), shown.contains(offline))
        assertTrue(shown.toString(), shown.contains(activity.getString(R.string.feedbace_Retry)))
    }
}

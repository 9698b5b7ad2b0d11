/*
 * A Robolectric test that the home banners are fetched and stored. It starts the activity against
 * the test server and waits for the Bible database update to finish. It then navigates to the menu
 * screen and polls the banner DAO until banner "1" is present.
 */
package com.velrovan.rsvbible.calendar

import android.os.Looper
import com.velrovan.rsvbible.Database.BibleDatabase
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.databases.bibleDatabase
import com.velrovan.rsvbible.navigation.Screen
import com.velrovan.rsvbible.server.TestServer
import com.velrovan.rsvbible.view.utils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowMediaPlayer
import java.time.Duration

/** The home screen asks the server for its festival banners (gethomebannerApi) and stores them in the banner table. */
@RunWith(RobolectricTestRunner::class)
class HomeBannerTest {

    /**
     * A 30-second limit. Each turn sleeps 20 ms of real time for the background threads, then
     * advances the main looper by 100 ms.
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
    }

    @Test
    fun theHomeScreenStoresTheServersBanners() {
        ShadowChoreographer.setPaused(true)
        // Every media source reports empty media info, so a MediaPlayer created during start-up
        // can prepare under Robolectric.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() }
        TestServer.start()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        // The flag is cleared before BibleInstance, so the wait below only passes once this call
        // has finished its update.
        BibleDatabase.isdatabaseUpdated = false
        BibleDatabase.BibleInstance(activity)
        waitFor { BibleDatabase.isdatabaseUpdated }
        utils.sharedHelper.putString(activity, utils.theme, "#3e54af")
        utils.navControllerrs!!.navigate(Screen.hambarMenuScreen.route)

        val banners = bibleDatabase.getInstance(activity).bannnerDaos()
        waitFor { banners.checkBannerId("1") }
        assertEquals("Verse of the day", banners.getSingleBannerId("1").banner_name)
        // A few more looper turns let pending main-thread work finish before the test ends.
        repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
    }
}

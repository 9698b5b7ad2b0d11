/*
 * Starts the stub server and the app, navigates with concrete arguments, and checks that
 * navigation matched the route pattern. It then waits for textresponseedit and checks that every
 * quote belongs to category 11 and that the first has the stub's text.
 */
package com.velrovan.rsvbible.quotes

import android.os.Looper
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.server.TestServer
import com.velrovan.rsvbible.view.TextQuotes.textresponseedit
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

/** The text-quote editor route loads the quotes of its category from the server. */
@RunWith(RobolectricTestRunner::class)
class TextQuotesEditorTest {

    @Test
    fun editorRouteLoadsTheCategoryQuotes() {
        ShadowChoreographer.setPaused(true)
        // The rows take the click player; a device has its sound, so Robolectric gets one too.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() }
        TestServer.start()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        utils.sharedHelper.putString(activity, utils.theme, "#3e54af")
        utils.navControllerrs!!.navigate("textquoteseditor /11 /Hope /0")
        // The current destination reports the pattern with its placeholders, spaces included, not
        // the filled-in string passed to navigate.
        assertEquals("textquoteseditor /{imagecategoryid} /{imagecategoryname} /{index}",
            utils.navControllerrs!!.currentDestination?.route)

        // Up to 100 rounds of 100 ms looper clock plus 50 ms real sleep, while the server's answer
        // arrives on another thread.
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (textresponseedit != null) break
            Thread.sleep(50)
        }
        // The list of quotes draws its rows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))
        val quotes = textresponseedit!!.data
        // Reduced to a set, so a single quote from another category makes the assertion fail.
        assertEquals(setOf("11"), quotes.map { it.category_id }.toSet())
        assertEquals("Hope thought number 1, written for the stub server.", quotes[0].quotes_name)
    }
}

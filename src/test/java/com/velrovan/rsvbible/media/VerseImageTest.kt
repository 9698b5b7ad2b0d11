/*
 * Opens the verse-on-image editor route for book 1, chapter 1 and polls until the editor's
 * background list is filled from the local server. With no category id stored beforehand, the
 * screen first fetches the app info, which stores verseditid. The background images are then
 * loaded using that id, so both results are checked.
 */
package com.velrovan.rsvbible.media

import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.server.TestServer
import com.velrovan.rsvbible.view.utils
import com.velrovan.rsvbible.view.verseeditor.verseeditorvalue
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** Put a verse on an image: the quotesImagecategory route loads the editor's backgrounds from the server. */
@RunWith(RobolectricTestRunner::class)
class VerseImageTest {

    @Test
    fun verseImageRouteLoadsTheBackgrounds() {
        ShadowChoreographer.setPaused(true) // frames only as the clock moves: the editor animates without end
        TestServer.start()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // With frames paused, 500 ms of looper time lets start-up finish before navigating.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)
        // The three arguments fill "/{index}", "/{booknum}" and "/{chapternum}" in that order.
        utils.navControllerrs!!.navigate("quotesImagecategory /0 /1 /1")
        assertEquals("quotesImagecategory /{index} /{booknum} /{chapternum}", utils.navControllerrs!!.currentBackStackEntry!!.destination.route)

        // with no category id stored yet, the screen fetches the app info (verseditid), then the backgrounds
        for (i in 0 until 100) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            if (verseeditorvalue.isNotEmpty()) break
            Thread.sleep(50)
        }
        // verseditid holds "1", so the app info request finished before the backgrounds were
        // loaded.
        assertEquals("1", utils.sharedHelper.getString(activity, "verseditid"))
        assertEquals(listOf("Sunrise 1", "Sunrise 2", "Sunrise 3"), verseeditorvalue.map { it.image_name })
    }
}

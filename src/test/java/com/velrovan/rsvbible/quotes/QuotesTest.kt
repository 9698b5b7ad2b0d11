/*
 * Starts the stub server and the app, stores the image and text category ids, navigates to quotes,
 * and takes that screen's mainviewmodel from its back-stack entry. It then pumps the main looper
 * until both Imageresponse and textresponse are set, and compares their first category names with
 * the stub data in order.
 */
package com.velrovan.rsvbible.quotes

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.mainviewmodel
import com.velrovan.rsvbible.server.TestServer
import com.velrovan.rsvbible.view.utils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

/** The quotes route loads the image and text quote categories of the app's stored ids from the server. */
@RunWith(RobolectricTestRunner::class)
class QuotesTest {

    @Test
    fun quotesRouteLoadsBothCategoryLists() {
        // With frames paused, composition only happens when the looper clock below is advanced.
        ShadowChoreographer.setPaused(true)
        TestServer.start()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        utils.sharedHelper.putString(activity, utils.theme, "#3e54af")
        utils.sharedHelper.putString(activity, "imagecatid", "1")
        utils.sharedHelper.putString(activity, "textcatid", "1")
        utils.navControllerrs!!.navigate("quotes")
        val entry = utils.navControllerrs!!.currentBackStackEntry!!
        assertEquals("quotes", entry.destination.route)

        // The model is keyed to the quotes entry, so this returns the instance the screen itself
        // uses.
        val model = ViewModelProvider(entry)[mainviewmodel::class.java]
        // At most 100 rounds of 100 ms looper clock plus 50 ms real sleep, which gives the server
        // threads time to answer; if neither response arrives, the !! below fails.
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (model.Imageresponse != null && model.textresponse != null) break
            Thread.sleep(50)
        }
        // take keeps extra categories from failing the test, but order counts.
        assertEquals(listOf("Sunrise", "Flowers", "Wallpapers"), model.Imageresponse!!.data.map { it.category_name }.take(3))
        assertEquals(listOf("Hope", "Peace"), model.textresponse!!.data.map { it.category_name }.take(2))
    }
}

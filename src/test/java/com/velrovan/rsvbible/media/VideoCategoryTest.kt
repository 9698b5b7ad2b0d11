/*
 * Checks that the videocategory route fills its view model with the server's video categories. It
 * starts the stub server and the activity, navigates to the route, then polls the view model held
 * by that route's back-stack entry until its video response carries data. Each poll idles the main
 * looper 100 ms and sleeps 50 ms, for at most 100 rounds. It then checks the stored video category
 * id and the category names in server order.
 */
package com.velrovan.rsvbible.media

import java.util.concurrent.TimeUnit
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
import org.robolectric.shadows.ShadowLooper

/** Videos: the videocategory route loads the app's video categories from the server into its view model. */
@RunWith(RobolectricTestRunner::class)
class VideoCategoryTest {

    @Test
    fun videoCategoryRouteLoadsTheCategories() {
        TestServer.start()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        utils.navControllerrs!!.navigate("videocategory")
        val entry = utils.navControllerrs!!.currentBackStackEntry!!
        assertEquals("videocategory", entry.destination.route)

        // the screen first fetches the app info (videocatid), then the categories
        var categories: List<String>? = null
        for (i in 0 until 100) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            // The provider is keyed on the route's entry, not the activity, so it returns that
            // route's view model instance; the value stays null until the response arrives, which
            // keeps the loop going.
            categories = ViewModelProvider(entry)[mainviewmodel::class.java].videoresponse?.data?.map { it.category_name }
            if (categories != null) break
            Thread.sleep(50)
        }
        assertEquals("1", utils.sharedHelper.getString(activity, "videocatid"))
        assertEquals(listOf("Stories", "Songs"), categories)
    }
}

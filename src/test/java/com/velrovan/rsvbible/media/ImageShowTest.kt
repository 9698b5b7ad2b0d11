/*
 * Navigates to the imageshow route with category id 1 and name Sunrise, then polls the view model
 * of that back-stack entry until the category's images arrive from the local server. The route's
 * argument pattern is checked first, so a failure there points at routing rather than loading.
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

/** Images of a category: the imageshow route loads the category's images from the server into its view model. */
@RunWith(RobolectricTestRunner::class)
class ImageShowTest {

    @Test
    fun imageshowRouteLoadsTheCategoryImages() {
        TestServer.start()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        utils.sharedHelper.putString(activity, utils.theme, "#3e54af") // the splash's default theme
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        // The arguments fill the "/{imagecategoryid}" and "/{imagecategoryname}" segments,
        // including the spaces the route pattern contains.
        utils.navControllerrs!!.navigate("imageshow /1 /Sunrise")
        // The view model is scoped to this entry, so ViewModelProvider(entry) returns the same
        // instance the screen loads into.
        val entry = utils.navControllerrs!!.currentBackStackEntry!!
        assertEquals("imageshow /{imagecategoryid} /{imagecategoryname}", entry.destination.route)

        var images: List<String>? = null
        // This polls up to 100 times, each with 100 ms of looper time and a 50 ms real sleep,
        // until Imageshown holds data.
        for (i in 0 until 100) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            images = ViewModelProvider(entry)[mainviewmodel::class.java].Imageshown?.data?.map { it.image_name }
            if (images != null) break
            Thread.sleep(50)
        }
        assertEquals(listOf("Sunrise 1", "Sunrise 2", "Sunrise 3"), images)
    }
}

/*
 * Opens the single image route with a one-image list carried in the route itself. It then fires
 * the like button's click action twice in a row, with no frames between, and reads the Favourite
 * store directly. Because both calls use one captured action and the screen has not recomposed,
 * they start from the same state. The assertion expects exactly one stored id afterwards.
 */
package com.velrovan.rsvbible.images

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.editor.idle
import com.velrovan.rsvbible.editor.nodes
import com.velrovan.rsvbible.editor.waitUntil
import com.velrovan.rsvbible.model.imagecatergoriesData
import com.velrovan.rsvbible.navigation.Screen
import com.velrovan.rsvbible.server.TestServer
import com.velrovan.rsvbible.view.utils
import com.velrovan.rsvbible.viewModel.Favouriteviewmodel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowChoreographer
import java.net.URLEncoder

/** A double tap on the single image screen's like button (both taps before the screen redraws) keeps one Favourite entry. */
@RunWith(RobolectricTestRunner::class)
class SingleImageFavouriteTwiceTest {

    @Test
    fun likeTappedTwiceKeepsOneEntry() {
        ShadowChoreographer.setPaused(true)
        val server = TestServer.start()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        // A theme colour is stored before the screen opens, so the screen finds a value when it
        // composes.
        utils.sharedHelper.putString(activity, utils.theme, "#3e54af")
        // Each text the route carries is URL-encoded so that the URL's slashes and colon cannot
        // split the route's path segments.
        fun enc(s: String) = URLEncoder.encode(s, "UTF-8")
        val list = listOf(imagecatergoriesData(enc("Stub Images"), enc(server.baseUrl() + "/files/media/image_101.jpg"), "101", enc("Sunrise 1")))
        // The list travels as JSON in the imageList argument; 0 and Sunrise fill the index and
        // value arguments.
        utils.navControllerrs!!.navigate(Screen.singleimage.route + " /${Gson().toJson(list)} /0 /Sunrise")
        val like = { nodes().firstOrNull { n -> n.config.contains(SemanticsActions.OnClick) &&
            n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == activity.getString(R.string.label_like) } } }
        waitUntil { like() != null }

        // The click action is read once, so both calls hit the same lambda the button held before
        // any redraw.
        val tap = like()!!.config[SemanticsActions.OnClick].action!!
        tap()
        tap()
        // One idle step lets queued work settle. getallimages_List then reads the repository
        // directly rather than any observed list.
        idle()
        val favourites = ViewModelProvider(activity)[Favouriteviewmodel::class.java]
        assertEquals(listOf("101"), favourites.repository.getallimages_List().map { it.image_id })
    }
}

/*
 * Walks two grids of the running app by finger: the images of a quotes category, and the library's
 * favourite images tab. It starts online through startOnline and navigates with the shared nav
 * controller. Cells are found with textNode and tappablesBelow, which collect the clickable nodes
 * laid out under a heading's bottom edge. Each step calls waitFor before counting or tapping, so
 * the screen being left has stopped first.
 */
package com.velrovan.rsvbible.images

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import com.velrovan.rsvbible.Entity.roomEntity.favourite
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.editor.waitUntil
import com.velrovan.rsvbible.navigation.Screen
import com.velrovan.rsvbible.server.TestServer
import com.velrovan.rsvbible.view.utils
import com.velrovan.rsvbible.viewModel.Favouriteviewmodel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The image grids draw their cells in the columns the splash sets (gridcellimage). From the app's
 * start, a category of the quotes screen opens its images, whose cell opens the single image; a favourite image's cell
 * in the library opens the favourites screen, drawn with its download button.
 */
@RunWith(RobolectricTestRunner::class)
class ImageGridTest {

    @Test
    fun gridCellsOpenTheSingleImageAndTheFavourite() {
        val activity = startOnline()
        utils.navControllerrs!!.navigate(Screen.quotes.route)
        waitFor(Screen.quotes.route)
        waitUntil { textNode("Sunrise") != null }
        activity.tap(textNode("Sunrise")!!)
        // The cells are recomputed on each call because the heading node and the grid change
        // between frames. An absent heading gives an empty list rather than null.
        val cells = { textNode("Sunrise")?.let { tappablesBelow(it.boundsInRoot.bottom) }.orEmpty() }
        waitFor("imageshow")
        // The wait ends when three cells are laid out below the Sunrise heading; it does not check
        // what they show.
        waitUntil { cells().size == 3 }
        assertEquals(3, cells().size)
        activity.tap(cells()[0])
        waitFor(Screen.singleimage.route)
        // The destination's route is the registered template with its placeholders, not the values
        // it was opened with.
        assertEquals("singleimage /{imageList} /{index} /{value}", route())

        // The favourite image is inserted directly through the view model so the library tab has
        // one entry. Its URL is on the test server's files path.
        ViewModelProvider(activity)[Favouriteviewmodel::class.java]
            .insertimages(favourite(0, "102", TestServer.start().baseUrl() + "/files/media/image_102.jpg", 1L))
        utils.navControllerrs!!.navigate(Screen.mylib.route + "/3")
        // The tab label is padded with one space on each side, and textNode matches the whole text
        // exactly, so the padding must be kept.
        val tab = " " + activity.getString(R.string.label_image_quotes) + " "
        val favourites = { textNode(tab)?.let { tappablesBelow(it.boundsInRoot.bottom) }.orEmpty() }
        waitFor(Screen.mylib.route)
        waitUntil { favourites().size == 2 } // the card and its menu button
        // Of the two tappables, the one with the larger area is taken as the card, because the
        // menu button is the smaller of the two.
        activity.tap(favourites().maxBy { it.boundsInRoot.width * it.boundsInRoot.height }) // the card, not its menu button
        waitFor(Screen.fav.route)
        assertTrue(route(), route().startsWith(Screen.fav.route + " /"))
        // the favourites screen took the library's place, drawn with its download button (its icon a vector: vectorResource)
        assertNull(textNode(tab))
        // The download button is recognised only by its Button role together with an empty content
        // description.
        assertTrue(screenNodes().any { it.config.getOrNull(SemanticsProperties.Role) == Role.Button &&
            it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("") })
    }
}

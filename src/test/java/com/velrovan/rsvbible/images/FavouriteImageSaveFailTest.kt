/*
 * Makes saving a favourite image fail by putting a plain file where its folder goes, then taps the
 * favourite screen's download button and checks that the failure text shows and the saved text
 * does not. The favourite row points at the test server's image 102, so the screen has an image to
 * offer before the download is tried.
 */
package com.velrovan.rsvbible.images

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import com.velrovan.rsvbible.Entity.roomEntity.favourite
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.editor.texts
import com.velrovan.rsvbible.editor.waitUntil
import com.velrovan.rsvbible.navigation.Screen
import com.velrovan.rsvbible.server.TestServer
import com.velrovan.rsvbible.view.image.folderpath
import com.velrovan.rsvbible.view.utils
import com.velrovan.rsvbible.viewModel.Favouriteviewmodel
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Favourite image quotes: when the image cannot be written, the download button says that something went wrong, not that it was saved. */
@RunWith(RobolectricTestRunner::class)
class FavouriteImageSaveFailTest {

    @Test
    fun aFailedWriteIsNotShownAsSaved() {
        val activity = startOnline()
        ViewModelProvider(activity)[Favouriteviewmodel::class.java]
            .insertimages(favourite(0, "102", TestServer.start().baseUrl() + "/files/media/image_102.jpg", 1L))
        // folderpath gives the file that image "102" would be written to; its parent is the folder
        // that the plain file replaces.
        val folder = folderpath("102", activity).parentFile!!
        folder.deleteRecursively(); folder.parentFile!!.mkdirs(); folder.createNewFile() // a file where the images folder goes
        // The route is built with its " /0" suffix as it stands.
        utils.navControllerrs!!.navigate(Screen.fav.route + " /0")
        // The download button is the shown Button whose content description is a single empty
        // string; it is looked up again on each call because the screen composes only after the
        // navigation.
        val download = { screenNodes().firstOrNull { it.shown() && it.config.getOrNull(SemanticsProperties.Role) == Role.Button &&
            it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("") } }
        waitFor(Screen.fav.route)
        waitUntil { download() != null }
        activity.tap(download()!!)
        val saved = activity.getString(R.string.label_saved_in_Gallery)
        val failed = activity.getString(R.string.something_went_wrong)
        // The wait ends on whichever text shows first, and the two asserts then require that it
        // was the failure and that the saved text never joined it.
        waitUntil { saved in texts() || failed in texts() }
        assertTrue(failed in texts())
        assertFalse(saved in texts())
    }
}

/*
 * Makes saving a favourite wallpaper fail by putting a plain file where the wallpapers folder
 * goes, then taps the favourite wallpapers pager's download button and checks for the error toast
 * with no saved text. The favourite row for wallpaper "101" is stored first and confirmed through
 * the view model, then the folder is blocked, and only then is the pager opened.
 */
package com.velrovan.rsvbible.images

import android.Manifest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import com.velrovan.rsvbible.Entity.roomEntity.wallpaper_favourite
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.editor.texts
import com.velrovan.rsvbible.editor.waitUntil
import com.velrovan.rsvbible.navigation.Screen
import com.velrovan.rsvbible.server.TestServer
import com.velrovan.rsvbible.view.utils
import com.velrovan.rsvbible.view.wallpaper.folderpath4
import com.velrovan.rsvbible.viewModel.wallpaperfavourite_viewmodel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The favourite wallpapers pager's download button: when the wallpaper cannot be written, it says there was an error, not that it was saved. */
@RunWith(RobolectricTestRunner::class)
class WallpaperFavouriteSaveFailTest {

    @Test
    fun aFailedWriteIsNotShownAsSaved() {
        val activity = startOnline()
        shadowOf(activity.application).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        val model = ViewModelProvider(activity)[wallpaperfavourite_viewmodel::class.java]
        model.insertimages(wallpaper_favourite(0, "101", TestServer.start().baseUrl() + "/files/media/image_101.jpg", 1L))
        // checkfavimage("101") turning true shows that the inserted row is readable before the
        // pager is opened.
        waitUntil { model.checkfavimage("101") }
        // The folder is the parent of the file path built from the img_ string plus "101", the
        // name used for this wallpaper.
        val folder = folderpath4(activity.getString(R.string.img_) + "101", activity).parentFile!!
        folder.deleteRecursively(); folder.parentFile!!.mkdirs(); folder.createNewFile() // a file where the wallpapers folder goes
        utils.navControllerrs!!.navigate(Screen.wallapaperfav.route + " /0")
        // The download button is the shown node whose content description is exactly "Www".
        val download = { screenNodes().firstOrNull { it.shown() && it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("Www") } }
        waitFor(Screen.wallapaperfav.route)
        waitUntil { download() != null }
        activity.tap(download()!!)
        val saved = activity.getString(R.string.label_saved_in_Gallery)
        val error = activity.getString(R.string.error)
        // The error comes as a toast while the saved message is screen text, so the wait watches
        // both places.
        waitUntil { ShadowToast.getTextOfLatestToast() == error || saved in texts() }
        assertEquals(error, ShadowToast.getTextOfLatestToast())
        assertFalse(saved in texts())
    }
}

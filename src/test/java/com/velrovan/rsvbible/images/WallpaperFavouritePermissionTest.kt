/*
 * Makes the platform report that the image permission's rationale should be shown, stores one
 * favourite wallpaper through wallpaperfavourite_viewmodel, opens the favourites pager and taps
 * its download button. The dialog and settings checks are shared with WallpaperPermissionTest
 * through assertAllowOpensTheAppSettings.
 */
package com.velrovan.rsvbible.images

import android.Manifest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import com.velrovan.rsvbible.Entity.roomEntity.wallpaper_favourite
import com.velrovan.rsvbible.editor.waitUntil
import com.velrovan.rsvbible.navigation.Screen
import com.velrovan.rsvbible.view.utils
import com.velrovan.rsvbible.viewModel.wallpaperfavourite_viewmodel
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Favourite wallpapers: when the image permission was refused before, the favourites pager's download
 * button explains it in a dialog (Wallfav's SimpleAlertDialogimage and SimpleAlertDialog2, through their closures 2x1)
 * whose Allow opens the app's settings page.
 */
@RunWith(RobolectricTestRunner::class)
class WallpaperFavouritePermissionTest {

    @Test
    fun refusedPermissionLeadsToTheAppSettings() {
        val activity = startOnline()
        // A true rationale flag is how the shadow package manager marks the permission as refused
        // before.
        shadowOf(activity.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.READ_MEDIA_IMAGES, true)
        val model = ViewModelProvider(activity)[wallpaperfavourite_viewmodel::class.java]
        // Only the stored entry matters here; nothing checks its picture.
        model.insertimages(wallpaper_favourite(0, "101", "http://127.0.0.1:1/none.jpg", 1L)) // a wallpaper favourited before
        // The insert is awaited before navigating, so the pager has an entry when it first reads
        // the store.
        waitUntil { model.checkfavimage("101") }
        utils.navControllerrs!!.navigate(Screen.wallapaperfav.route + " /0")
        // shown() drops nodes laid out off screen, so the button taken is the one on the visible
        // page.
        val download = { screenNodes().firstOrNull { it.shown() && it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("Www") } }
        waitFor(Screen.wallapaperfav.route)
        waitUntil { download() != null }
        activity.tap(download()!!)
        assertAllowOpensTheAppSettings(activity)
    }
}

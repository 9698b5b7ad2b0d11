/*
 * Runs a wallpaper download end to end from the app's start. openWallpaperDownload reaches the
 * download button by finger; the test taps it and then waits for both the saved file and the
 * confirmation text.
 */
package com.velrovan.rsvbible.images

import android.Manifest
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.editor.texts
import com.velrovan.rsvbible.editor.waitUntil
import com.velrovan.rsvbible.view.wallpaper.folderpath4
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * From the app's start, a wallpaper category's grid (gridcellimage columns) opens the download
 * screen on the tapped wallpaper, whose download button saves it in the gallery folder and says so.
 */
@RunWith(RobolectricTestRunner::class)
class WallpaperDownloadTest {

    @Test
    fun gridOpensTheDownloadScreenWhichSavesTheWallpaper() {
        val activity = startOnline()
        shadowOf(activity.application).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        val download = openWallpaperDownload(activity)
        // The file name joins the img_ string resource with id 101, the wallpaper in the Sunrise
        // grid's first cell.
        val file = folderpath4(activity.getString(R.string.img_) + "101", activity)
        // The target file is deleted first so that a file left by an earlier run cannot pass the
        // length check.
        file.delete()
        activity.tap(download)
        val message = activity.getString(R.string.label_saved_in_Gallery)
        // The wait needs both conditions together, because the file may be written before the
        // message appears.
        waitUntil { file.length() > 0 && message in texts() }
        assertTrue(file.length() > 0)
        assertTrue(message in texts())
    }
}

package com.velrovan.rsvbible.images

import android.Manifest
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.editor.texts
import com.velrovan.rsvbible.editor.waitUntil
import com.velrovan.rsvbible.view.wallpaper.folderpath4
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The wallpaper download screen's download button: when the wallpaper cannot be written, it says there was an error, not that it was saved. */
@RunWith(RobolectricTestRunner::class)
class WallpaperDownloadFailTest {

    @Test
    fun aFailedWriteIsNotShownAsSaved() {
        val activity = startOnline()
        shadowOf(activity.application).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        val download = openWallpaperDownload(activity)
        val folder = folderpath4(activity.getString(R.string.img_) + "101", activity).parentFile!!
        folder.deleteRecursively(); folder.parentFile!!.mkdirs(); folder.createNewFile() // a file where the wallpapers folder goes
        activity.tap(download)
        val saved = activity.getString(R.string.label_saved_in_Gallery)
        val error = activity.getString(R.string.error)
        waitUntil { ShadowToast.getTextOfLatestToast() == error || saved in texts() }
        assertEquals(error, ShadowToast.getTextOfLatestToast())
        assertFalse(saved in texts())
    }
}

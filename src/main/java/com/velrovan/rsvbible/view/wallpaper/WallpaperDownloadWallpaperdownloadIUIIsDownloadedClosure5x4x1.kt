/*
 * Reports whether the current wallpaper was already saved by building the file name the save
 * closure uses, the img_ string plus image_id passed through folderpath4, and returning whether
 * that file exists. An empty list returns false without touching storage. When the index is out of
 * range, the name has no image_id part.
 */
package com.velrovan.rsvbible.view.wallpaper

import androidx.compose.runtime.State
import com.velrovan.rsvbible.Entity.gentral_model.nativead_model
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R

internal class WallpaperDownloadWallpaperdownloadIUIIsDownloadedClosure5x4x1(
    private val urlwithad: ArrayList<nativead_model>,
    private val mainActivity: MainActivity,
    private val getindexForWallpaper: State<Int>

) : () -> Boolean {
    override fun invoke(): Boolean {
        if (urlwithad.isNotEmpty()) {
            val file = folderpath4(
                mainActivity.resources.getString(R.string.img_) + (if (urlwithad.size > getindexForWallpaper.value) urlwithad[if (urlwithad.size > getindexForWallpaper.value) getindexForWallpaper.value else 0].image_id.toString() else ""),
                mainActivity
            )
            return if (file.exists()) {
                true
            } else {
                false
            }
        }
        return false
    }
}

/*
 * Handles a tap that shares the current wallpaper. invoke sets indexsforscreenn to 0, then, if
 * getindexForWallpaper is inside urlwithad and checkForInternet passes, clears bitmapshare and
 * calls walldownbitmapshare with the index and state holders. Unlike the save closure, it asks for
 * no storage permission and does no existing-file check. Both failed guards show the
 * no_internet_desc toast.
 */
package com.velrovan.rsvbible.view.wallpaper

import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.velrovan.rsvbible.Entity.gentral_model.nativead_model
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.view.checkForInternet
import com.velrovan.rsvbible.view.utils

internal class WallpaperDownloadWallpaperdownloadIUIClosure5x4x1x1x4(
    private val urlwithad: ArrayList<nativead_model>,
    private val mainActivity: MainActivity,
    private val bitmapshare: MutableState<Bitmap?>,
    private val wallpaperdownload: MutableState<Boolean>,
    private val bitmapconvert: MutableState<Boolean>,
    private val circlealert: MutableState<Boolean>,
    private val hider: MutableState<Boolean>,
    private val bitmapconver: MutableState<Boolean>,
    private val getindexForWallpaper: State<Int>
) : () -> Unit {
    override fun invoke() {
        // 0 marks the share flow where the save closure uses 1; it is set before the guards, so it
        // changes even when nothing is shared.
        indexsforscreenn = 0
        if (urlwithad.isNotEmpty() && urlwithad.size > getindexForWallpaper.value) {
            if (checkForInternet(mainActivity)) {
                bitmapshare.value = null // Reset bitmap state here
                walldownbitmapshare(
                    mainActivity,
                    getindexForWallpaper.value,
                    urlwithad,
                    wallpaperdownload,
                    bitmapconvert,
                    circlealert,
                    hider,
                    bitmapconver,
                    bitmapshare
                )
            } else {
                utils.ToastMessage(
                    mainActivity,
                    "" + mainActivity.resources.getString(R.string.no_internet_desc)
                )
            }
        } else {
            utils.ToastMessage(
                mainActivity,
                "" + mainActivity.resources.getString(R.string.no_internet_desc)
            )

        }
    }
}

/*
 * Click callback that checks for a connection through checkForInternet with the activity. When one
 * exists, it passes the image URL of the favourite on the pager's current page to wallbitmap, with
 * the flag pair true, false and both shared states. Otherwise it only shows the no-internet toast.
 */
package com.velrovan.rsvbible.view.wallpaper

import androidx.compose.runtime.MutableState
import com.google.accompanist.pager.PagerState
import com.velrovan.rsvbible.Entity.roomEntity.wallpaper_favourite
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.view.checkForInternet
import com.velrovan.rsvbible.view.utils

class WallfavWallpapersetalert1Closure2x1x1x1(
    private val mainActivity: MainActivity,
    private val getallWall: List<wallpaper_favourite>,
    private val pager: PagerState,
    private val circlealert: MutableState<Boolean>,
    private val openDialog: MutableState<Boolean>
) : Function0<Unit> {
    override operator fun invoke() {
        if (checkForInternet(mainActivity)) {
            // pager.currentPage is used as a list index, so the pager needs no more pages than
            // getallWall has entries.
            wallbitmap(
                mainActivity,
                getallWall[pager.currentPage].favourite_imageurl,
                circlealert,
                true,
                false,
                openDialog
            )
        } else {
            utils.ToastMessage(
                mainActivity,
                mainActivity.resources.getString(R.string.no_internet_desc)
            )
        }
    }
}

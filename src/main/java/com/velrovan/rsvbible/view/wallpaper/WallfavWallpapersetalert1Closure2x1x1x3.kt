/*
 * Works like its sibling callbacks. When checkForInternet reports a connection, it passes the
 * current page's favourite image URL to wallbitmap with the flag pair false, true. Without a
 * connection it shows the no-internet toast. This flag pair is the only difference from the true,
 * false variant.
 */
package com.velrovan.rsvbible.view.wallpaper

import androidx.compose.runtime.MutableState
import com.google.accompanist.pager.PagerState
import com.velrovan.rsvbible.Entity.roomEntity.wallpaper_favourite
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.view.checkForInternet
import com.velrovan.rsvbible.view.utils

class WallfavWallpapersetalert1Closure2x1x1x3(
    private val mainActivity: MainActivity,
    private val getallWall: List<wallpaper_favourite>,
    private val pager: PagerState,
    private val circlealert: MutableState<Boolean>,
    private val openDialog: MutableState<Boolean>
) : Function0<Unit> {
    override operator fun invoke() {
        if (checkForInternet(mainActivity)) {
            // currentPage must be a valid index into getallWall, or the lookup throws before
            // wallbitmap runs.
            wallbitmap(
                mainActivity,
                getallWall[pager.currentPage].favourite_imageurl,
                circlealert,
                false,
                true,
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

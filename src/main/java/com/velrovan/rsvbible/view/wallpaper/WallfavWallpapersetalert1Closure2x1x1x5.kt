/*
 * When connected, this callback sets circlealert to true first, then passes the current page's
 * favourite image URL to wallbitmap with both flags true. Without a connection it only shows the
 * no-internet toast. The early circlealert write happens only in this variant.
 */
package com.velrovan.rsvbible.view.wallpaper

import androidx.compose.runtime.MutableState
import com.google.accompanist.pager.PagerState
import com.velrovan.rsvbible.Entity.roomEntity.wallpaper_favourite
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.view.checkForInternet
import com.velrovan.rsvbible.view.utils

class WallfavWallpapersetalert1Closure2x1x1x5(
    private val mainActivity: MainActivity,
    private val circlealert: MutableState<Boolean>,
    private val getallWall: List<wallpaper_favourite>,
    private val pager: PagerState,
    private val openDialog: MutableState<Boolean>
) : Function0<Unit> {
    override operator fun invoke() {
        if (checkForInternet(mainActivity)) {
            // The state is raised here before wallbitmap is called, so it is already true when
            // wallbitmap receives it.
            circlealert.value = true
            wallbitmap(
                mainActivity,
                getallWall[pager.currentPage].favourite_imageurl,
                circlealert,
                true,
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

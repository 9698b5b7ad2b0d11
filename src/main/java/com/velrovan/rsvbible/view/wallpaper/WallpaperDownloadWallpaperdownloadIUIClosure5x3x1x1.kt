/*
 * Returns true when the item at the pager's current page has an image_id equal to "ad".
 */
package com.velrovan.rsvbible.view.wallpaper

import androidx.compose.runtime.derivedStateOf
import com.google.accompanist.pager.PagerState
import com.velrovan.rsvbible.Entity.gentral_model.nativead_model

internal class WallpaperDownloadWallpaperdownloadIUIClosure5x3x1x1(
    private val urlwithad: ArrayList<nativead_model>,
    private val pagerState: PagerState,
) : () -> Boolean {
    override fun invoke(): Boolean {
        // A new derived state is made and read on each call, so the result reflects the page at
        // call time.
        val currentPageState = derivedStateOf { pagerState.currentPage }
        return urlwithad[currentPageState.value].image_id == "ad"
    }
}

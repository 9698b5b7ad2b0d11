/*
 * Checks connectivity through the activity and writes the result to the shared Boolean state, so
 * composables that read it see the current status.
 */
package com.velrovan.rsvbible.view.wallpaper

import androidx.compose.runtime.MutableState

import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.checkForInternet

class WallpaperCategoryNetworkLambda(
    private val networkStatus: MutableState<Boolean>,
    private val mainActivity: MainActivity
): () -> Unit {
    override fun invoke() {
        networkStatus.value = checkForInternet(mainActivity)
    }

}

/*
 * Starts a wallpaper fetch for a category only when the shared listofwallpapers is null or empty.
 * Otherwise none of the three callbacks runs.
 */
package com.velrovan.rsvbible.view.wallpaper

import androidx.lifecycle.ViewModel

import com.velrovan.rsvbible.MainActivity

class wallpaperScreenViewmodel : ViewModel() {
    fun wallpaperApiCall(
        mainActivity: MainActivity,
        imagecategory_id: String,
        onLoadingState: () -> Unit,
        onSuccessState: () -> Unit,
        onFailerState: () -> Unit
    ) {
        if (listofwallpapers.isNullOrEmpty()) {
            // The loading callback runs before the fetch begins. The success and failure callbacks
            // are handed on to getwallpapersfromcategoryId.
            onLoadingState()
            getwallpapersfromcategoryId(
                mainActivity,
                imagecategory_id,
                onSuccessState,
                onFailerState
            )
        }
    }
}

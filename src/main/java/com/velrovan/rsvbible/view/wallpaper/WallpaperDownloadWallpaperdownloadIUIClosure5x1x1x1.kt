/*
 * Callback with no arguments that, when invoked, calls the project's navigateBack extension on the
 * held NavHostController.
 */
package com.velrovan.rsvbible.view.wallpaper

import androidx.navigation.NavHostController

import com.velrovan.rsvbible.navigation.navigateBack

internal class WallpaperDownloadWallpaperdownloadIUIClosure5x1x1x1(
    private val navController: NavHostController
) : () -> Unit {

    override fun invoke() {
        navController.navigateBack()
    }

}

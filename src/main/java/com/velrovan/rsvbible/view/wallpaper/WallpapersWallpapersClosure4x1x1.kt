/*
 * No-argument callback that calls navigateBack on the NavHostController it holds.
 */
package com.velrovan.rsvbible.view.wallpaper

import androidx.navigation.NavHostController

import com.velrovan.rsvbible.navigation.navigateBack

internal class WallpapersWallpapersClosure4x1x1(private val navController: NavHostController) : Function0<Unit> {
    override fun invoke() {
        navController.navigateBack()
    }

}

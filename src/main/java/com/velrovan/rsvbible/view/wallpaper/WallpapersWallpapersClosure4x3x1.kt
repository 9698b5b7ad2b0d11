/*
 * No-argument callback that first sets the shared adView_CollapsibleBannerAds_My_Libarary to null.
 * It then navigates to Screen.mylib.route with "/5" appended.
 */
package com.velrovan.rsvbible.view.wallpaper

import androidx.navigation.NavHostController

import com.velrovan.rsvbible.navigation.Screen
import com.velrovan.rsvbible.view.adView_CollapsibleBannerAds_My_Libarary

internal class WallpapersWallpapersClosure4x3x1(private val navController: NavHostController) : Function0<Unit> {
    override fun invoke() {
        adView_CollapsibleBannerAds_My_Libarary = null
        navController.navigate(Screen.mylib.route + "/5")
    }

}

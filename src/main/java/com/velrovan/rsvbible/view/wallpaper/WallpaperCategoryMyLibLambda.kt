/*
 * Opens the my-library screen with a fixed "/5" route argument.
 */
package com.velrovan.rsvbible.view.wallpaper

import androidx.navigation.NavHostController

import com.velrovan.rsvbible.navigation.Screen
import com.velrovan.rsvbible.view.adView_CollapsibleBannerAds_My_Libarary

class WallpaperCategoryMyLibLambda(
    private val navController: NavHostController
): () -> Unit {
    override fun invoke() {
        // The shared collapsible banner ad view reference is dropped before navigating.
        adView_CollapsibleBannerAds_My_Libarary = null
        navController.navigate(Screen.mylib.route + "/5")
    }

}

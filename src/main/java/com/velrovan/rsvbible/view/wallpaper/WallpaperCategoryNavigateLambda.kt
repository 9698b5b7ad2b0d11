/*
 * Opens the wallpapers screen for one category on every call, with no one-time guard like the
 * click handler's.
 */
package com.velrovan.rsvbible.view.wallpaper

import androidx.navigation.NavHostController

import com.velrovan.rsvbible.model.imagecatData
import com.velrovan.rsvbible.navigation.Screen

class WallpaperCategoryNavigateLambda(
    private val navController: NavHostController,
    private val item: imagecatData
): () -> Unit {
    override fun invoke() {
        // The package-level list and counter are reset before navigating, as in the click handler.
        listofwallpapers.clear()
        wallpaperloaderapicall = 0
        navController.navigate(Screen.wallpapers.route + " /" + item.category_id + " /" + item.category_name)
    }

}

/*
 * Click handler for a wallpaper category that resets the shared wallpaper loading state, then
 * opens the wallpapers screen for the tapped category.
 */
package com.velrovan.rsvbible.view.wallpaper

import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController

import com.velrovan.rsvbible.model.imagecatData
import com.velrovan.rsvbible.navigation.Screen

class WallpaperCategoryClickLambda(
    private val navController: NavHostController,
    private val item: imagecatData,
    private val wallpagerCategoryOneTimeClick: MutableState<String>
): () -> Unit {
    override fun invoke() {
        // The shared state is a one-shot guard: once it holds a category id, later taps do nothing
        // until it is reset to empty.
        if (wallpagerCategoryOneTimeClick.value.isNullOrEmpty()) {
            wallpaperloaderapicall = 0
            listofwallpapers.clear()
            // The route is built from the category id and the category name.
            navController.navigate(Screen.wallpapers.route + " /" + item.category_id + " /" + item.category_name)
            wallpagerCategoryOneTimeClick.value = item.category_id
        }
    }

}

/*
 * Pops the navigation back stack when invoked, and prints and swallows any exception so a failed
 * back navigation does not crash.
 */
package com.velrovan.rsvbible.view.wallpaper

import androidx.navigation.NavHostController

import com.velrovan.rsvbible.navigation.navigateBack

class WallpaperCategoryBackLambda(
    private val navController: NavHostController
): () -> Unit {
    override fun invoke() {
        try {
            navController.navigateBack()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}

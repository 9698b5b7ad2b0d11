/*
 * Calls the navigateBack extension on the held NavHostController each time this no-argument
 * callback is invoked.
 */
package com.velrovan.rsvbible.view.wallpaper

import androidx.navigation.NavHostController
import com.velrovan.rsvbible.navigation.navigateBack

class WallfavWallpaperfavouriteUIClosure2x1x1x1(private val navController: NavHostController) : () -> Unit {
    override fun invoke(): Unit {
        navController.navigateBack()
    }
}

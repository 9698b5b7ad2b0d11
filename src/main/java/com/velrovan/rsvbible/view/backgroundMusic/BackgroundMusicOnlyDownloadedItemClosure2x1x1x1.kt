/*
 * Back action for the downloaded-music screen: invoking it calls navigateBack on the held
 * navigation controller.
 */
package com.velrovan.rsvbible.view.backgroundMusic

import androidx.navigation.NavHostController
import com.velrovan.rsvbible.navigation.navigateBack

internal class BackgroundMusicOnlyDownloadedItemClosure2x1x1x1(
    private val navController: NavHostController,
) : () -> Unit {
    override fun invoke() {
        navController.navigateBack()
    }
}

/*
 * A no-argument callback that calls navigateBack on the held NavHostController each time it runs.
 */
package com.velrovan.rsvbible.view

import androidx.navigation.NavHostController
import com.velrovan.rsvbible.navigation.navigateBack

internal class RateusscreenRateusscreenUIClosure1x1x1x1(
    private val navHostController: NavHostController
):()->Unit {
    override operator fun invoke() = navHostController.navigateBack()
}

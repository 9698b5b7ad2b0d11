/*
 * Zero-argument callback that goes back through navigateBack on the held NavHostController each
 * time it is invoked.
 */
package com.velrovan.rsvbible.view.image

import androidx.navigation.NavHostController
import com.velrovan.rsvbible.navigation.navigateBack

internal class ImageshowImagesClosure2x1x1x1(
    private val navController: NavHostController
) : () -> Unit {
    override fun invoke() {
        navController.navigateBack()
    }
}

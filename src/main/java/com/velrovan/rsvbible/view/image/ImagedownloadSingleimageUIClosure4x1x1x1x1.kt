/*
 * Wraps back navigation on the given controller as a function object with no arguments, usable as
 * a click handler.
 */
package com.velrovan.rsvbible.view.image

import androidx.navigation.NavHostController

import com.velrovan.rsvbible.navigation.navigateBack

// Navigates back
class ImagedownloadSingleimageUIClosure4x1x1x1x1(
    private val navController: NavHostController
) : () -> Unit {
    override fun invoke() {
        navController.navigateBack()
    }
}

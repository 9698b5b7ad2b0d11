/*
 * Wraps a back navigation on the given controller as a no-argument callback.
 */
package com.velrovan.rsvbible.view.image

import androidx.navigation.NavHostController

import com.velrovan.rsvbible.navigation.navigateBack

internal class ImagecategoryQuotesClosure2x1x1x1(private val navController: NavHostController) : () -> Unit {
    override fun invoke() {
        navController.navigateBack()
    }
}

/*
 * Function object that navigates back through the given controller when invoked.
 */
package com.velrovan.rsvbible.view.image

import androidx.navigation.NavHostController
import com.velrovan.rsvbible.navigation.navigateBack

class ImagecategoryQuotesClosure2x2x2x9(private val navController: NavHostController) : () -> Unit {
    override fun invoke() {
        navController.navigateBack()
    }
}

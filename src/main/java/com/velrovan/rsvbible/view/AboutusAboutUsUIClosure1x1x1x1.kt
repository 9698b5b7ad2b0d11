/*
 * A no-argument callback object that pops the back stack through navigateBack on the given
 * controller.
 */
package com.velrovan.rsvbible.view

import androidx.navigation.NavHostController

import com.velrovan.rsvbible.navigation.navigateBack

internal class AboutusAboutUsUIClosure1x1x1x1(private val navController: NavHostController) : () -> Unit {

    override operator fun invoke() {
        navController.navigateBack()
    }

}

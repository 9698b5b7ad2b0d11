/*
 * Back-navigation callback that pops the captured NavHostController when invoked.
 */
package com.velrovan.rsvbible.view

import androidx.navigation.NavHostController

import com.velrovan.rsvbible.navigation.navigateBack

internal class ThemeFiveSearchThemeFiveSearchClosure1x1x1x1x1x1x1(
    private val navController: NavHostController
) : () -> Unit {

    override fun invoke() {

        navController.navigateBack()
    }
}

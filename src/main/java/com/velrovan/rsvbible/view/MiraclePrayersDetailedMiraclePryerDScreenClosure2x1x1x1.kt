/*
 * Acts as a no-argument callback that goes back one step through the given navigation controller,
 * using the project's navigateBack extension.
 */
package com.velrovan.rsvbible.view

import androidx.navigation.NavHostController
import com.velrovan.rsvbible.navigation.navigateBack

internal class MiraclePrayersDetailedMiraclePryerDScreenClosure2x1x1x1(
    private val navHostController: NavHostController,
) : Function0<Unit> {

    override operator fun invoke() {
        navHostController.navigateBack()
    }
}

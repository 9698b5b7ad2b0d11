/*
 * Callback that, when invoked, calls the navigateBack extension on the NavHostController it was
 * built with.
 */
package com.velrovan.rsvbible.view.verseeditor

import androidx.navigation.NavHostController
import com.velrovan.rsvbible.navigation.navigateBack

internal class ImageeditingpageAlertbackpressClosure2x1x1x1x2 (private val navController: NavHostController
) : () -> Unit {
    override fun invoke() {
        navController.navigateBack()
    }
}

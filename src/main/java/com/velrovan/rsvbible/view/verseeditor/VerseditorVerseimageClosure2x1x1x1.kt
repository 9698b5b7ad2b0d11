/*
 * Click callback that calls navigateBack on the given navigation controller, with no other work.
 */
package com.velrovan.rsvbible.view.verseeditor

import androidx.navigation.NavHostController
import com.velrovan.rsvbible.navigation.navigateBack

internal class VerseditorVerseimageClosure2x1x1x1(private val navController: NavHostController) : Function0<Unit> {
    override fun invoke() {
        navController.navigateBack()
    }
}

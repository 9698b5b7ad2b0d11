/*
 * Handles a back press: if customShare's current state is true it sets its target to false,
 * otherwise it calls navigateBack on the navigation controller.
 */
package com.velrovan.rsvbible.view.Laws

import androidx.navigation.NavHostController

import com.velrovan.rsvbible.navigation.navigateBack
import com.velrovan.rsvbible.view.customShare

class LawsViewLawsViewClosure1x1x1x1(
    private val navController: NavHostController
) : () -> Unit {
    override fun invoke() {
        // Each press does only one thing, and dismissing customShare takes priority over leaving
        // the screen.
        if (customShare.currentState) {
            customShare.targetState = false
        } else {
            navController.navigateBack()
        }
    }
}

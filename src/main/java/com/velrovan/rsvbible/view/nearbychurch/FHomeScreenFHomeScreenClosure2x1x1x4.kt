/*
 * Back handler that closes the topmost open overlay first, checking the share view, then the
 * detailed church image, then the web view. Only when none is open does it navigate back and reset
 * currentScreen to 0.
 */
package com.velrovan.rsvbible.view.nearbychurch

import androidx.navigation.NavHostController
import com.velrovan.rsvbible.navigation.navigateBack
import com.velrovan.rsvbible.view.customShare
import com.velrovan.rsvbible.view.utils.Companion.churchimageDeatiled
import com.velrovan.rsvbible.view.utils.Companion.currentScreen

class FHomeScreenFHomeScreenClosure2x1x1x4(private val navHostController: NavHostController) : () -> Unit {
    override fun invoke() {
        // Each call clears just one flag, so with both share and image open, three presses are
        // needed to leave the screen.
        if (customShare.targetState) {
            customShare.targetState = false
        } else if (churchimageDeatiled.value) {
            churchimageDeatiled.value = false
        } else if (webviewClicked.value) {
            webviewClicked.value = false
        } else {
            navHostController.navigateBack()
            currentScreen = 0
        }
    }
}

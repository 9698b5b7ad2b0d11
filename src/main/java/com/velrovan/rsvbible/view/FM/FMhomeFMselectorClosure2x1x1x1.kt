/*
 * Back action for the FM selector screen: pauses the shared FM player if one exists, then either
 * dismisses the location popup or navigates back.
 */
package com.velrovan.rsvbible.view.FM

import androidx.compose.animation.core.MutableTransitionState
import androidx.navigation.NavHostController

import com.velrovan.rsvbible.navigation.navigateBack
import com.velrovan.rsvbible.view.utils

class FMhomeFMselectorClosure2x1x1x1(
    private val locationpop: MutableTransitionState<Boolean>,
    private val navController: NavHostController
    ) : () -> Unit {

    override fun invoke() {
        // Playback pauses on every back press, even when the press only closes the popup.
        if (utils.FMexoPlayer != null)
            utils.FMexoPlayer!!.pause()
        // Closes the location popup first; leaves the screen only when it is not shown
        if (locationpop.currentState){
            locationpop.targetState = false
        } else {
            navController.navigateBack()
            // pause_action is cleared only when the screen is actually left.
            pause_action = false
        }
    }

}

/*
 * Back action for the player: it hides the player pop, pauses the shared exoplayer and then pops
 * the navigation stack.
 */
package com.velrovan.rsvbible.view.backgroundMusic

import androidx.compose.animation.core.MutableTransitionState
import androidx.navigation.NavHostController
import com.velrovan.rsvbible.navigation.navigateBack
import com.velrovan.rsvbible.view.utils

class BackgroundMusicBackgroundMusicClosure6x1x1x1(
    private val playerPop: MutableTransitionState<Boolean>,
    private val navController: NavHostController
): Function0<Unit> {
    override fun invoke() {
        playerPop.targetState = false
        // If the player is unset, `!!` throws here, so the navigation back below never runs.
        utils.BM_temp_exoPlayer!!.pause()
        navController.navigateBack()
    }
}

/*
 * Wraps navigateBack on the given controller as a plain () -> Unit, so it can be passed where an
 * onClick is expected.
 */
package com.velrovan.rsvbible.view.video

import androidx.navigation.NavHostController
import com.velrovan.rsvbible.navigation.navigateBack

/**
 * Back arrow of the video list.
 */
internal class VideoListscreenVideoShowClosure2x1x1x1(private val navController: NavHostController) : () -> Unit {
    override fun invoke() {
        navController.navigateBack()
    }
}

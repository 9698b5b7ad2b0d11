/*
 * Composable content for an AnimatedVisibilityScope. It ignores the scope it receives and renders
 * ScreenAnimaion with the held MainActivity.
 */
package com.velrovan.rsvbible.view.nearbychurch

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import com.velrovan.rsvbible.MainActivity

class FHomeScreenFHomeScreenClosure2x1x4(private val mainActivity: MainActivity) : @Composable (AnimatedVisibilityScope) -> Unit {
    @Composable
    override fun invoke(animatedVisibilityScope: AnimatedVisibilityScope) {
        ScreenAnimaion(mainActivity)
    }
}

/*
 * A no-argument function object used as the miracle prayers list's back click handler; each call
 * runs navigateBack on the held controller.
 */
package com.velrovan.rsvbible.view

import androidx.navigation.NavHostController
import com.velrovan.rsvbible.navigation.navigateBack

/**
 * Back arrow of the miracle prayers list.
 */
internal class MiraclePrayersMiracleplayClosure2x1x1x1(
    private val navHostController: NavHostController
) : () -> Unit {
    override operator fun invoke() {
        navHostController.navigateBack()
    }
}

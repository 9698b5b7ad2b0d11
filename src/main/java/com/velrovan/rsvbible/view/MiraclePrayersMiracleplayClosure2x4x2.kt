/*
 * Failure callback of the prayer request: it only clears the loading flag, ignores the message and
 * leaves MiraclePrayer_data as it was.
 */
package com.velrovan.rsvbible.view

import androidx.compose.runtime.MutableState

/**
 * Failure of the miracle prayer list request: the spinner stops.
 */
internal class MiraclePrayersMiracleplayClosure2x4x2(
    private val loadingState: MutableState<Boolean>
) : (String) -> Unit {
    override operator fun invoke(message: String) {
        loadingState.value = false
    }
}

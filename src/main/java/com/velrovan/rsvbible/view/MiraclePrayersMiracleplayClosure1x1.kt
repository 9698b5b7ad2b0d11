/*
 * Writes the response's data into MiraclePrayer_data, so a null response leaves that list null.
 * loadingState is cleared afterwards, so the list is already set when the spinner goes.
 */
package com.velrovan.rsvbible.view

import androidx.compose.runtime.MutableState
import com.velrovan.rsvbible.Entity.ApiEntity.miracle_prayer.miracleprayer

/**
 * Response of the miracle prayer list: its rows become the shared list and the spinner stops.
 */
internal class MiraclePrayersMiracleplayClosure1x1(
    private val loadingState: MutableState<Boolean>
) : (miracleprayer?) -> Unit {
    override operator fun invoke(response: miracleprayer?) {
        MiraclePrayer_data.value = response?.data
        loadingState.value = false
    }
}

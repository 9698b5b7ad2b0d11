/*
 * Callback that sets openDelete to false, so composables reading that state recompose with it
 * cleared.
 */
package com.velrovan.rsvbible.view

import androidx.compose.runtime.MutableState

internal class NewSettingScreenNewSettingScreenClosure13x1x1(
    private val openDelete: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        openDelete.value = false
    }
}

/*
 * Closes the delete confirmation popup by setting its shared visibility flag to false.
 */
package com.velrovan.rsvbible.view

import androidx.compose.runtime.MutableState

internal class NewMyLibararyScreenDownLoadedAudioListClosure1x4x1x1(
    private val opendeletepopup: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        opendeletepopup.value = false
    }
}

/*
 * Opens the dropdown by setting its flag to true when invoked.
 */
package com.velrovan.rsvbible.view.Popularverse

import androidx.compose.runtime.MutableState

internal class PopularversePopularverseClosure3x2x2x1x1x2x1x3x1x1(
    private val dropOpen: MutableState<Boolean>,
) : () -> Unit {
    override operator fun invoke() {
        dropOpen.value = true
    }
}

/*
 * Closes a dropdown menu by setting its shared expanded state to false.
 */
package com.velrovan.rsvbible.view.praises

import androidx.compose.runtime.MutableState

internal class ParisesListParisesListUIClosure4x2x2x2x1x1x2x4x1x1(private val expanded: MutableState<Boolean>) : Function0<Unit> {
    override fun invoke() {
        expanded.value = false
    }
}

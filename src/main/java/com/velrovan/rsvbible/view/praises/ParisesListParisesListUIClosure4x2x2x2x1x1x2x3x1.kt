/*
 * A no-argument callback that writes true into the shared expanded state, so readers recompose
 * with the menu shown.
 */
package com.velrovan.rsvbible.view.praises

import androidx.compose.runtime.MutableState

// Opens the drop-down menu.
internal class ParisesListParisesListUIClosure4x2x2x2x1x1x2x3x1(
    private val expanded: MutableState<kotlin.Boolean>
) : Function0<kotlin.Unit> {
    override fun invoke(): kotlin.Unit {
        expanded.value = true
    }
}

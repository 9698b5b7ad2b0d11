/*
 * A no-argument callback that writes false into the shared buttonHider state, recomposing anything
 * that reads it.
 */
package com.velrovan.rsvbible.view.praises

import androidx.compose.runtime.MutableState

// Hides the button.
internal class ParisesListParisesListUIClosure4x1x1(
    private val buttonHider: MutableState<kotlin.Boolean>
) : Function0<kotlin.Unit> {
    override fun invoke(): kotlin.Unit {
        buttonHider.value = false
    }
}

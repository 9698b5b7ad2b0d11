/*
 * A no-argument callback that sets the shared verseDetails state to false, so every composable
 * reading it recomposes.
 */
package com.velrovan.rsvbible.view.praises

import androidx.compose.runtime.MutableState

// Closes the verse details view.
internal class ParisesListParisesListUIClosure4x2x1x1(
    private val verseDetails: MutableState<kotlin.Boolean>
) : Function0<kotlin.Unit> {
    override fun invoke(): kotlin.Unit {
        verseDetails.value = false
    }
}

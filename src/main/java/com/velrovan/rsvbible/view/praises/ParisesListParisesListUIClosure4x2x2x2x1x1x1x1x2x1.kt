/*
 * Resets the shared verseDetails state to false when invoked; readers of that state recompose with
 * details closed.
 */
package com.velrovan.rsvbible.view.praises

import androidx.compose.runtime.MutableState

// Closes the verse details view.
internal class ParisesListParisesListUIClosure4x2x2x2x1x1x1x1x2x1(
    private val verseDetails: MutableState<kotlin.Boolean>
) : Function0<kotlin.Unit> {
    override fun invoke(): kotlin.Unit {
        verseDetails.value = false
    }
}

/*
 * Closes the dialog by writing false into the shared MutableState, which Compose observes and
 * recomposes on.
 */
package com.velrovan.rsvbible.view.readingplans

import androidx.compose.runtime.MutableState

class CompletedPlansCompletedPlansClosure3x1x1x1x1x1(private val opendialogue: MutableState<Boolean>) : Function0<Unit> {
    override fun invoke() {
        opendialogue.value = false
    }
}

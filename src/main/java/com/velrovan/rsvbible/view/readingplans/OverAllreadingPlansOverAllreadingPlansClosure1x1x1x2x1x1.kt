package com.velrovan.rsvbible.view.readingplans

import androidx.compose.runtime.MutableState

// Flips the shared grid/list flag and mirrors it into the given state
internal class OverAllreadingPlansOverAllreadingPlansClosure1x1x1x2x1x1(
    private val gridandlist: MutableState<Boolean>,
) : Function0<Unit> {
    /**
     * The file-level gridandlist_helper is the source of truth. The state only mirrors it, so the
     * new value survives when this state object is recreated.
     */
    override fun invoke() {
        // An if/else is used instead of negation so the helper and the state are always set to the
        // same value in one step.
        if (gridandlist_helper) {
            gridandlist_helper = false
            gridandlist.value = gridandlist_helper
        } else {
            gridandlist_helper = true
            gridandlist.value = gridandlist_helper
        }
    }
}

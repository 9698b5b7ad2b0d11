/*
 * Toggles the grid/list choice by flipping a shared top-level flag and copying it into the
 * MutableState, which makes observing composables recompose.
 */
package com.velrovan.rsvbible.view.readingplans

import androidx.compose.runtime.MutableState

class PlansbycategoryPlansbycategoryClosure1x1x1x3x1x1(private val gridandlist: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        // The new value comes from the helper flag, not from gridandlist.value, so the state
        // always takes the helper's flipped value.
        if (gridandlist_helper) {
            gridandlist_helper = false
            gridandlist.value = gridandlist_helper
        } else {
            gridandlist_helper = true
            gridandlist.value = gridandlist_helper
        }
    }
}

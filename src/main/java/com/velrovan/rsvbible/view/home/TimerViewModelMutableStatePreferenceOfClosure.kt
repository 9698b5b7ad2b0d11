package com.velrovan.rsvbible.view.home

import androidx.compose.runtime.SnapshotMutationPolicy

class TimerViewModelMutableStatePreferenceOfClosure(
    val onStructuralInequality: (Any?) -> Unit,
) : SnapshotMutationPolicy<Any?> {
    /**
     * Unequal values trigger the callback with the new value b before the policy reports the
     * result.
     */
    override fun equivalent(a: Any?, b: Any?): Boolean {
        // Notify with the new value whenever it differs from the old one
        return (a == b).also {
            if (!it) onStructuralInequality(b)
        }
    }
}

package com.velrovan.rsvbible.view.home

import androidx.compose.runtime.SnapshotMutationPolicy

class TimerViewModelMutableStatePreferenceOfClosure<T>(
    val onStructuralInequality: (T) -> Unit,
) : SnapshotMutationPolicy<T> {
    /**
     * Unequal values trigger the callback with the new value b before the policy reports the
     * result.
     */
    override fun equivalent(a: T, b: T): Boolean {
        // Notify with the new value whenever it differs from the old one
        return (a == b).also {
            if (!it) onStructuralInequality(b)
        }
    }
}

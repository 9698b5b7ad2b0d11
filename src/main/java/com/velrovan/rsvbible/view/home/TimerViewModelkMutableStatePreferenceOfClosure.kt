package com.velrovan.rsvbible.view.home

import androidx.compose.runtime.SnapshotMutationPolicy

// Structural equality policy that reports each new, unequal value to the callback
class TimerViewModelkMutableStatePreferenceOfClosure<T>(
    private val onStructuralInequality: (T) -> Unit,
) : SnapshotMutationPolicy<T> {
    /**
     * Reports b, the value being compared as new, each time it differs from a.
     */
    override fun equivalent(a: T, b: T): Boolean {
        return (a == b).also { equivalent ->
            if (!equivalent) onStructuralInequality.invoke(b)
        }
    }
}

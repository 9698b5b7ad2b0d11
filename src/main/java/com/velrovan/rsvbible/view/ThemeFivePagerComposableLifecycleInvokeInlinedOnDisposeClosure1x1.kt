/*
 * Serves as a disposable effect's cleanup: when Compose disposes it, the stored observer is
 * detached from the owner's lifecycle, so it stops receiving events.
 */
package com.velrovan.rsvbible.view

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class ThemeFivePagerComposableLifecycleInvokeInlinedOnDisposeClosure1x1(
    private val lifeCycleOwner: LifecycleOwner,
    private val observer: LifecycleEventObserver
) : DisposableEffectResult {
    override fun dispose() {
        lifeCycleOwner.lifecycle.removeObserver(observer)
    }

}

/*
 * Returned from a DisposableEffect so that, when the effect leaves composition or its keys change,
 * the observer stops receiving events from lifecycleOwner.
 */
package com.velrovan.rsvbible.view.AlarmScreens

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/** [DisposableEffectResult] adapter that removes the lifecycle observer on dispose. */
class AlarmTriggerScreenAlarmAnimationInvokeInlinedOnDisposeClosure6x1(
    private val lifecycleOwner: LifecycleOwner,
    private val observer: LifecycleEventObserver,
) : DisposableEffectResult {
    override fun dispose() {
        lifecycleOwner.lifecycle.removeObserver(observer)
    }
}

/*
 * Compose effect disposal result that unregisters a lifecycle observer from its owner when the
 * effect leaves composition.
 */
package com.velrovan.rsvbible.view.video

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class VideoplaydemoRememberExoPlayerWithLifecycleInvokeInlinedOnDisposeClosure1x1(
    private val lifecycleOwner: LifecycleOwner,
    private val lifecycleObserver: LifecycleEventObserver
) : DisposableEffectResult {
    override fun dispose() {
        // After this call, the observer receives no further lifecycle events.
        lifecycleOwner.lifecycle.removeObserver(lifecycleObserver)
    }
}

/*
 * Acts as the cleanup result of a DisposableEffect. On disposal, it detaches the lifecycle
 * observer, so it stops receiving events once the effect leaves composition.
 */
package com.velrovan.rsvbible.view.backgroundMusic

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class BackgroundMusicBackgroundMusicInvokeInlinedOnDisposeClosure1x1(
    private val lifecycleOwner: LifecycleOwner,
    private val observer: LifecycleEventObserver
) : DisposableEffectResult {
    override fun dispose() {
        lifecycleOwner.lifecycle.removeObserver(observer)
    }
}

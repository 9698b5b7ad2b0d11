/*
 * Stores each Boolean it is called with into shared Compose state, which readers of that state
 * then observe.
 */
package com.velrovan.rsvbible.view.video

import androidx.compose.runtime.MutableState

internal class VideoplaydemoRememberExoPlayerWithLifecycleLifecycleObserverClosure1x1(
    private val appInBackground: MutableState<Boolean>
) : (Boolean) -> Unit {
    override fun invoke(inApp: Boolean) {
        appInBackground.value = inApp
    }
}

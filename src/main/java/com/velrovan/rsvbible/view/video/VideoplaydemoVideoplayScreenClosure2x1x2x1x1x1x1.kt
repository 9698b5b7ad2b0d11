/*
 * Writes each mute flag it receives into shared Compose state holding the muted setting.
 */
package com.velrovan.rsvbible.view.video

import androidx.compose.runtime.MutableState

internal class VideoplaydemoVideoplayScreenClosure2x1x2x1x1x1x1(
    private val isMuted: MutableState<Boolean>
) : (Boolean) -> Unit {
    override fun invoke(muted: Boolean) {
        isMuted.value = muted
    }
}

/*
 * Copies the player's playing status into a Compose state, so composables that read that state
 * recompose when playback starts or stops.
 */
package com.velrovan.rsvbible.view.backgroundMusic

import androidx.compose.runtime.MutableState
import com.google.android.exoplayer2.Player

class BackgroundMusicDownloadedMusicItemClosure1x1x1 internal constructor(private val isPlaying: MutableState<Boolean>) : Player.Listener {
    override fun onIsPlayingChanged(isPlayingValue: Boolean) {
        isPlaying.value = isPlayingValue
    }
}

/*
 * Stops audio playback by rewinding and pausing the player held in utils, clears the playing and
 * visible flags, and resumes background music.
 */
package com.velrovan.rsvbible.view

import androidx.compose.runtime.MutableState
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.backgroundMusic.BackGroundMusic
import com.velrovan.rsvbible.view.backgroundMusic.BackgroundMusicState

internal class AudiobibleAudiobibleDesignClosure2x2x1x1x2(
    private val playing: MutableState<Boolean>,
    private val audiovisible: MutableState<Boolean>,
    private val mainActivity: MainActivity
) :
    () -> Unit {
    override fun invoke() {
        // Resets the package-level count to 0 before stopping.
        count = 0

        utils.exoPlayer!!.seekTo(0)
        playing.value = false
        utils.exoPlayer!!.pause()
        audiovisible.value = false
        BackGroundMusic(
            BackgroundMusicState.Play,
            mainActivity
        )
    }
}

/*
 * Callback that shows the audio option by setting the audioVisible state it was given to true. It
 * then asks BackGroundMusic, with mainActivity, to pause background music.
 */
package com.velrovan.rsvbible.view

import androidx.compose.runtime.MutableState

import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.backgroundMusic.BackGroundMusic
import com.velrovan.rsvbible.view.backgroundMusic.BackgroundMusicState

class ChooseAudioTexttospeechChooseAudioTexttospeechClosure2x1x1x1(private val audioVisible: MutableState<Boolean>, private val mainActivity: MainActivity):
    () -> Unit {
    override fun invoke() {
        audioVisible.value=true
        // The pause is requested on every call, even when audioVisible was already true.
        BackGroundMusic(BackgroundMusicState.Pause, mainActivity)
    }

}

/*
 * Callback for the text-to-speech option. It sets the shared pause flag and speaks the verse at
 * ttsIndex when there is one. It then opens the text-to-speech popup and pauses background music.
 */
package com.velrovan.rsvbible.view

import androidx.compose.runtime.MutableState

import com.velrovan.rsvbible.Entity.roomEntity.verse
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.backgroundMusic.BackGroundMusic
import com.velrovan.rsvbible.view.backgroundMusic.BackgroundMusicState
import com.velrovan.rsvbible.view.home.texttospeechpopup
import com.velrovan.rsvbible.view.texttospeech.pause
import com.velrovan.rsvbible.view.texttospeech.texttospeechMainViewmodel

class ChooseAudioTexttospeechChooseAudioTexttospeechClosure2x1x1x3(
    private val list: List<verse>?,
    private val ttsIndex: MutableState<Int>,
    private val texttospeechviewmodel: texttospeechMainViewmodel,
    private val mainActivity: MainActivity
): () -> Unit {
    override fun invoke() {
        pause.value = true
        // A null or empty list, or an index of -1, skips speech, but the popup and the music pause
        // still happen. With three verses, index 1 speaks list[1].content, while index 3 passes an
        // empty string.
        if (!list.isNullOrEmpty() && ttsIndex.value != -1) {
            val verseText = if (list.size <= ttsIndex.value) "" else list[ttsIndex.value].content
            texttospeechviewmodel.textToSpeech(mainActivity, verseText)
        }
        texttospeechpopup.value = true
        BackGroundMusic(BackgroundMusicState.Pause, mainActivity)
    }
}

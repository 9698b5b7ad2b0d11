/*
 * Callback that closes the text-to-speech popup by setting the shared texttospeechpopup value to
 * false, clears syncCompleted on the view model, and then calls BackGroundMusic with the Play
 * state and mainActivity.
 */
package com.velrovan.rsvbible.view.texttospeech

import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.backgroundMusic.BackGroundMusic
import com.velrovan.rsvbible.view.backgroundMusic.BackgroundMusicState
import com.velrovan.rsvbible.view.home.texttospeechpopup

internal class TexttospeechTexttospeechClosure2x1x1x1x1x2(
    private val texttospeechviewmodel: texttospeechMainViewmodel,
    private val mainActivity: MainActivity
) : () -> Unit {
    override fun invoke() {
        texttospeechpopup.value = false
        texttospeechviewmodel.syncCompleted = false
        // Runs last, after both flags are already false.
        BackGroundMusic(BackgroundMusicState.Play,mainActivity)
    }
}

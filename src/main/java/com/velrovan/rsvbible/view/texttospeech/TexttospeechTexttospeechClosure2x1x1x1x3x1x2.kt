/*
 * Same three steps as the other close callback: sets texttospeechpopup to false, resets the view
 * model's syncCompleted, then hands BackgroundMusicState.Play and mainActivity to BackGroundMusic.
 */
package com.velrovan.rsvbible.view.texttospeech

import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.backgroundMusic.BackGroundMusic
import com.velrovan.rsvbible.view.backgroundMusic.BackgroundMusicState
import com.velrovan.rsvbible.view.home.texttospeechpopup

internal class TexttospeechTexttospeechClosure2x1x1x1x3x1x2(
    private val texttospeechviewmodel: texttospeechMainViewmodel,
    private val mainActivity: MainActivity
) : () -> Unit {
    override fun invoke() {
        texttospeechpopup.value = false
        texttospeechviewmodel.syncCompleted = false
        // Called only after both flags have been cleared.
        BackGroundMusic(BackgroundMusicState.Play,mainActivity)
    }
}

/*
 * Handles choosing normal speech rate "1". When range differs, it stores "1". If the engine is
 * present, it stops, sets rate 1.0f and re-reads the current verse, then hides the menu. If "1" is
 * already set, it only hides the menu.
 */
package com.velrovan.rsvbible.view.texttospeech

import androidx.compose.runtime.MutableState
import com.velrovan.rsvbible.Entity.roomEntity.verse
import com.velrovan.rsvbible.MainActivity

internal class TexttospeechTexttospeechClosure2x1x1x3x1x1x5(
    private val texttospeechViewmodel: texttospeechMainViewmodel,
    private val mainActivity: MainActivity,
    private val list: List<verse>,
    private val index: MutableState<Int>,
    private val visible: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        if (range.value != "1") {
            range.value = "1"
            if (texttospeechViewmodel.textToSpeech != null) {
                texttospeechViewmodel.textToSpeech?.stop()
                // Stop comes first, so the new rate applies to the fresh utterance below.
                texttospeechViewmodel.textToSpeech?.setSpeechRate(range.value.toFloat())
                texttospeechViewmodel.textToSpeech(
                    mainActivity,
                    if (list.size > index.value && index.value != -1)
                        list[index.value].content
                    else ""
                )
                visible.value = false
            }
        } else {
            visible.value = false
        }
    }
}

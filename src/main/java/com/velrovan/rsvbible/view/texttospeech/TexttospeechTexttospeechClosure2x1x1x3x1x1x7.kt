/*
 * Handles choosing speech rate "0.5". A change is saved to range; with an engine present, speech
 * stops, rate 0.5f is set from the parsed string and the current verse restarts before visible
 * goes false. If "0.5" is already active, it just closes the menu.
 */
package com.velrovan.rsvbible.view.texttospeech

import androidx.compose.runtime.MutableState
import com.velrovan.rsvbible.Entity.roomEntity.verse
import com.velrovan.rsvbible.MainActivity

internal class TexttospeechTexttospeechClosure2x1x1x3x1x1x7(
    private val texttospeechViewmodel: texttospeechMainViewmodel,
    private val mainActivity: MainActivity,
    private val list: List<verse>,
    private val index: MutableState<Int>,
    private val visible: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        if (range.value != "0.5") {
            range.value = "0.5"
            if (texttospeechViewmodel.textToSpeech != null) {
                texttospeechViewmodel.textToSpeech?.stop()
                // range.value.toFloat() turns "0.5" into 0.5f.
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

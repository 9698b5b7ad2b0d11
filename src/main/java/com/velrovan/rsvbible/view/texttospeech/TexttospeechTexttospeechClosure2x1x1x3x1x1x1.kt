/*
 * Handles choosing speech rate "2". If the shared range holds another rate, it stores "2". If a
 * TextToSpeech engine exists, it stops it, sets rate 2.0f parsed from range, speaks the current
 * verse again and hides the menu. Choosing the current rate only hides it.
 */
package com.velrovan.rsvbible.view.texttospeech

import androidx.compose.runtime.MutableState
import com.velrovan.rsvbible.Entity.roomEntity.verse
import com.velrovan.rsvbible.MainActivity

internal class TexttospeechTexttospeechClosure2x1x1x3x1x1x1(
    private val texttospeechViewmodel: texttospeechMainViewmodel,
    private val mainActivity: MainActivity,
    private val list: List<verse>,
    private val index: MutableState<Int>,
    private val visible: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        if (range.value != "2") {
            range.value = "2"
            if (texttospeechViewmodel.textToSpeech != null) {
                texttospeechViewmodel.textToSpeech?.stop()
                texttospeechViewmodel.textToSpeech?.setSpeechRate(range.value.toFloat())
                // Restarts with list[index].content only when index lies in 0 until list.size; for
                // example, index -1 or index 5 with 5 verses sends an empty string.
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

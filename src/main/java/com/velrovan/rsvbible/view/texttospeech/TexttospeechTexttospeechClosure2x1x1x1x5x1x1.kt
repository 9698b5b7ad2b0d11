/*
 * Toggles the shared visible state on every call, so two calls in a row restore the starting
 * value.
 */
package com.velrovan.rsvbible.view.texttospeech

import androidx.compose.runtime.MutableState

internal class TexttospeechTexttospeechClosure2x1x1x1x5x1x1(
    private val visible: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        val state = visible
        val value = !state.value
        state.value = value
    }
}

/*
 * Copyable screen state, though two of its text fields are var and can change in place.
 */
package com.velrovan.rsvbible.view.texttospeech

data class MainScreenState(
    val isButtonEnabled: Boolean = true,
    val text: String = "",
    var textToBeTranslated: String = "",
    var speechTranslated: String = "",
    val translatedText: String = ""
)

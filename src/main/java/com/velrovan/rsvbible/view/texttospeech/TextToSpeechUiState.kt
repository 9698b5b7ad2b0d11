/*
 * Six UI states; each ordinal follows declaration order.
 */
package com.velrovan.rsvbible.view.texttospeech

enum class TextToSpeechUiState {
    STOP, PLAY, PREVIOUS, NEXT, SYNC_COMPLETE,PITCH
}

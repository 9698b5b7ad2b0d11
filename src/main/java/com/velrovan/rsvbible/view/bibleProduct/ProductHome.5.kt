package com.velrovan.rsvbible.view.bibleProduct

import androidx.compose.runtime.MutableState

// Helpers that read and write a Boolean held in Compose state.
private fun isSuccessAlertShowing(state: MutableState<Boolean>): Boolean {
    return state.value
}

internal fun setSuccessAlertShowing(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

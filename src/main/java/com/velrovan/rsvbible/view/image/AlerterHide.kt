/*
 * Suspends for 3000 ms on Dispatchers.IO, then sets buttonHider to true and hider to false.
 */
package com.velrovan.rsvbible.view.image

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun alerterHide(buttonHider: MutableState<Boolean>, hider: MutableState<Boolean>) {
    withContext(Dispatchers.IO) {
        alerterDelay3000()
    }
    buttonHider.value = true
    hider.value = false
}

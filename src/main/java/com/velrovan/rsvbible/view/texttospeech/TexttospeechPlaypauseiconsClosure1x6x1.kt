/*
 * Waits 500 ms, then switches to the main dispatcher to run the block
 * TexttospeechPlaypauseiconsClosure1x6x1x1, built from the shared pastAndPreviousStatus state.
 */
package com.velrovan.rsvbible.view.texttospeech

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal class TexttospeechPlaypauseiconsClosure1x6x1(
    private val pastAndPreviousStatus: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(500)
        // Only this block runs on Main; the delay stays on the caller's dispatcher.
        withContext(Dispatchers.Main, TexttospeechPlaypauseiconsClosure1x6x1x1(pastAndPreviousStatus))
    }
}

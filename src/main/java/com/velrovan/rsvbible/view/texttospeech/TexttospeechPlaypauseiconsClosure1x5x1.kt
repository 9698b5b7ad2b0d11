/*
 * Runs as a suspend lambda that delays 500 milliseconds and then writes false into the shared
 * Compose boolean state.
 */
package com.velrovan.rsvbible.view.texttospeech

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal class TexttospeechPlaypauseiconsClosure1x5x1(
    private val pastandprevious_status: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(500)
        // Only this write moves to the main dispatcher; the wait runs on the caller's dispatcher.
        withContext(Dispatchers.Main) {
            pastandprevious_status.value = false
        }
    }
}

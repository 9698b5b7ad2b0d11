/*
 * Sets the shared Compose boolean state to false as soon as it is invoked, with no delay or
 * dispatcher switch.
 */
package com.velrovan.rsvbible.view.texttospeech

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

internal class TexttospeechPlaypauseiconsClosure1x6x1x1(
    private val pastandprevious_status: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        pastandprevious_status.value = false
    }
}

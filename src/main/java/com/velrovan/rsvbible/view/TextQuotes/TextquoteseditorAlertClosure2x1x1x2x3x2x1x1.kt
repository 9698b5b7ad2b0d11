/*
 * Suspending block that waits one second and then sets textsharehandle to true, so observers see
 * the flag change only after the delay.
 */
package com.velrovan.rsvbible.view.TextQuotes

import androidx.compose.runtime.MutableState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class TextquoteseditorAlertClosure2x1x1x2x3x2x1x1(
    private val textsharehandle: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(1000)
        textsharehandle.value = true
    }
}

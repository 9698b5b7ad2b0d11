/*
 * Waits 1200 ms on the IO dispatcher and then sets the shared stateAll flag to false, so the flag
 * turns off only after that delay.
 */
package com.velrovan.rsvbible.view

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal class ThemeFiveSearchThemeFiveSearchClosure1x1x1x2 : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.IO) {
            delay(1200)
        }
        stateAll.value = false
    }
}

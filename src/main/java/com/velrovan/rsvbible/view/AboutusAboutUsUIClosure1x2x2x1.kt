/*
 * A suspend callback that waits one second on the IO dispatcher and then sets the share flag to
 * true.
 */
package com.velrovan.rsvbible.view

import androidx.compose.runtime.MutableState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal class AboutusAboutUsUIClosure1x2x2x1(
    private val appsharehandle: MutableState<Boolean>) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {

        withContext(Dispatchers.IO) {

            delay(1000)

        }

        // This runs only after withContext returns, so the flag flips after the full one-second
        // delay.
        appsharehandle.value = true

    }
}

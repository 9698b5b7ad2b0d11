/*
 * Suspending coroutine block that only waits six seconds, then returns.
 */
package com.velrovan.rsvbible

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class MainActivityNotficationAlertClosure1x1 : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        delay(6000)
    }
}

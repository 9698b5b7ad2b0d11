/*
 * A suspend function object whose invoke ignores its scope argument and only suspends for 6000 ms.
 */
package com.velrovan.rsvbible

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// The wait before the daily-verse popup decision, as in MainActivityNotficationAlertClosure1x1.
class MainActivityDailyversealertClosure1x1 : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        delay(6000)
    }
}

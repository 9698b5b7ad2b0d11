/*
 * Suspends the calling coroutine for 500 milliseconds and does nothing else.
 */
package com.velrovan.rsvbible.view

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class DailyVerseVersContentsScreenClosure1x6x1x1x1x1 : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        delay(500)
    }
}

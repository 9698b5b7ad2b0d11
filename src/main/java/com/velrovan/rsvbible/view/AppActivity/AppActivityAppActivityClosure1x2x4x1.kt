/*
 * Performs one tick of an elapsed-time counter: it adds a fixed interval to a shared atomic total
 * and copies the total into Compose state. It then suspends for a second, so a caller looping on
 * it advances about once per second.
 */
package com.velrovan.rsvbible.view.AppActivity

import androidx.compose.runtime.MutableLongState
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class AppActivityAppActivityClosure1x2x4x1(
    private val totalElapsedTime: AtomicReference<Long?>,
    private val betweentime: Long,
    private val elapsedTime: MutableLongState
) : suspend (CoroutineScope) -> Unit {
    // Adds the interval to the running total, publishes it, then waits a second
    override suspend fun invoke(p1: CoroutineScope) {
        // A null total counts as zero. With betweentime 500, the first tick stores 500 and the
        // second stores 1000.
        totalElapsedTime.set((totalElapsedTime.get() ?: 0L) + betweentime)
        elapsedTime.longValue = totalElapsedTime.get() ?: 0L
        delay(1000L)
    }
}

/*
 * Suspends the calling coroutine, without blocking its thread, until 800 milliseconds have passed,
 * then returns.
 */
package com.velrovan.rsvbible.view

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class ThemeFivePagerThemeFivePagerClosure2x2x1x1x1x1x1 : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        delay(800) // Pause for 800 milliseconds
    }
}

/*
 * Suspends the calling coroutine for three seconds without blocking its thread.
 */
package com.velrovan.rsvbible.view.image

import kotlinx.coroutines.delay

internal suspend fun waitThreeSeconds() {
    delay(3000L)
}

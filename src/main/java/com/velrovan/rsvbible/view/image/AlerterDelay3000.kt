/*
 * Suspends the calling coroutine for 3000 milliseconds without blocking its thread.
 */
package com.velrovan.rsvbible.view.image

import kotlinx.coroutines.delay

suspend fun alerterDelay3000() {
    delay(3000)
}

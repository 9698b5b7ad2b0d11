/*
 * Suspends the calling coroutine for 500 milliseconds without blocking its thread.
 */
package com.velrovan.rsvbible.view.image

import kotlinx.coroutines.delay

suspend fun alerterDelay500() {
    delay(500)
}

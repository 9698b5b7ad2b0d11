/*
 * Suspends the calling coroutine for half a second, then returns.
 */
package com.velrovan.rsvbible.view.image

import kotlinx.coroutines.delay

internal suspend fun alerterHideDelay() {
    delay(500)
}

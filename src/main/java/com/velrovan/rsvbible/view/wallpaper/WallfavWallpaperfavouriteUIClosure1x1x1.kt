/*
 * Suspends the calling coroutine for 1000 milliseconds, then returns without using the scope it
 * receives.
 */
package com.velrovan.rsvbible.view.wallpaper

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// Waits one second
class WallfavWallpaperfavouriteUIClosure1x1x1 : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(1000L)
    }
}

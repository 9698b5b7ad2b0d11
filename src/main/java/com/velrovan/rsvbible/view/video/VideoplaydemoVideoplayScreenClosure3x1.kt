/*
 * Suspending block that ignores its scope argument and only calls sheetStateChange with false.
 */
package com.velrovan.rsvbible.view.video

import kotlinx.coroutines.CoroutineScope

internal class VideoplaydemoVideoplayScreenClosure3x1(
    private val sheetStateChange: (Boolean) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        sheetStateChange(false)
    }
}

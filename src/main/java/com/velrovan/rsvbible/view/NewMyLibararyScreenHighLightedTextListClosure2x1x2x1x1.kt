/*
 * Suspends for 500 milliseconds and does nothing else, acting as a short delay step.
 */
package com.velrovan.rsvbible.view

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class NewMyLibararyScreenHighLightedTextListClosure2x1x2x1x1 : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(500)
    }
}

/*
 * Suspends the calling coroutine for 500 milliseconds and then returns with no other effect.
 */
package com.velrovan.rsvbible.view

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class NewMyLibararyScreenBookMarkListInLibararyScreenClosure2x1x2x1x1 : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope)
    {
        delay(500)
    }
}

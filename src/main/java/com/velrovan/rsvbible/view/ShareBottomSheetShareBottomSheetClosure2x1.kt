/*
 * Suspending callback that waits 500 milliseconds inside withContext(Dispatchers.IO) and, once
 * that returns, sets swapHandler to true.
 */
package com.velrovan.rsvbible.view

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class ShareBottomSheetShareBottomSheetClosure2x1 : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.IO) {
            delay(500)
        }
        swapHandler.value = true
    }
}

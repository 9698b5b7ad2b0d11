/*
 * Implements a suspend function over a CoroutineScope whose body is empty, so invoking it finishes
 * at once.
 */
package com.velrovan.rsvbible.view.nearbychurch

import kotlinx.coroutines.CoroutineScope

internal class FHomeScreenFHomeScreenClosure2x1x1x1x3x1 : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Intentionally does nothing.
    }
}

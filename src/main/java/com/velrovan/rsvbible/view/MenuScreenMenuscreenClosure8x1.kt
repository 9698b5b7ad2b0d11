/*
 * Suspend function object that, when invoked in a coroutine, sets menuScreenBooks.targetState to
 * false.
 */
package com.velrovan.rsvbible.view

import kotlinx.coroutines.CoroutineScope

internal class MenuScreenMenuscreenClosure8x1 : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        menuScreenBooks.targetState = false
    }
}

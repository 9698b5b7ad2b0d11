package com.velrovan.rsvbible.view.home

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// Waits one second after the ad has loaded, then runs the load-state callback.
internal class TimerViewModelIntertialAutoLoaderOnAdLoadedClosure1x2(
    private val loadState: () -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // delay suspends without blocking the thread; cancelling the scope within the second skips
        // loadState entirely.
        delay(1000)
        loadState()
    }
}

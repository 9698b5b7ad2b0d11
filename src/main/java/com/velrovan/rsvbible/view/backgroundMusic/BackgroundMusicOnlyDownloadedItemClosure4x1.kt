/*
 * Suspends for a fixed delay, then clears the undo popup's target state.
 */
package com.velrovan.rsvbible.view.backgroundMusic

import androidx.compose.animation.core.MutableTransitionState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class BackgroundMusicOnlyDownloadedItemClosure4x1(
    private val undopop: MutableTransitionState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    // Hides the undo popup after four seconds
    override suspend fun invoke(scope: CoroutineScope) {
        delay(4000L)
        // Setting targetState to false lets any observing transition animate the popup out.
        undopop.targetState = false
    }
}

/*
 * Waits four seconds, then targets undopop false so it animates hidden; cancellation skips this.
 */
package com.velrovan.rsvbible.view.backgroundMusic

import androidx.compose.animation.core.MutableTransitionState
import kotlinx.coroutines.delay

internal suspend fun hideUndoAfterDelay(
    undopop: MutableTransitionState<Boolean>
) {
    delay(4000L)
    undopop.targetState = false
}

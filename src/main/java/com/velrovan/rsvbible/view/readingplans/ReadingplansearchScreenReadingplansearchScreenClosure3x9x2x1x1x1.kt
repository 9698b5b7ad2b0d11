/*
 * Suspending action that animates a SwipeableState<Int> back to anchor state 0. It suspends until
 * the animation ends or is interrupted.
 */
package com.velrovan.rsvbible.view.readingplans

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.SwipeableState
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalMaterialApi::class)
internal class ReadingplansearchScreenReadingplansearchScreenClosure3x9x2x1x1x1(
    private val swipeableState: SwipeableState<Int>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        swipeableState.animateTo(0)
    }
}

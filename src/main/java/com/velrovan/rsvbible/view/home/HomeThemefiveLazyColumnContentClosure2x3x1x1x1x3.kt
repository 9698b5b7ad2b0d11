/*
 * Suspend callback that sets bookListPopup's target state to true, so its transition animates
 * toward true. It never suspends.
 */
package com.velrovan.rsvbible.view.home

import androidx.compose.animation.core.MutableTransitionState

import kotlinx.coroutines.CoroutineScope

internal class HomeThemefiveLazyColumnContentClosure2x3x1x1x1x3(
    private val bookListPopup: MutableTransitionState<Boolean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        bookListPopup.targetState = true
    }
}

/*
 * Resets testmentpopuppagervalue to 0, then hides the book list popup by setting its transition
 * target state to false.
 */
package com.velrovan.rsvbible.view.home

import androidx.compose.animation.core.MutableTransitionState

import kotlinx.coroutines.CoroutineScope

class HomeBookshowpopuptopAppbarClosure2x2x1x1x1(
    private val bookListPopup: MutableTransitionState<Boolean>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        testmentpopuppagervalue.intValue = 0
        bookListPopup.targetState = false
    }
}

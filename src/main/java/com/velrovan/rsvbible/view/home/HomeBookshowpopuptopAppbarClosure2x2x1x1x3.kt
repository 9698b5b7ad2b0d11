/*
 * Hides the book list popup by setting its target state to false. Unlike the 2x2x1x1x1 variant, it
 * leaves testmentpopuppagervalue unchanged.
 */
package com.velrovan.rsvbible.view.home

import androidx.compose.animation.core.MutableTransitionState

import kotlinx.coroutines.CoroutineScope

class HomeBookshowpopuptopAppbarClosure2x2x1x1x3(
    private val bookListPopup: MutableTransitionState<Boolean>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        bookListPopup.targetState = false
    }
}

/*
 * Closes the book list popup by setting its target state to false. It then asks timerViewModel to
 * check the auto interstitial conditions, passing callbacks that set its loader popup to OPEN or
 * CLOSE.
 */
package com.velrovan.rsvbible.view.home

import androidx.compose.animation.core.MutableTransitionState

import com.velrovan.rsvbible.navigation.timerViewModel

import kotlinx.coroutines.CoroutineScope

class HomeBookshowpopuptopAppbarClosure1x1x1x1(
    private val bookListPopup: MutableTransitionState<Boolean>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        bookListPopup.targetState = false
        // With the ?. calls, only the popup close takes effect when timerViewModel is null.
        timerViewModel?.manualCheckConditionForAutoIntertial({
            timerViewModel?.popupState(AutoIntertialLoaderstate.OPEN)
        }, {
            timerViewModel?.popupState(AutoIntertialLoaderstate.CLOSE)
        })
    }
}

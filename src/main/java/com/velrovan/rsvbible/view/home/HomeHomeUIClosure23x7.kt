/*
 * Suspending action that sets bookListPopup's target state to false, then has timerViewModel run
 * its AutoIntertial condition check.
 */
package com.velrovan.rsvbible.view.home

import com.velrovan.rsvbible.navigation.timerViewModel

import kotlinx.coroutines.CoroutineScope

internal class HomeHomeUIClosure23x7 : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        bookListPopup.targetState = false
        // Skipped when timerViewModel is null; the callbacks open or close the loader popup.
        timerViewModel?.manualCheckConditionForAutoIntertial(
            { timerViewModel?.popupState(AutoIntertialLoaderstate.OPEN) },
            { timerViewModel?.popupState(AutoIntertialLoaderstate.CLOSE) }
        )
    }
}

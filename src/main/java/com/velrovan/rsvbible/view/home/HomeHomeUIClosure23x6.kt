/*
 * Suspending action that hides the audio and text-to-speech chooser sheet, then has timerViewModel
 * run its AutoIntertial condition check.
 */
package com.velrovan.rsvbible.view.home

import com.velrovan.rsvbible.navigation.timerViewModel

import kotlinx.coroutines.CoroutineScope

internal class HomeHomeUIClosure23x6 : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        chooseaudiotexttospeechsheet.value = false
        // Skipped when timerViewModel is null; the callbacks open or close the loader popup.
        timerViewModel?.manualCheckConditionForAutoIntertial(
            { timerViewModel?.popupState(AutoIntertialLoaderstate.OPEN) },
            { timerViewModel?.popupState(AutoIntertialLoaderstate.CLOSE) }
        )
    }
}

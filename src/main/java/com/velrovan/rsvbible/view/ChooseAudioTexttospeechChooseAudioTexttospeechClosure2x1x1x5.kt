/*
 * Dismisses the choose audio/text-to-speech sheet through its shared flag. If timerViewModel is
 * set, it then runs the auto interstitial check with the loader popup callbacks.
 */
package com.velrovan.rsvbible.view

import com.velrovan.rsvbible.navigation.timerViewModel
import com.velrovan.rsvbible.view.home.AutoIntertialLoaderstate
import com.velrovan.rsvbible.view.home.chooseaudiotexttospeechsheet

object ChooseAudioTexttospeechChooseAudioTexttospeechClosure2x1x1x5 : () -> Unit {
    override fun invoke() {
        // This flag is reset before the check, so the sheet closes even when timerViewModel is
        // null.
        chooseaudiotexttospeechsheet.value = false

        // Opens the loader popup before an auto interstitial and closes it afterwards
        timerViewModel?.manualCheckConditionForAutoIntertial(
            { timerViewModel?.popupState(AutoIntertialLoaderstate.OPEN) },
            { timerViewModel?.popupState(AutoIntertialLoaderstate.CLOSE) }
        )
    }
}

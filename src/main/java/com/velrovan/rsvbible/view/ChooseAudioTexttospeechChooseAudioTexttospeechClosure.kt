/*
 * Hides the choose audio/text-to-speech sheet by setting its shared flag to false. Then, if
 * timerViewModel is set, it runs the auto interstitial check and passes the loader popup open and
 * close callbacks.
 */
package com.velrovan.rsvbible.view

import com.velrovan.rsvbible.navigation.timerViewModel
import com.velrovan.rsvbible.view.home.AutoIntertialLoaderstate
import com.velrovan.rsvbible.view.home.chooseaudiotexttospeechsheet

object ChooseAudioTexttospeechChooseAudioTexttospeechClosure : () -> Unit {
    override fun invoke() {
        // The sheet is cleared first, so it is hidden even when timerViewModel is null and the
        // check below is skipped.
        chooseaudiotexttospeechsheet.value = false
        // Opens the loader popup before an auto interstitial and closes it afterwards
        timerViewModel?.manualCheckConditionForAutoIntertial(
            { timerViewModel?.popupState(AutoIntertialLoaderstate.OPEN) },
            { timerViewModel?.popupState(AutoIntertialLoaderstate.CLOSE) }
        )
    }

}

/*
 * Dialog action that hides the dialog and clears the stored "onetime" flag. It then hands the
 * timer view model two callbacks, one that opens its popup and one that closes it.
 */
package com.velrovan.rsvbible

import androidx.compose.runtime.MutableState
import com.velrovan.rsvbible.navigation.timerViewModel
import com.velrovan.rsvbible.view.home.AutoIntertialLoaderstate
import com.velrovan.rsvbible.view.utils
import java.util.concurrent.atomic.AtomicReference

class MainActivityNotficationAlertClosure3x1x1x1x1(
    private val open: AtomicReference<MutableState<Boolean>?>,
    private val mainActivity: MainActivity
) : () -> Unit {
    override fun invoke() {

        // The reference must already hold a state, or !! throws.
        open.get()!!.value = false
        utils.sharedHelper.putBoolean(
            mainActivity,
            "onetime",
            false
        )
        // When no timer view model is set, this call and both callbacks are skipped.
        timerViewModel?.manualCheckConditionForAutoIntertial(
            { timerViewModel?.popupState(AutoIntertialLoaderstate.OPEN) },
            { timerViewModel?.popupState(AutoIntertialLoaderstate.CLOSE) }
        )
    }
}

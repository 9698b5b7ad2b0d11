/*
 * Dismiss action for the rating popup. It records the interaction and stores the current date
 * under First_time_launch_date, and for the Auto screen it also sets OnReatingPopup. It then runs
 * the optional callback, hides the popup and clears the pick.
 */
package com.velrovan.rsvbible.view

import androidx.compose.runtime.MutableState

import com.velrovan.rsvbible.MainActivity

import java.util.concurrent.atomic.AtomicReference

class RateusAlertRateusAlertClosure2x1x1x3x1(
    private val screen: String,
    private val mainActivity: MainActivity,
    private val onDismiss: (() -> Unit)?,
    private val rateUs: MutableState<Boolean>,
    private val demo: AtomicReference<MutableState<Int>?>
) : Function0<Unit> {
    override fun invoke() {
        utils.solve_popup_intercation = true
        if (screen == "Auto") {
            utils.sharedHelper.putBoolean(mainActivity, "OnReatingPopup", true)
        }
        utils.sharedHelper.putString(
            mainActivity,
            "First_time_launch_date",
            utils.CurrentDate()
        )
        onDismiss?.invoke()
        rateUs.value = false
        // Resetting to -1 means the icons show nothing picked the next time the popup opens.
        demo.get()!!.value = -1
    }
}

/*
 * Closes the daily-verse dialog, saves the current time in milliseconds under
 * DAILYVERSE_NEW_LOGIC, then passes two callbacks to timerViewModel's auto check. The second
 * callback sets the popup state to CLOSE. Nothing is checked when timerViewModel is null.
 */
package com.velrovan.rsvbible

import androidx.compose.runtime.MutableState
import com.velrovan.rsvbible.navigation.timerViewModel
import com.velrovan.rsvbible.view.home.AutoIntertialLoaderstate
import com.velrovan.rsvbible.view.utils
import java.util.Calendar

class MainActivityDailyversealertClosure3x1x1x1x1(private val open: MutableState<Boolean>, private val mainActivity: MainActivity) : Function0<Unit> {
    override fun invoke() {
        open.value = false
        utils.sharedHelper.putString(mainActivity, utils.DAILYVERSE_NEW_LOGIC, Calendar.getInstance().getTimeInMillis().toString())

        timerViewModel?.manualCheckConditionForAutoIntertial(
            MainActivityDailyversealertClosure3x1x1x1x1x1, { timerViewModel?.popupState(AutoIntertialLoaderstate.CLOSE) }
        )
    }
}

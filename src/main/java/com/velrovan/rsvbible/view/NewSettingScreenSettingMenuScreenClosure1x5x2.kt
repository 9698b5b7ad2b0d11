/*
 * Handles the daily-verse switch by updating the state and saving its negation under
 * "OFF_DAILY_VERSE_POPUP". For example, turning the switch on stores false.
 */
package com.velrovan.rsvbible.view

import androidx.compose.runtime.MutableState
import com.velrovan.rsvbible.MainActivity

internal class NewSettingScreenSettingMenuScreenClosure1x5x2(private val mainActivity: MainActivity,
                              private val dailyVerseState: MutableState<Boolean>
): Function1<Boolean, Unit>{
    override fun invoke(it: Boolean){
        dailyVerseState.value = it
        utils.sharedHelper.putBoolean(mainActivity, "OFF_DAILY_VERSE_POPUP", !dailyVerseState.value)
    }
}

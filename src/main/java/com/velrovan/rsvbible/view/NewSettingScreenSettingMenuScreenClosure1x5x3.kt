/*
 * Handles the auto-scroll switch. It updates the state, and "AUTOSCROLLENABLE" is written as the
 * negation of the new state, so on stores false and off stores true.
 */
package com.velrovan.rsvbible.view

import androidx.compose.runtime.MutableState
import com.velrovan.rsvbible.MainActivity

internal class NewSettingScreenSettingMenuScreenClosure1x5x3(private val mainActivity: MainActivity,
                              private val autoScrollState: MutableState<Boolean>
): Function1<Boolean, Unit>{
    override fun invoke(it: Boolean){
        autoScrollState.value = it
        utils.sharedHelper.putBoolean(mainActivity, "AUTOSCROLLENABLE", !autoScrollState.value)
    }
}

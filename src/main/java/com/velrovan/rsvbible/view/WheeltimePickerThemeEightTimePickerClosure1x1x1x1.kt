/*
 * Stores a picked hour both in the given Compose state and in the shared hours_Time field of
 * AlarmScreens.
 */
package com.velrovan.rsvbible.view

import androidx.compose.runtime.MutableState
import com.velrovan.rsvbible.view.AlarmScreens.hours_Time

internal class WheeltimePickerThemeEightTimePickerClosure1x1x1x1(val changeDelegate: MutableState<Int>):(Int)->Unit{
    override fun invoke(p1: Int){
        changeDelegate.value = p1
        hours_Time = p1
    }
}

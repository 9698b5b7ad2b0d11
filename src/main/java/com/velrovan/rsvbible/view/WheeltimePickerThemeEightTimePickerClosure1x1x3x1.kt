/*
 * Stores a picked DayTime in the given state and mirrors it into the shared selectAm_Pm flag,
 * which is true for AM and false otherwise.
 */
package com.velrovan.rsvbible.view

import androidx.compose.runtime.MutableState
import com.velrovan.rsvbible.view.AlarmScreens.selectAm_Pm
import com.velrovan.rsvbible.view.wheeltimePicker.DayTime

internal class WheeltimePickerThemeEightTimePickerClosure1x1x3x1(val changeDelegate: MutableState<DayTime>):
    (DayTime)->Unit{
    override fun invoke(p1: DayTime) {
        changeDelegate.value = p1
        if (p1== DayTime.AM){
            selectAm_Pm.value=true
        }else{
            selectAm_Pm.value=false
        }
    }
}

/*
 * Stores a picked minute both in the given Compose state and in the shared minites_Time field of
 * AlarmScreens.
 */
package com.velrovan.rsvbible.view

import androidx.compose.runtime.MutableState
import com.velrovan.rsvbible.view.AlarmScreens.minites_Time

internal class WheeltimePickerThemeEightTimePickerClosure1x1x2x1(val changeDelegate: MutableState<Int>):(Int)->Unit{
    override fun invoke(p1: Int){
        changeDelegate.value = p1
        minites_Time = p1
    }
}

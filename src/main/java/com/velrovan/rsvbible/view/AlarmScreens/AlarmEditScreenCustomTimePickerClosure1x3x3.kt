/*
 * Zero-argument callback that sets the shared selectAm_Pm value to false.
 */
package com.velrovan.rsvbible.view.AlarmScreens

internal object AlarmEditScreenCustomTimePickerClosure1x3x3 : Function0<Unit> {
    override fun invoke() {
        selectAm_Pm.value = false
    }
}

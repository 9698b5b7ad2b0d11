/*
 * Zero-argument callback that sets the shared selectAm_Pm value to true.
 */
package com.velrovan.rsvbible.view.AlarmScreens

internal object AlarmEditScreenCustomTimePickerClosure1x3x1 : Function0<Unit> {
    override fun invoke() {
        selectAm_Pm.value = true
    }
}

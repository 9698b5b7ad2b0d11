/*
 * Sets the shared selectAm_Pm state to false, the counterpart of the true-setting callback.
 */
package com.velrovan.rsvbible.view.AlarmScreens


internal object AlarmEditScreenCustomTimePickerClosure1x2x2x3 : Function0<Unit> {
    override fun invoke() {
        selectAm_Pm.value = false
    }
}

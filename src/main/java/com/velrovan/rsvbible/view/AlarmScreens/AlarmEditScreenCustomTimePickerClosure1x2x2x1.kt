/*
 * Sets the shared selectAm_Pm state to true; the counterpart callback sets it false.
 */
package com.velrovan.rsvbible.view.AlarmScreens


internal object AlarmEditScreenCustomTimePickerClosure1x2x2x1 : Function0<Unit> {
    override fun invoke() {
        selectAm_Pm.value = true
    }
}

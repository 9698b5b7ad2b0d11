/*
 * Sets the shared enableEmpojiUIpopup state to true each time it runs.
 */
package com.velrovan.rsvbible.view.AlarmScreens

internal object AlarmEditScreenTitleSetFieldClosure3x1 : () -> Unit {
    override fun invoke() {
        enableEmpojiUIpopup.value = true
    }
}

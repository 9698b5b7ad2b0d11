/*
 * A no-op callback: invoking it changes no state and no UI.
 */
package com.velrovan.rsvbible.view.AlarmScreens


internal object AlarmEditScreenAlarmToneListCategoryClosure4 : Function0<Unit> {
    override fun invoke() {
        // Intentionally does nothing
    }
}

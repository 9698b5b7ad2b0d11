/*
 * Maps an Int to itself and returns the argument unchanged.
 */
package com.velrovan.rsvbible.view.AlarmScreens

internal object AlarmHomescreenAddNewAlarmCardClosure1x5 : Function1<Int,Int> {
    override fun invoke(from: Int): Int = from
}

/*
 * Identity (Int) -> Int function object: every call returns its argument unchanged.
 */
package com.velrovan.rsvbible.view.AlarmScreens

object AlarmHomescreenAddNewAlarmCardClosure1x2 : (Int) -> Int {

    override fun invoke(value: Int): Int {

        return value
    }

}

/*
 * Singleton (Int) -> Int that hands back whatever value it receives.
 */
package com.velrovan.rsvbible.view.AlarmScreens

object AlarmHomescreenAddNewAlarmCardClosure1x3 : (Int) -> Int {

    override fun invoke(value: Int): Int {

        return value
    }

}

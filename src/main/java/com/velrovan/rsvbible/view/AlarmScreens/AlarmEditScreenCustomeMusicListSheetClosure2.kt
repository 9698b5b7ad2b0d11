/*
 * Second identity function for indices: whatever Int goes in comes back unchanged.
 */
package com.velrovan.rsvbible.view.AlarmScreens

internal object AlarmEditScreenCustomeMusicListSheetClosure2 : Function1<Int, Int> {
    override fun invoke(index: Int): Int = index
}

/*
 * Index-mapping function that returns its Int argument unchanged, e.g. 4 gives 4.
 */
package com.velrovan.rsvbible.view.AlarmScreens

internal object AlarmEditScreenCustomeMusicListSheetClosure : Function1<Int, Int> {
    override fun invoke(index: Int): Int = index
}

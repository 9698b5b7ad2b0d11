/*
 * Second identity function on Int, returning its argument unchanged.
 */
package com.velrovan.rsvbible.view

internal object MenuScreenHomeCustomeBottomSheetClosure2 : (Int) -> Int {
    override fun invoke(value: Int): Int {
        return value
    }
}

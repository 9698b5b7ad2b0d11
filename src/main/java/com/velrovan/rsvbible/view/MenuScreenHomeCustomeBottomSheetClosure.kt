/*
 * Identity function on Int that returns its argument unchanged.
 */
package com.velrovan.rsvbible.view

internal object MenuScreenHomeCustomeBottomSheetClosure : (Int) -> Int {
    override fun invoke(value: Int): Int {
        return value
    }
}

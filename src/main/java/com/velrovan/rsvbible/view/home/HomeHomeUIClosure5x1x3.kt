/*
 * Identity mapping that returns its Int argument unchanged, so 7 gives 7.
 */
package com.velrovan.rsvbible.view.home

internal object HomeHomeUIClosure5x1x3 : (Int) -> Int {
    override fun invoke(value: Int): Int = value
}

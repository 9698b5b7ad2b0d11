/*
 * Returns its Int argument as is, so 3 maps to 3.
 */
package com.velrovan.rsvbible.view.home

internal object HomeHomeUIClosure5x1x4 : (Int) -> Int {
    override fun invoke(value: Int): Int = value
}

/*
 * Identity mapping from an Int index to itself; for example, 3 returns 3.
 */
package com.velrovan.rsvbible.view.nearbychurch

internal object DescriptionPageDescriptionUIClosure2x4 : (Int) -> Int {
    override fun invoke(index: Int): Int {
        return index
    }
}

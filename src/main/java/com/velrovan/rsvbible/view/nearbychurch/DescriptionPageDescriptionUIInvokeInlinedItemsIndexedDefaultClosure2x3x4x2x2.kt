/*
 * Returns null for every index, but first reads items[index], so an out-of-range index still
 * throws.
 */
package com.velrovan.rsvbible.view.nearbychurch

import com.velrovan.rsvbible.Entity.ApiEntity.nearbychurch.long_lat_church.Data

class DescriptionPageDescriptionUIInvokeInlinedItemsIndexedDefaultClosure2x3x4x2x2(val items: List<Data>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}

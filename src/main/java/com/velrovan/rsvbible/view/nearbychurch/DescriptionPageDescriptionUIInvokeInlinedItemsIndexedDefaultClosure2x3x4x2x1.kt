/*
 * Turns a key function taking index and item into one taking only the index, by first reading
 * items[index]. An out-of-range index throws.
 */
package com.velrovan.rsvbible.view.nearbychurch

import com.velrovan.rsvbible.Entity.ApiEntity.nearbychurch.long_lat_church.Data

class DescriptionPageDescriptionUIInvokeInlinedItemsIndexedDefaultClosure2x3x4x2x1(val key: (index: Int, item: Data) -> Any, val items: List<Data>) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        val item = items[index]
        return key(index, item)
    }
}

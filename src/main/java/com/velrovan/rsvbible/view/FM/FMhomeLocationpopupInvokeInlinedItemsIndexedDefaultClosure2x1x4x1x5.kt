package com.velrovan.rsvbible.view.FM

import com.velrovan.rsvbible.Entity.ApiEntity.FM.city.Data

class FMhomeLocationpopupInvokeInlinedItemsIndexedDefaultClosure2x1x4x1x5(private val items: List<Data>) : Function1<Int, Any?> {
    // No content type is used for the items
    override fun invoke(index: Int): Any? {
        // The lookup still bounds-checks the index and throws on an out-of-range one, even though
        // the result is discarded.
        items[index]
        return null
    }
}

/*
 * Maps each grid index to a null content type, but reads items[index] first, so an out-of-range
 * index still throws.
 */
package com.velrovan.rsvbible.view.bibleProduct

import com.velrovan.rsvbible.Entity.roomEntity.ProductData

class ProductHomeMotherCareInvokeInlinedItemsIndexedDefaultClosure1x2x3(
    private val items: List<ProductData>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        // grid items have no content type
        return null
    }
}

/*
 * Maps each list index to a null content type, but reads items[index] first, so an invalid index
 * throws instead of returning.
 */
package com.velrovan.rsvbible.view.bibleProduct

import com.velrovan.rsvbible.Entity.roomEntity.ProductData

class ProductHomeMotherCareInvokeInlinedItemsIndexedDefaultClosure1x4x2(
    private val items: List<ProductData>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        // list items have no content type
        return null
    }
}

/*
 * Turns a list index into an item key by passing the index and items[index] to the supplied key
 * function. An index outside items throws.
 */
package com.velrovan.rsvbible.view.bibleProduct

import com.velrovan.rsvbible.Entity.roomEntity.ProductData

class ProductHomeMotherCareInvokeInlinedItemsIndexedDefaultClosure1x4x1(
    private val key: (index: Int, item: ProductData) -> Any,
    private val items: List<ProductData>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key.invoke(index, items[index])
    }
}

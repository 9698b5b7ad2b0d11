/*
 * Adapts a key function that takes an index and an item into one that takes only an index, by
 * looking the item up in items.
 */
package com.velrovan.rsvbible.view.bibleProduct

import com.velrovan.rsvbible.Entity.ApiEntity.product.productCategoryList.Data

class ProductHomeProductTabRowInvokeInlinedItemsIndexedDefaultClosure1x1(
    private val key   : (Int, Data) -> Any,
    private val items : List<Data>
): (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key.invoke(index, items[index])
    }
}

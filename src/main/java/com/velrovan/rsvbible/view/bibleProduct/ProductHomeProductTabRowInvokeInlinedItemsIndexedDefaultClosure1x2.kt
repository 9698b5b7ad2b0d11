package com.velrovan.rsvbible.view.bibleProduct

import com.velrovan.rsvbible.Entity.ApiEntity.product.productCategoryList.Data

class ProductHomeProductTabRowInvokeInlinedItemsIndexedDefaultClosure1x2(
    private val items : List<Data>
): (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // Every item has the default (null) content type.
        items[index]
        return null
    }
}

/*
 * Adapts a key function that takes an index and a product into the index-only key lambda a lazy
 * grid expects.
 */
package com.velrovan.rsvbible.view.bibleProduct

import com.velrovan.rsvbible.Entity.roomEntity.ProductData

class FavouriteItemKey(
    private val key: (index: Int, item: ProductData) -> Any,
    private val items: List<ProductData>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(index, items[index])
}

package com.velrovan.rsvbible.view.bibleProduct

import com.velrovan.rsvbible.Entity.roomEntity.ProductData

// All items share the same (null) content type
class FavouriteItemType(
    private val items: List<ProductData>,
) : (Int) -> Any? {
    /**
     * The lookup still throws on an out-of-range index even though the result is discarded.
     */
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}

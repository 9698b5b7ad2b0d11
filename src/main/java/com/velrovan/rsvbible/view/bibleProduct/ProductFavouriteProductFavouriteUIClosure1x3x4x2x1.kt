/*
 * Key selector for an indexed list that returns the position and ignores the item.
 */
package com.velrovan.rsvbible.view.bibleProduct

import com.velrovan.rsvbible.Entity.roomEntity.ProductData

object ProductFavouriteProductFavouriteUIClosure1x3x4x2x1 : (Int, ProductData) -> Any {
    override fun invoke(index: Int, item: ProductData): Any {
        return index
    }
}

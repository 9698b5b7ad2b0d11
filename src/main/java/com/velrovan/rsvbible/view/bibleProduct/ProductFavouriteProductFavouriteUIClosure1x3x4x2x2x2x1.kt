/*
 * Toggles a product's favourite entry through productDBViewmodel and flips refreshh before doing
 * so.
 */
package com.velrovan.rsvbible.view.bibleProduct

import com.velrovan.rsvbible.Entity.roomEntity.ProductData

class ProductFavouriteProductFavouriteUIClosure1x3x4x2x2x2x1(private val item: ProductData) : () -> Unit {
    override fun invoke() {
        refreshh.value = !refreshh.value
        // When favornot returns false, the product is stored with the current time and true.
        // Otherwise it is stored with its existing product_favTime and false.
        if (!productDBViewmodel!!.favornot(item.product_id)) {
            productDBViewmodel!!.addFavourite(
                item.product_id,
                System.currentTimeMillis(),
                true
            )
        } else {
            productDBViewmodel!!.addFavourite(item.product_id, item.product_favTime, false)
        }
    }
}

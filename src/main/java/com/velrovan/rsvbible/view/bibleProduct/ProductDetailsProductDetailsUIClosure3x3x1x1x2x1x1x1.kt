/*
 * Toggles whether the current product is a favourite, using the database view model.
 */
package com.velrovan.rsvbible.view.bibleProduct

import com.velrovan.rsvbible.Entity.roomEntity.DbviewmodelProduct
import com.velrovan.rsvbible.Entity.roomEntity.ProductData

internal class ProductDetailsProductDetailsUIClosure3x3x1x1x2x1x1x1(private val product: DbviewmodelProduct) : () -> Unit {
    override fun invoke() {
        // Inverts the shared refreshh flag before the favourite record changes.
        refreshh.value = !refreshh.value
        // A product that is not yet a favourite is saved as one with the current time. Otherwise
        // it is unmarked, and the product's stored favourite time is kept.
        if (product.favornot((listContent[indexProduct.intValue] as ProductData).product_id)
                .not()) {
            product.addFavourite(
                (listContent[indexProduct.intValue] as ProductData).product_id,
                System.currentTimeMillis(),
                true
            )
        } else {
            product.addFavourite(
                (listContent[indexProduct.intValue] as ProductData).product_id,
                (listContent[indexProduct.intValue] as ProductData).product_favTime,
                false
            )
        }
    }
}

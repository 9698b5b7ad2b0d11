/*
 * Toggles one product's favourite state through the shared productDBViewmodel, which must be set
 * or each !! throws.
 */
package com.velrovan.rsvbible.view.bibleProduct

import com.velrovan.rsvbible.Entity.roomEntity.ProductData

/**
 * Favourite tap: stores the product as a favourite with the current time, or clears it when it
 * already is one.
 */
internal class ProductHomeMotherCareClosure1x2x1x2(
    private val item: ProductData,
    private val productbyCat: List<ProductData>,
    private val index: Int,
) : () -> Unit {
    override fun invoke() {
        // productbyCat[index] is used only for its time in the removal branch; an index outside
        // the list throws here, before either call.
        val product = productbyCat[index]
        if (productDBViewmodel!!.favornot(item.product_id).not()) {
            productDBViewmodel!!.addFavourite(item.product_id, System.currentTimeMillis(), true)
        } else {
            // Removal passes the stored product_favTime of productbyCat[index] instead of the
            // current time, together with the flag false.
            productDBViewmodel!!.addFavourite(item.product_id, product.product_favTime, false)
        }
    }
}

/*
 * Steps the shared product index back by one, showing the previous product.
 */
package com.velrovan.rsvbible.view.bibleProduct

internal object ProductDetailsProductDetailsUIClosure2x1x1 : () -> Unit {
    override fun invoke() {
        indexProduct.value--
    }
}

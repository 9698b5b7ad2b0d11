/*
 * Steps the shared product index forward by one, showing the next product.
 */
package com.velrovan.rsvbible.view.bibleProduct

internal object ProductDetailsProductDetailsUIClosure2x1x3 : () -> Unit {
    override fun invoke() {
        indexProduct.value++
    }
}

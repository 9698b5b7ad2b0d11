/*
 * Callback that steps the shared indexProduct back one entry by decrementing it.
 */
package com.velrovan.rsvbible.view.bibleProduct

object FavouriteDetailFavouriteDetailUIClosure2x1x1 : () -> Unit {
    override fun invoke() {
        indexProduct.value--
    }
}

/*
 * Callback that advances the shared indexProduct by one, moving to the next entry.
 */
package com.velrovan.rsvbible.view.bibleProduct

object FavouriteDetailFavouriteDetailUIClosure2x1x3 : () -> Unit {
    override fun invoke() {
        indexProduct.value++
    }
}

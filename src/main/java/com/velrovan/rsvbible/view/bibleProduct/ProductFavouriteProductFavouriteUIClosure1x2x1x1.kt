/*
 * Flips a shared Boolean state each time it is called, for use as a click callback.
 */
package com.velrovan.rsvbible.view.bibleProduct

import androidx.compose.runtime.MutableState

class ProductFavouriteProductFavouriteUIClosure1x2x1x1(
    private val state: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        state.value = !state.value
    }
}

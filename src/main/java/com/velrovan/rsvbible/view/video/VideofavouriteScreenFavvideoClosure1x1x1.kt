/*
 * Callback that presses back on the given dispatcher, and does nothing when the dispatcher is
 * null.
 */
package com.velrovan.rsvbible.view.video

import androidx.activity.OnBackPressedDispatcher

internal class VideofavouriteScreenFavvideoClosure1x1x1(
    private val dispatcher: OnBackPressedDispatcher?
) : () -> Unit {
    override fun invoke() {
        dispatcher?.onBackPressed()
    }
}

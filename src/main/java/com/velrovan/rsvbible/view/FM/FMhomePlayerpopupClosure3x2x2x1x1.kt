/*
 * Advances the shared FM player to its next item; throws NullPointerException when unset.
 */
package com.velrovan.rsvbible.view.FM

import com.velrovan.rsvbible.view.utils

internal object FMhomePlayerpopupClosure3x2x2x1x1 : () -> Unit {
    override fun invoke() {
        utils.FMexoPlayer!!.seekToNext()
    }
}

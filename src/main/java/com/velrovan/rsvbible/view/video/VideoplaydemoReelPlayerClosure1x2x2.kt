/*
 * Offset handler that discards the position passed to it and has no effect.
 */
package com.velrovan.rsvbible.view.video

import androidx.compose.ui.geometry.Offset

internal object VideoplaydemoReelPlayerClosure1x2x2 : (Offset) -> Unit {
    override fun invoke(p1: Offset) = Unit
}

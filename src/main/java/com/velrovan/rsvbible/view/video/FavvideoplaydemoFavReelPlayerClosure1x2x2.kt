/*
 * A no-op handler that accepts a pointer Offset and ignores it.
 */
package com.velrovan.rsvbible.view.video

import androidx.compose.ui.geometry.Offset

internal object FavvideoplaydemoFavReelPlayerClosure1x2x2 : (Offset) -> Unit {
    override fun invoke(p1: Offset) = Unit
}

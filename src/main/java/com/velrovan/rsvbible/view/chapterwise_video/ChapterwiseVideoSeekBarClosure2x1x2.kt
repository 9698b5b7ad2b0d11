/*
 * Calls onDragEnd when the gesture ends and ignores the offset it is given.
 */
package com.velrovan.rsvbible.view.chapterwise_video

import androidx.compose.ui.geometry.Offset

internal class ChapterwiseVideoSeekBarClosure2x1x2(
    private val onDragEnd: () -> Unit,
) : (Offset) -> Unit {
    override fun invoke(offset: Offset) {
        onDragEnd()
    }
}

/*
 * Marks the drag state as active when a drag starts; the start offset is ignored.
 */
package com.velrovan.rsvbible.view.chapterwise_video

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.ui.geometry.Offset

internal class ChapterwiseVideoSeekBarClosure1x1(
    private val isDragging: MutableTransitionState<Boolean>,
) : (Offset) -> Unit {
    override fun invoke(offset: Offset) {
        isDragging.targetState = true
    }
}

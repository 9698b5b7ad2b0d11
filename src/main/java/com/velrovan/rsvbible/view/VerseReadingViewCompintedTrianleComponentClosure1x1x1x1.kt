/*
 * Factory for size animation specs: whatever the initial and target IntSize values, it returns a
 * tween lasting the captured durationMillis, using the default easing and no delay.
 */
package com.velrovan.rsvbible.view

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.tween
import androidx.compose.ui.unit.IntSize

class VerseReadingViewCompintedTrianleComponentClosure1x1x1x1(
    private val durationMillis: Int
) : Function2<IntSize, IntSize, FiniteAnimationSpec<IntSize>> {

    override fun invoke(p1: IntSize, p2: IntSize): FiniteAnimationSpec<IntSize> {
        return tween(durationMillis)
    }
}

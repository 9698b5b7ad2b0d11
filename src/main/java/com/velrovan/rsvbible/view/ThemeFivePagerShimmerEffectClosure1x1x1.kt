/*
 * Copies the measured size of a laid-out element into sizeState each time it is called, so readers
 * of that state see the new size.
 */
package com.velrovan.rsvbible.view

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.IntSize

class ThemeFivePagerShimmerEffectClosure1x1x1(private val sizeState: MutableState<IntSize>) :
    (LayoutCoordinates) -> Unit {
    override fun invoke(it: LayoutCoordinates) {
        sizeState.value = it.size
    }
}

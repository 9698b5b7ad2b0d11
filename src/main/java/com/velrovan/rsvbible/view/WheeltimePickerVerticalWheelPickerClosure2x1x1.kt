/*
 * Returns whether the given list is currently scrolling, read from its state each time it is
 * called.
 */
package com.velrovan.rsvbible.view

import androidx.compose.foundation.lazy.LazyListState

internal class WheeltimePickerVerticalWheelPickerClosure2x1x1(val state: LazyListState):()-> Boolean{
    override fun invoke(): Boolean{
        return state.isScrollInProgress
    }
}

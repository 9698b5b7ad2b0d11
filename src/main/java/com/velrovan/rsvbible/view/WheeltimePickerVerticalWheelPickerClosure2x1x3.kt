/*
 * Ignores the emitted value and calls the latest scroll-finish callback held in the state with the
 * list's first visible item index.
 */
package com.velrovan.rsvbible.view

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State
import kotlinx.coroutines.flow.FlowCollector

internal class WheeltimePickerVerticalWheelPickerClosure2x1x3(val state: LazyListState,val currentOnScrollFinishDelegate: State<(Int)->Unit>):FlowCollector<Boolean>{
    override suspend fun emit(value: Boolean){
        currentOnScrollFinishDelegate.value(state.firstVisibleItemIndex)
    }
}

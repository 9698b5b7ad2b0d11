/*
 * Filters an upstream Boolean flow by wrapping each downstream collector in a
 * ScrollFilterCollector, so only false values at zero scroll offset pass.
 */
package com.velrovan.rsvbible.view

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class WheeltimePickerVerticalWheelPickerInvokeSuspendInlinedFilterClosure2x1x1(val upstream: Flow<Boolean>,val state: LazyListState):Flow<Boolean>{
    override suspend fun collect(collector: FlowCollector<Boolean>){
        upstream.collect(ScrollFilterCollector(collector,state))
    }
}

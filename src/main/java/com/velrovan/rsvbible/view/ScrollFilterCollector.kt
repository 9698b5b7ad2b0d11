/*
 * Passes a value on to the wrapped collector only when it is false and the list's first visible
 * item has zero scroll offset.
 */
package com.velrovan.rsvbible.view

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.flow.FlowCollector

class ScrollFilterCollector(val collector: FlowCollector<Boolean>,val state: LazyListState):FlowCollector<Boolean>{
    override suspend fun emit(value: Boolean){
        if (!value && state.firstVisibleItemScrollOffset == 0){
            collector.emit(value)
        }
    }
}

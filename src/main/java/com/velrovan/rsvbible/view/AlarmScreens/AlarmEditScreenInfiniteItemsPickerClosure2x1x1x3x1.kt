/*
 * Each call reads and returns the current first visible item index of the held LazyListState.
 */
package com.velrovan.rsvbible.view.AlarmScreens

import androidx.compose.foundation.lazy.LazyListState

internal class AlarmEditScreenInfiniteItemsPickerClosure2x1x1x3x1(private val listState: LazyListState) : Function0<Int> {
    override fun invoke(): Int {
        return listState.firstVisibleItemIndex
    }
}

/*
 * Reports the index of the first visible item in the held LazyListState, read fresh on each call.
 */
package com.velrovan.rsvbible.view.AlarmScreens

import androidx.compose.foundation.lazy.LazyListState

internal class AlarmEditScreenInfiniteItemsPickerClosure2x1x1x1x1(private val listState: LazyListState) : Function0<Int> {
    override fun invoke(): Int {
        return listState.firstVisibleItemIndex
    }
}

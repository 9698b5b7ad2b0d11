/*
 * Returns the held list state's first visible item index, read anew on every invocation.
 */
package com.velrovan.rsvbible.view.AlarmScreens

import androidx.compose.foundation.lazy.LazyListState

internal class AlarmEditScreenInfiniteItemsPickerClosure2x1x1x2x1(private val listState: LazyListState) : Function0<Int> {
    override fun invoke(): Int {
        return listState.firstVisibleItemIndex
    }
}

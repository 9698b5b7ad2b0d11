/*
 * On each call, reports whether the last item of the captured list state is visible, using
 * isLastItemVisible.
 */
package com.velrovan.rsvbible.view

import androidx.compose.foundation.lazy.LazyListState
import com.velrovan.rsvbible.view.home.isLastItemVisible

internal class VerseReadingViewScrollConnectionClosure3x1x1(
    private val listState: LazyListState
) : Function0<Boolean> {
    override fun invoke(): Boolean {
        return listState.isLastItemVisible()
    }
}

/*
 * Stateless composable that fits a LazyItemScope item slot and adds only fixed empty space.
 */
package com.velrovan.rsvbible.view.calendarScreen

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Being an object, one shared instance serves every item that uses it.
 */
internal object ComposableSingletonsCalendarKtClosure3 :
    @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(itemScope: LazyItemScope) {
        // A Spacer has no content, so 16.dp of padding on every side alone sets its size to 32.dp
        // by 32.dp.
        Spacer(
            modifier =
                Modifier.padding(
                    all = 16.dp,
                ),
        )
    }
}

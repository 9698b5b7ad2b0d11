/*
 * Supplies a fixed lazy-list item that draws nothing and only reserves empty space between the
 * other items.
 */
package com.velrovan.rsvbible.view

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object ComposableSingletonsThemesixhomeScreenKtClosure : @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        // Spacer has no content size, so 10.dp padding on every side makes a 20 by 20 dp blank
        // gap.
        Spacer(
            modifier = Modifier.padding(10.dp),
        )
    }

}

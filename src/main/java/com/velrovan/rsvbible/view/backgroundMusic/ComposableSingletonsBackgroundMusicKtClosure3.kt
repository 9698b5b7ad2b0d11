/*
 * Supplies a LazyItemScope composable that emits an empty Spacer 70 dp tall, usable as an item
 * block that adds blank space inside a lazy list.
 */
package com.velrovan.rsvbible.view.backgroundMusic

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal val ComposableSingletonsBackgroundMusicKtClosure3: @Composable LazyItemScope.() -> Unit = {
    Spacer(modifier = Modifier.height(70.dp))
}

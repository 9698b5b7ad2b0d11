/*
 * Supplies a second LazyItemScope composable that also emits an empty 70 dp Spacer. Each lambda
 * holds its own height literal, so editing one leaves the other unchanged.
 */
package com.velrovan.rsvbible.view.backgroundMusic

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal val ComposableSingletonsBackgroundMusicKtClosure4: @Composable LazyItemScope.() -> Unit = {
    Spacer(modifier = Modifier.height(70.dp))
}

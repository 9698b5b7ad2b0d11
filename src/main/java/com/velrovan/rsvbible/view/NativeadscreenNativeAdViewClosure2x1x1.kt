package com.velrovan.rsvbible.view

import androidx.compose.runtime.Composable

/** Composes the asset content inside its ComposeView. */
internal fun NativeadscreenNativeAdViewClosure2x1x1(
    content: @Composable () -> Unit,
): @Composable () -> Unit = {
    content()
}

package com.velrovan.rsvbible.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/** Hands every lifecycle event of lifeCycleOwner to onEvent while the caller is in composition. */
@Composable
fun ComposableLifecycle(
    lifeCycleOwner: LifecycleOwner = LocalLifecycleOwner.current,
    onEvent: (LifecycleOwner, Lifecycle.Event) -> Unit
) {
    DisposableEffect(lifeCycleOwner) {
        val observer = LifecycleEventObserver { source, event -> onEvent(source, event) }
        lifeCycleOwner.lifecycle.addObserver(observer)
        ThemeFivePagerComposableLifecycleInvokeInlinedOnDisposeClosure1x1(lifeCycleOwner, observer)
    }
}

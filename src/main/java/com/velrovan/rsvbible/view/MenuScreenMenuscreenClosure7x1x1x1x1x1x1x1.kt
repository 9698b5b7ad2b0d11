/*
 * Callback that sets the shared popup state to an empty string.
 */
package com.velrovan.rsvbible.view

import androidx.compose.runtime.MutableState

/** Clears the common popup variable. */
@Suppress("ktlint:standard:function-naming")
internal class MenuScreenMenuscreenClosure7x1x1x1x1x1x1x1(
    private val commonpopupvariable: MutableState<String>,
) : (() -> Unit) {
    override fun invoke() {
        // Writing this MutableState makes any composable that reads it recompose.
        commonpopupvariable.value = ""
    }
}

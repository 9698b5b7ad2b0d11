/*
 * Adapts buttonCollections to a single-Modifier composable by passing the given modifier with the
 * fixed tag "1" on every call.
 */
package com.velrovan.rsvbible.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class DailyVerseTodayViewClosure1x1x2x1x1x1(private val buttonCollections: @Composable (Modifier, String) -> Unit) {
    @Composable
    operator fun invoke(modifier: Modifier) {
        buttonCollections(modifier,"1")
    }
}

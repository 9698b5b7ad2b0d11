/*
 * Adapts buttonCollections into a one-argument composable slot that forwards the given modifier
 * with the fixed id 3.
 */
package com.velrovan.rsvbible.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class DailyVerseTodayViewClosure1x1x2x1x3x1(
        private val buttonCollections: @Composable (modifier: Modifier, id: String) -> Unit
) : @Composable (Modifier) -> Unit {

    @Composable
    override fun invoke(modifier: Modifier) {
        buttonCollections(modifier, "3")
    }
}

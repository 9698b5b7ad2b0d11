/*
 * Calls buttonCollections with tag "1" and the modifier captured at construction, so the Modifier
 * passed to invoke is ignored.
 */
package com.velrovan.rsvbible.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class DailyVerseTodayViewClosure1x1x2x1x1x2(private val buttonCollections: @Composable (Modifier, String) -> Unit, private val modifier: Modifier) {
    @Composable
    operator fun invoke(it: Modifier) {
        buttonCollections(modifier,"1")
    }
}

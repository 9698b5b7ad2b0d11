/*
 * Supplies a fixed white search icon as a singleton composable with no parameters.
 */
package com.velrovan.rsvbible.view.readingplans

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

internal object ComposableSingletonsCompletedPlansKtClosure2 : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // No modifier is passed, so the icon falls back to Icon's default size.
        Icon(
            imageVector = Icons.Default.Search,
            contentDescription = null,
            tint = Color.White
        )
    }
}

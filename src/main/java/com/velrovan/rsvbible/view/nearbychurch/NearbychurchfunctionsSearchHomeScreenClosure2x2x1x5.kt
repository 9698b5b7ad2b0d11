/*
 * Composable that draws the rounded Search icon, tinted with the colour passed in.
 */
package com.velrovan.rsvbible.view.nearbychurch

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Search
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

class NearbychurchfunctionsSearchHomeScreenClosure2x2x1x5(private val theme: Color) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // A null contentDescription makes accessibility services treat the icon as decorative and
        // not announce it.
        Icon(
            Icons.Rounded.Search,
            contentDescription = null,
            tint = theme
        )
    }
}

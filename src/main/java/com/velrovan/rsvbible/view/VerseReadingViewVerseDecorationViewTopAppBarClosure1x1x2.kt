/*
 * Draws a white check icon, with 6 dp padding and an empty description, only when ticksetter holds
 * this swatch's colour string. The highlight click closure sets ticksetter to the verse's stored
 * colour, so the tick marks that swatch.
 */
package com.velrovan.rsvbible.view

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Check
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.velrovan.rsvbible.view.home.ticksetter

class VerseReadingViewVerseDecorationViewTopAppBarClosure1x1x2
constructor(
    private val color: String,
): @Composable () -> Unit {
    @Composable
    override fun invoke() {
        if (ticksetter.value == color) {
            Icon(
                Icons.Rounded.Check,
                "",
                modifier = Modifier.padding(6.dp),
                tint = Color.White
            )
        }
    }
}

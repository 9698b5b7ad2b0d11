/*
 * Draws the favourite icon for the laws view. Because it reads isFav on every composition, the
 * icon tracks the state flipped by the favourite toggle. A favourited law gets a filled icon in a
 * fixed tint, and an unfavourited one gets an outlined icon in white or black depending on the
 * theme.
 */
package com.velrovan.rsvbible.view.Laws

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.velrovan.rsvbible.view.utils

class LawsViewLawsViewClosure1x2x1x2x2x4(
    private val isDark: Boolean,
    private val isFav: MutableState<Boolean>
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Filled icon when favourited, outlined otherwise.
        val imageVector = if (isFav.value) {
            Icons.Default.Favorite
        } else {
            Icons.Default.FavoriteBorder
        }
        val contentDescription = ""
        // Because padding comes after size, the total size stays fixed and the glyph is inset 10
        // dp on each side within it.
        val modifier = Modifier
            .size(utils.size50to60.dp)
            .padding(10.dp)
        // A favourited law always uses the fixed colour; otherwise the tint is white on a dark
        // theme and black on a light one.
        val tint = if (isFav.value) {
            Color(0xFFFF5252)
        } else if (isDark && !isFav.value) {
            Color.White
        } else {
            Color.Black
        }
        Icon(
            imageVector,
            contentDescription,
            modifier,
            tint
        )
    }
}

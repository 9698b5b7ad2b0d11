/*
 * Draws the favourite button icon: a filled heart when isFav is true and an outlined heart
 * otherwise, sized from utils.size50to60 with 10 dp of padding inside that size.
 */
package com.velrovan.rsvbible.view.ChruchLaws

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

internal class LawsFavFavLawsViewClosure2x2x1x2x2x4(
    private val isDark: Boolean,
    private val isFav: MutableState<Boolean>
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {

        // The padding comes after size, so the glyph gets the size minus 20 dp; if size50to60 were
        // 50, it would draw at 30 dp. For the tint, favourites use the fixed color in either
        // theme, while non-favourites are white in dark mode and black in light mode.
        Icon(
            imageVector = if (isFav.value) Icons.Default.Favorite else Icons.Default.FavoriteBorder,
            contentDescription = "",
            modifier = Modifier
                .size(utils.size50to60.dp)
                .padding(10.dp),
            tint = if (isFav.value) Color(0xFFFF5252)
            else if (isDark && isFav.value.not()) Color.White
            else Color.Black,

        )
    }

}

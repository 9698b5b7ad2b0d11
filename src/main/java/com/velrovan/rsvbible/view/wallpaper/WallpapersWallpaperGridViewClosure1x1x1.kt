/*
 * Draws one wallpaper grid cell as a fixed-size Card, sized from utils.heightforimage and
 * utils.widthforimage with 7dp padding. A click passes the cell's grid index to onClick. The image
 * is read from the shared listofwallpapers at that same index.
 */
package com.velrovan.rsvbible.view.wallpaper

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.velrovan.rsvbible.view.utils

// One cell of the wallpaper grid; a click reports the cell's index.
internal class WallpapersWallpaperGridViewClosure1x1x1(
    private val enabled: Boolean,
    private val onClick: (Int) -> Unit,
) : @Composable (LazyGridItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyGridItemScope, index: Int) {
        Card(
            modifier = Modifier
                .height(utils.heightforimage.dp)
                .width(utils.widthforimage.dp)
                .padding(7.dp)
                .clickable(enabled = enabled) {
                    onClick(index)
                }
        ) {
            // A null or empty listofwallpapers leaves the card blank.
            if (listofwallpapers?.isNotEmpty() == true) wallpaperImageView(listofwallpapers!![index].image)
        }
    }

}

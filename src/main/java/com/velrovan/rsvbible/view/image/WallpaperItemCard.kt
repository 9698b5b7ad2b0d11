/*
 * Renders one wallpaper favourite as a grid card whose height and width come from
 * utils.heightforimage and utils.widthforimage. Tapping the card runs WallpaperNavigateAction for
 * the same index, and WallpaperItemImage draws its content. The list and NavController are fixed
 * when the object is built, while the grid index comes with each call.
 */
package com.velrovan.rsvbible.view.image

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.velrovan.rsvbible.Entity.roomEntity.wallpaper_favourite
import com.velrovan.rsvbible.view.utils

internal class WallpaperItemCard(
    private val navController: NavController,
    private val wallgetAllfavouriteDatas: List<wallpaper_favourite>
) {
    @Composable
    operator fun invoke(
        scope: LazyGridItemScope,
        index: Int
    ) {
        // Because clickable comes before padding, taps on the 7 dp margin still trigger
        // navigation.
        Card(
            modifier = Modifier.height(utils.heightforimage.dp)
                .clickable(onClick = WallpaperNavigateAction(
                    navController,
                    index
                )
            ).padding(7.dp).width(utils.widthforimage.dp)
        ) {
            WallpaperItemImage(wallgetAllfavouriteDatas, index)()
        }
    }
}

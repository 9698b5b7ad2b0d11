/*
 * Renders one grid cell of the newer wallpaper layout: a Box holding a card with
 * WallpaperNewDesignImage and a delete icon button on top of it. Tapping the card navigates
 * through WallpaperNavigateAction. Tapping the icon runs WallpaperNewDesignSelectAction, which
 * hands utils.highLighAlert to the popup callback and records the item's wall_id. The isLanscape
 * flag, fixed when the object is built, picks the card's sizing.
 */
package com.velrovan.rsvbible.view.image

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.velrovan.rsvbible.Entity.roomEntity.wallpaper_favourite
import com.velrovan.rsvbible.view.utils

internal class WallpaperNewDesignItem(
    private val isLanscape: Boolean,
    private val navController: NavController,
    private val wallgetAllfavouriteDatas: List<wallpaper_favourite>,
    private val onCommonPopupValueAsign: (String) -> Unit
) {
    @Composable
    operator fun invoke(scope: LazyGridItemScope, index: Int) {
        Box {
            // In landscape, padding comes first, so the 5 dp margin sits outside the full-width
            // card of fixed height. In portrait, height and width are fixed first and the 5 dp
            // padding is applied inside that size.
            Card(
                modifier = Modifier
                    .then(
                        if (isLanscape) Modifier.padding(5.dp).fillMaxWidth()
                            .height(utils.heightforimage.dp)
                        else Modifier.height(utils.heightforimage.dp)
                            .width(utils.widthforimage.dp).padding(5.dp)
                    )
                    .clickable(
                        onClick = WallpaperNavigateAction(navController, index)
                    )
            ) {
                WallpaperNewDesignImage(wallgetAllfavouriteDatas, index)()
            }
            // The button is declared after the Card in the Box, so it is drawn over the image, and
            // align(TopEnd) pins it to the Box's top-end corner.
            IconButton(
                onClick = WallpaperNewDesignSelectAction(onCommonPopupValueAsign, wallgetAllfavouriteDatas, index),
                modifier = Modifier.align(
                    Alignment.TopEnd
                ).padding(4.dp)
            ) {
                Icon(imageVector = Icons.Default.Delete, contentDescription = "")
            }
        }
    }
}

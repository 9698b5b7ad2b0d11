/*
 * Click handler for a wallpaper's delete icon that first calls the popup callback with
 * utils.highLighAlert and then writes the item's wall_id into the shared libraryImageId.
 */
package com.velrovan.rsvbible.view.image

import com.velrovan.rsvbible.Entity.roomEntity.wallpaper_favourite
import com.velrovan.rsvbible.view.libraryImageId
import com.velrovan.rsvbible.view.utils
import kotlin.jvm.internal.Lambda

internal class WallpaperNewDesignSelectAction(
    private val onCommonPopupValueAsign: (String) -> Unit,
    private val wallgetAllfavouriteDatas: List<wallpaper_favourite>,
    private val index: Int
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        // Opens the common popup and remembers which wallpaper it applies to
        onCommonPopupValueAsign(utils.highLighAlert)
        // If index is past the list's end, get throws only after the popup callback has already
        // run.
        libraryImageId = wallgetAllfavouriteDatas.get(index).wall_id
    }
}

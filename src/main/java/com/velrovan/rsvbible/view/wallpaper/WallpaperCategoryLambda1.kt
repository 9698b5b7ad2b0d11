/*
 * Callback that appends a received list of wallpaper categories to the view model's category
 * collection, and skips a null list.
 */
package com.velrovan.rsvbible.view.wallpaper

import com.velrovan.rsvbible.mainviewmodel
import com.velrovan.rsvbible.model.imagecatData

class WallpaperCategoryLambda1(
    private val viewModel: mainviewmodel
): (List<imagecatData>?) -> Unit {
    override fun invoke(p1: List<imagecatData>?) {
        if (p1 != null) {
            viewModel.wallpapercategorydatas.addAll(p1)
        }
    }

}

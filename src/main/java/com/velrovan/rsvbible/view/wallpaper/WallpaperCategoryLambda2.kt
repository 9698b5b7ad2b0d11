/*
 * Receives a possibly null list of wallpaper categories and adds all of its items to the view
 * model's category collection.
 */
package com.velrovan.rsvbible.view.wallpaper

import com.velrovan.rsvbible.mainviewmodel
import com.velrovan.rsvbible.model.imagecatData

class WallpaperCategoryLambda2(
    private val viewModel: mainviewmodel
): (List<imagecatData>?) -> Unit {
    override fun invoke(p1: List<imagecatData>?) {
        if (p1 != null) {
            viewModel.wallpapercategorydatas.addAll(p1)
        }
    }

}

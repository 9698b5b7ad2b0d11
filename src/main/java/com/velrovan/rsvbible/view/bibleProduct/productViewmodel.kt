/*
 * Holds state for the product screens. The pager page, loader, share title, view toggle and alert
 * are Compose state, while the lists and the other share fields are plain vars that trigger no
 * recomposition when reassigned.
 */
package com.velrovan.rsvbible.view.bibleProduct

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import com.velrovan.rsvbible.Entity.roomEntity.ProductData

class productViewmodel : ViewModel() {
    var localCaller = 0
    var pagerState = mutableStateOf(0)
    var productLoader = mutableStateOf(false)
    var productContent = emptyList<ProductData>()
    var productFavourite = emptyList<ProductData>()
    var filterFavourite = emptyList<ProductData>()
    var shareTitle = mutableStateOf("")
    var shareDescription = ""
    var shareUrl = ""

    var viewChange = mutableStateOf(true)

    val productBitmapShare = mutableStateOf(productBitmap)
    val circlealert = mutableStateOf(false)

}

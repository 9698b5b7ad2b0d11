/*
 * Share callback for the current favourite. It copies the product's name, short description and
 * link into the view model's share fields and sets productImgUrl to the product image. When
 * online, it converts that image to a bitmap and then opens the custom share sheet. Without
 * internet it shows the no-internet toast instead.
 */
package com.velrovan.rsvbible.view.bibleProduct

import android.content.Context

import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.view.checkForInternet
import com.velrovan.rsvbible.view.customShare
import com.velrovan.rsvbible.view.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class FavouriteDetailFavouriteDetailUIClosure3x1x1x1x2x1x2(
    private val viewModel: productViewmodel,
    private val context: Context,
    private val scope: CoroutineScope
) : () -> Unit {
    override fun invoke() {
        viewModel.shareTitle.value =
            viewModel.filterFavourite.get(indexProduct.value).product_name
        viewModel.shareDescription =
            viewModel.filterFavourite.get(indexProduct.value).product_shortdesc
        viewModel.shareUrl = viewModel.filterFavourite.get(indexProduct.value).product_link
        productCheck = false
        productImgUrl.value =    viewModel.filterFavourite.get(indexProduct.value).product_image
        if (checkForInternet(context)) {
            // customShare.targetState is set only inside the callback passed to
            // productBitmapConvert, launched on the caller's coroutine scope.
            productBitmapConvert(viewModel) {
                scope.launch {
                    customShare.targetState = true
                }
            }
        } else {
            utils.ToastMessage(
                utils.activity!!,
                utils.activity!!.resources.getString(R.string.no_internet_desc)
            )
        }
    }
}

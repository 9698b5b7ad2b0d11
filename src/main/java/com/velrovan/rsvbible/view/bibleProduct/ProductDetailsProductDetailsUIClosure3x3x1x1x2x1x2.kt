/*
 * Prepares and starts sharing the current product. It copies the product's name, short description
 * and link into the view model's share fields and sets the shared image URL from the product. With
 * a network, it converts that image and then opens the custom share sheet; without one, it shows a
 * no-internet toast.
 */
package com.velrovan.rsvbible.view.bibleProduct

import android.content.Context

import com.velrovan.rsvbible.Entity.roomEntity.ProductData
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.view.checkForInternet
import com.velrovan.rsvbible.view.customShare
import com.velrovan.rsvbible.view.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ProductDetailsProductDetailsUIClosure3x3x1x1x2x1x2(
    private val viewModel: productViewmodel,
    private val context: Context,
    private val scope: CoroutineScope
) : () -> Unit {
    override fun invoke() {
        // The share flags and image URL are reset before being filled from the product at the
        // shared index.
        productCheck = false
        productImgUrl.value = ""
        viewModel.shareTitle.value = (listContent[indexProduct.intValue] as ProductData).product_name
        viewModel.shareDescription = (listContent[indexProduct.intValue] as ProductData).product_shortdesc
        viewModel.shareUrl = (listContent[indexProduct.intValue] as ProductData).product_link
        productCheck = false
        productImgUrl.value = (listContent[indexProduct.intValue] as ProductData).product_image
        if (checkForInternet(context)) {
            // once the image is converted, show the share sheet
            productBitmapConvert(viewModel, {
                // The share sheet flag is set from a coroutine in the given scope, and only after
                // conversion calls back.
                scope.launch {
                    customShare.targetState = true
                }
            })
        } else {
            // No toast is shown when utils holds no activity.
            utils.activity?.let {
                utils.ToastMessage(
                    it, it.resources.getString(R.string.no_internet_desc)
                )
            }
        }
    }
}

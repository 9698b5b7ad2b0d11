/*
 * Copies this product's name, short description, link and image URL into the share fields first,
 * because productBitmapConvert is handed the view model only after they are set. A coroutine in
 * scope sets customShare.targetState only from that call's callback, so the share sheet opens once
 * the picture step has finished.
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

/**
 * Share tap: fills the share fields from this product, fetches its picture, then opens the share
 * sheet; offline it only shows a toast.
 */
internal class ProductHomeMotherCareClosure1x2x1x3(
    private val viewModel: productViewmodel,
    private val item: ProductData,
    private val context: Context,
    private val scope: CoroutineScope,
) : () -> Unit {
    override fun invoke() {
        productCheck = false
        productImgUrl.value = ""
        viewModel.shareTitle.value = item.product_name
        viewModel.shareDescription = item.product_shortdesc
        viewModel.shareUrl = item.product_link
        productImgUrl.value = item.product_image
        if (checkForInternet(context)) {
            productBitmapConvert(viewModel, {
                scope.launch {
                    customShare.targetState = true
                }
            })
        } else {
            // When utils.activity is null, no toast is shown and nothing else happens.
            utils.activity?.let {
                utils.ToastMessage(it, it.resources.getString(R.string.no_internet_desc))
            }
        }
    }
}

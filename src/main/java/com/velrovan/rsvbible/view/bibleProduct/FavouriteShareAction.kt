/*
 * Shares a favourite product by copying its name, short description and link into the view model's
 * share fields and storing its image URL. When the network flag is set, it converts that image to
 * a bitmap; otherwise it shows a no-internet toast.
 */
package com.velrovan.rsvbible.view.bibleProduct

import androidx.compose.runtime.MutableState
import com.velrovan.rsvbible.Entity.roomEntity.ProductData
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.view.utils
import kotlinx.coroutines.CoroutineScope

internal class FavouriteShareAction(
    private val viewModel: productViewmodel,
    private val item: ProductData,
    private val checkNetwork: MutableState<Boolean>,
    private val scope: CoroutineScope,
) : () -> Unit {
    override fun invoke() {
        viewModel.shareTitle.value = item.product_name
        viewModel.shareDescription = item.product_shortdesc
        viewModel.shareUrl = item.product_link
        productCheck = false
        productImgUrl.value = item.product_image
        if (checkNetwork.value) productBitmapConvert(viewModel, ProductFavouriteProductFavouriteUIClosure1x3x4x2x2x3x1(scope))
        else utils.ToastMessage(
            utils.activity!!,
            utils.activity!!.resources.getString(R.string.no_internet_desc)
        )
    }
}

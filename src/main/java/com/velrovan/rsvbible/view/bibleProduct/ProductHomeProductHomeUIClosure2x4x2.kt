/*
 * Restores the selection from shared storage when the verification flag is set, picking the first
 * stored category id, or 0 if the list is empty. The API state then advances and the loader is
 * cleared, even if the read throws.
 */
package com.velrovan.rsvbible.view.bibleProduct

import com.velrovan.rsvbible.view.utils

// Falls back to the cached categories to select the first one.
internal class ProductHomeProductHomeUIClosure2x4x2(private val viewModel          : productViewmodel):
    () -> Unit
{
    override fun invoke()
    {
        try
            {
                if (utils.sharedHelper.getBoolean(utils.activity!!,"PRODUCT_CATEGORY_LIST_VERIFICATION"))
                    {
                        val data = utils.sharedHelper.getProductCategoryList(utils.activity!!, "PRODUCT_CATEGORY_LIST_KEY")
                        pagerState.intValue = if (data.isEmpty()) 0 else data.first().category_id
                    }
            }
        catch (e: Exception) { e.printStackTrace() }
        // These steps sit outside the try, so a failed read still leaves the loader off.
        productAPiState = PRODUCTAPISTATE.PRODUCT_API
        viewModel.productLoader.value = false
    }
}

/*
 * Restores the selected category from the cached list when the verification flag is set, putting
 * the first cached category_id into pagerState, or 0 for an empty cache. Any exception while
 * reading is printed and ignored. After that, productAPiState is always set to PRODUCT_API and the
 * loader is cleared.
 */
package com.velrovan.rsvbible.view.bibleProduct

import com.velrovan.rsvbible.view.utils

internal class ProductHomeProductHomeUIClosure1x2(
    private val viewModel : productViewmodel
) : () -> Unit {
    override fun invoke() {
        try {
            if (utils.sharedHelper.getBoolean(
                    utils.activity!!,
                    "PRODUCT_CATEGORY_LIST_VERIFICATION"
                )
            ) {
                val categoryList = utils.sharedHelper.getProductCategoryList(
                    utils.activity!!,
                    "PRODUCT_CATEGORY_LIST_KEY"
                )
                pagerState.intValue=if (categoryList.isNotEmpty()) categoryList.first().category_id else 0
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        productAPiState=PRODUCTAPISTATE.PRODUCT_API
        viewModel.productLoader.value =false

    }
}

/*
 * Handles the category list response. When the response carries data, it caches that data in
 * shared preferences with a verification flag, fills the shared productCategoryList if it is
 * empty, and selects the first category in pagerState, with viewModel.productLoader set to true
 * around this work. Whether or not data arrived, it then moves productAPiState to PRODUCT_API.
 */
package com.velrovan.rsvbible.view.bibleProduct

import com.velrovan.rsvbible.Entity.ApiEntity.product.productCategoryList.Data
import com.velrovan.rsvbible.Entity.ApiEntity.product.productCategoryList.productCategory
import com.velrovan.rsvbible.view.utils

internal class ProductHomeProductHomeUIClosure1x1(
    private val viewModel: productViewmodel,
) : (productCategory?) -> Unit {
    override fun invoke(catCategory: productCategory?) {
        if (catCategory?.data != null) {
            viewModel.productLoader.value =true
            // The cast fails if data is not an ArrayList, and utils.activity!! throws if no
            // activity is set.
            utils.sharedHelper.setProductCategoryList(
                catCategory.data as ArrayList<Data>,
                utils.activity!!,
                "PRODUCT_CATEGORY_LIST_KEY"
            )
            utils.sharedHelper.putBoolean(
                utils.activity!!, "PRODUCT_CATEGORY_LIST_VERIFICATION",
                true
            )
            // Only an empty list is filled, so a repeated response adds no duplicate categories.
            if (productCategoryList.isEmpty()) {
                productCategoryList.addAll(catCategory.data)
            }
            if (productCategoryList.isNotEmpty()) {
                pagerState.intValue =productCategoryList.first().category_id
            }
            viewModel.productLoader.value =false
        }
        // Reached even when the response or its data is null.
        productAPiState=PRODUCTAPISTATE.PRODUCT_API
    }
}

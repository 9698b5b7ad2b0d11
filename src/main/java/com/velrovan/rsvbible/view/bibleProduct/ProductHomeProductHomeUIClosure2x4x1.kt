/*
 * Handles the category response. When data is present, it stores the list and a verification flag
 * in shared storage, fills the shared in-memory list and selects a category. The API state moves
 * to PRODUCT_API even when the response or its data is null.
 */
package com.velrovan.rsvbible.view.bibleProduct

import com.velrovan.rsvbible.Entity.ApiEntity.product.productCategoryList.Data
import com.velrovan.rsvbible.Entity.ApiEntity.product.productCategoryList.productCategory
import com.velrovan.rsvbible.view.utils

// Caches the loaded categories and selects the first one.
internal class ProductHomeProductHomeUIClosure2x4x1(private val viewModel            : productViewmodel):
    (productCategory?) -> Unit
{
    override fun invoke(categoryResponse: productCategory?)
    {
        categoryResponse?.data?.let { data ->
            viewModel.productLoader.value          = true
            utils.sharedHelper                     . setProductCategoryList(data as ArrayList<Data>, utils.activity!!, "PRODUCT_CATEGORY_LIST_KEY")
            // The fallback closure checks this flag before it reads the stored list back.
            utils.sharedHelper                     . putBoolean(utils.activity!!,"PRODUCT_CATEGORY_LIST_VERIFICATION", true)
            // The in-memory list is filled only while it is empty, so a repeated response adds no
            // duplicates; an existing list is kept even if the new data differs.
            if (productCategoryList                . isEmpty()) productCategoryList.addAll(data)
            if (productCategoryList                . isNotEmpty()) pagerState.intValue = productCategoryList.first().category_id
            viewModel.productLoader.value          = false
        }
        productAPiState = PRODUCTAPISTATE.PRODUCT_API
    }
}

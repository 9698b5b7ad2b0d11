/*
 * Gives the UI direct access to the product repository. It returns Retrofit Call objects for the
 * product list and for categories by app id, without starting them.
 */
package com.velrovan.rsvbible.viewModel.Apiviewmodel_viewmodel

import androidx.lifecycle.ViewModel

import com.velrovan.rsvbible.Entity.ApiEntity.product.bibleproduct.bibleProduct
import com.velrovan.rsvbible.Entity.ApiEntity.product.productCategoryList.productCategory
import com.velrovan.rsvbible.repository.api_rep.productRepository

import retrofit2.Call

class productApiviewmodel : ViewModel() {
    /**
     * This is a nullable var built along with the ViewModel. If it is set to null, the !! calls
     * below throw NullPointerException.
     */
    var bibleproductrep: productRepository? = productRepository()

    fun BibleProductList(
        country_code: String,
        nxtpage: String,
        category_id: String,
        device_type: String,
        package_name: String,
        app_version: String,
        last_fetched_timestamp: String,
        except_product_ids: String
    ): Call<bibleProduct> {
        // The returned Call has not run yet; the caller must execute or enqueue it to get the
        // response.
        return bibleproductrep!!.BibleProductList(
            country_code,
            nxtpage,
            category_id,
            device_type,
            package_name,
            app_version,
            last_fetched_timestamp,
            except_product_ids
        )
    }

    fun getProductCategoryListbyAppid(app_id: String, page: String): Call<productCategory> {
        return bibleproductrep!!.getProductCategoryListbyAppid(app_id, page)
    }
}

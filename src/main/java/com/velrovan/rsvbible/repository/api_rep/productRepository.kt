/*
 * Builds product requests on one Api instance: a product list filtered by country, category,
 * device, package, app version, fetch timestamp and excluded ids, and a paged category list for an
 * app.
 */
package com.velrovan.rsvbible.repository.api_rep

import com.velrovan.rsvbible.Entity.ApiEntity.product.bibleproduct.bibleProduct
import com.velrovan.rsvbible.Entity.ApiEntity.product.productCategoryList.productCategory
import com.velrovan.rsvbible.apiServices.Api
import retrofit2.Call

class productRepository {

    var apiobj=Api.liveserverolybible()

    fun BibleProductList(
        country_code:String,
        nxtpage:String,
        category_id:String,
        device_type:String,
        package_name:String,
        app_version:String,
        last_fetched_timestamp:String,
        except_product_ids:String
    ):Call<bibleProduct>{
        // All eight strings pass through by position, so swapping two of them still compiles but
        // sends the wrong values.
        return apiobj!!.getProductList(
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

    fun getProductCategoryListbyAppid(app_id:String,page:String):Call<productCategory>{
        return apiobj!!.getProductCategoryListbyAppid(app_id,page)
    }
}

/*
 * Processes one category's product API response inside a coroutine, merging it with the locally
 * stored products and publishing the merged list. A failed result republishes the stored rows. A
 * successful one either fills an empty store from the response or updates, inserts and deletes
 * rows product by product. Every path emits the shared productContentList through productContent,
 * clears productViewmodel's loader flag, calls the optional callback and records the next-page key
 * in utils. Every access to productDBViewmodel uses !!, so it must be set before invoke runs.
 */
package com.velrovan.rsvbible.view.bibleProduct

import com.velrovan.rsvbible.Entity.ApiEntity.product.bibleproduct.bibleProduct
import com.velrovan.rsvbible.Entity.roomEntity.ProductData
import com.velrovan.rsvbible.view.utils
import kotlinx.coroutines.CoroutineScope

/**
 * Implements the suspend (CoroutineScope) -> Unit function type, so an instance can be run as a
 * suspending block that receives the scope as its argument.
 */
internal class ProductHomeProductApiCallOnResponseClosure2x1(
    private val productResponse: bibleProduct,
    private val categoryId: Int,
    private val viewModel: productViewmodel,
    private val onApiFinished: (() -> Unit)?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {

        // Only the result "1" counts as success; any other value takes this fallback branch.
        if (productResponse.result != "1") {
            // Failed response: fall back to the products already stored locally
            productContentList.clear()
            productContentList.addAll(productDBViewmodel!!.selectAll())

            productContent.emit(productContentList)

            if (onApiFinished != null) {
                onApiFinished()
            }
            // Here the callback runs before the loader is cleared, while the success branch clears
            // the loader first.
            viewModel.productLoader.value = false

        } else {

            // An empty store means no previous data, so every returned product is stored as new,
            // unfavourited and with a favourite time of 0.
            if (productDBViewmodel!!.selectAll().isEmpty()) {
                println("qwertyu Else " + productResponse.data.products.size)
                val firsttimeLaunch = ArrayList<ProductData>()

                for (i in productResponse.data.products) {

                    firsttimeLaunch.add(
                        ProductData(
                            0, i.product_desc, i.product_id,
                            i.product_thumb_image, i.product_link,
                            i.product_name, i.product_shortdesc, categoryId.toString(), i.product_week_no,
                            i.last_fetched_timestamp, false, 0
                        )
                    )
                }

                productDBViewmodel!!.insert(firsttimeLaunch)

                // The success branch never clears productContentList, so these rows are appended
                // after whatever the list already holds.
                for (k in firsttimeLaunch) {
                    productContentList.add(k)
                }
            } else {

                println("qwertyu Else " + productResponse.data.products.size)

                for (i in 0 until productResponse.data.products.size) {

                    // A non-empty checkId result means this product_id is already stored under
                    // this category.
                    if (productDBViewmodel!!.checkId(
                            productResponse.data.products[i].product_id,
                            categoryId.toString()
                        ).isNotEmpty()
                    ) {
                        // Known product: refresh it while keeping the stored timestamp and favourite state
                        val IsinList =
                            productContentList.find { it.product_id == productResponse.data.products[i].product_id }

                        // Removing the old entry lets the refreshed row be appended at the end
                        // instead of appearing twice; find removes only the first match.
                        if (IsinList != null) {
                            productContentList.remove(IsinList)
                        }

                        // Only the first checkId row is used, and checkId runs three times to
                        // carry over the stored timestamp, favourite flag and favourite time, so
                        // the user's favourite state survives the refresh.
                        productDBViewmodel!!.updateProduct(
                            productResponse.data.products[i].product_id,
                            productDBViewmodel!!.checkId(
                                productResponse.data.products[i].product_id,
                                categoryId.toString()
                            ).get(0).timeStramp,
                            productResponse.data.products[i].product_thumb_image,
                            productResponse.data.products[i].product_link,
                            productResponse.data.products[i].product_name,
                            productResponse.data.products[i].product_shortdesc,
                            productResponse.data.products[i].product_week_no,
                            productDBViewmodel!!.checkId(
                                productResponse.data.products[i].product_id,
                                categoryId.toString()
                            ).get(0).product_fav,

                            productDBViewmodel!!.checkId(
                                productResponse.data.products[i].product_id,
                                categoryId.toString()
                            ).get(0).product_favTime,
                            productResponse.data.products[i].product_desc
                        )

                        // The row is read back from the store so the list shows what was saved,
                        // including the favourite state; this lookup uses product_id only, not the
                        // category.
                        val icon = productDBViewmodel!!.faviouriteIdDetails(
                            productResponse.data.products[i].product_id
                        )

                        productContentList.add(
                            icon
                        )

                    } else {

                        val update = ProductData(
                            0,
                            productResponse.data.products[i].product_desc,
                            productResponse.data.products[i].product_id,
                            productResponse.data.products[i].product_thumb_image,
                            productResponse.data.products[i].product_link,
                            productResponse.data.products[i].product_name,
                            productResponse.data.products[i].product_shortdesc,
                            categoryId.toString(),
                            productResponse.data.products[i].product_week_no,
                            productResponse.data.products[i].last_fetched_timestamp,
                            false, 0
                        )

                        // A product new to this category is stored unfavourited, then read back
                        // and appended just like an updated one.
                        productDBViewmodel!!.insertProduct(update)

                        val icon = productDBViewmodel!!.faviouriteIdDetails(
                            productResponse.data.products[i].product_id
                        )

                        productContentList.add(
                            icon
                        )
                    }
                }

                val DeleteList = productResponse.data.deleted_ids;
                // For example, "12,15" splits into ["12", "15"], and each id is passed to delete.
                // Deletion happens only when the store already had rows, after the list has been
                // built.
                val deleteSet = DeleteList.split(",");
                productDBViewmodel!!.delete(deleteSet)

            }

            productContent.emit(productContentList)
            viewModel.productLoader.value = false

            if (onApiFinished != null) {
                onApiFinished()
            }
        }

        // If reading nxtpage throws, the exception is ignored and the key stays "0".
        var nextPage = "0"
        try {
            nextPage = productResponse.nxtpage.toString()
        } catch (e: Exception) {
        }
        // This runs after both branches, so a failed response also overwrites the shared next-page
        // key.
        utils.PRODUCTNEXTPAGEKEY_TEST = nextPage

        println("End of Api Call " + utils.PRODUCTNEXTPAGEKEY_TEST)
    }
}

package com.velrovan.rsvbible.view.bibleProduct

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.Entity.ApiEntity.product.bibleproduct.bibleProduct
import com.velrovan.rsvbible.Entity.ApiEntity.product.productCategoryList.productCategory
import com.velrovan.rsvbible.Entity.roomEntity.DbviewmodelProduct
import com.velrovan.rsvbible.navigation.Screen
import com.velrovan.rsvbible.view.home.noRippleClickable
import com.velrovan.rsvbible.view.utils
import com.velrovan.rsvbible.viewModel.Apiviewmodel_viewmodel.productApiviewmodel
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.net.SocketException
import java.net.SocketTimeoutException

@Composable
fun TopBarIcon(viewModel: productViewmodel,modifier: Modifier,navController: NavHostController){


    Row(modifier = modifier, horizontalArrangement = Arrangement.End, verticalAlignment = Alignment.CenterVertically) {
        Icon(painterResource(if (viewModel.viewChange.value) R.drawable.listicon else R.drawable.gridicon),"",modifier= Modifier.noRippleClickable {
            // Toggles between list and grid; the icon shown is the one for the other layout.
            viewModel.viewChange.value=!viewModel.viewChange.value
        },tint = Color.White)

        Spacer(Modifier.padding(Dp(utils.size5to10.toFloat())))
        Icon(Icons.Filled.Favorite,"",modifier= Modifier.noRippleClickable {
            // The shared filter is cleared before opening favourites so that screen starts
            // unfiltered.
            filter = ""
            navController.navigate(Screen.bibleProductFavourite.route, ProductHomeTopBarIconClosure1x2x1)
        },tint = Color.White)

    }

}
fun productApiCall(viewModel: productViewmodel,productApiView: productApiviewmodel,categoryId: Int,onApiFinished: (() -> Unit)? = null) {
    println("Api called")

    // Falls back to an empty country string when there is no activity or locale.
    val country =utils.activity?.resources?.configuration?.locales?.get(0)?.country

    // The loader is set here; on a failed transport it is cleared in onFailure, but a
    // non-successful HTTP response returns without clearing it or calling onApiFinished.
    viewModel.productLoader.value = true
    // When this category is already stored, resume from the newest stored product
    if(productDBViewmodel!!.selectAll().any { it.product_type == categoryId.toString() }){
        // lastTimestamp is taken from the last row that selectAll returns, not from a row of this
        // category, so it holds the newest stored product only while rows stay in insertion order.
        lastTimestamp=productDBViewmodel!!.selectAll().get(productDBViewmodel!!.selectAll().size-1).timeStramp
        // Turns the list's toString form into a bare comma list, for example "[3, 7, 9]" becomes
        // "3,7,9", which is sent as the product id argument.
        productIds= productDBViewmodel!!.getAllProductId().toString().replace("[", "").replace("]", "").replace(" ","")

    } else {
        lastTimestamp=0
        productIds=""
    }
    try {
        productApiView.BibleProductList(country?:"", utils.PRODUCTNEXTPAGEKEY_TEST, categoryId.toString(),"android","com.velrovan.rsvbible","1.1.5","",productIds)
            .enqueue(object :
                Callback<bibleProduct> {
                override fun onResponse(
                    call: Call<bibleProduct>,
                    response: Response<bibleProduct>) {

                    try {
                        if (!response.isSuccessful()) {
                            println("responseProduct " + response.code()+" "+ response.message())
                            return
                        } else {
                            // A successful response with an empty body throws here and is caught
                            // below, so neither the loader nor onApiFinished is reset on that
                            // path.
                            val responseBody = response.body()!!
                            var result=responseBody.result
                            println("qwertyuio $lastTimestamp  ------ $productIds   -----  $categoryId $responseBody $result ")
                            // The result is handled in the view model's scope, so that work is
                            // cancelled when that view model is cleared.
                            productApiView.viewModelScope.launch(
                                block = ProductHomeProductApiCallOnResponseClosure2x1(responseBody,categoryId,viewModel, onApiFinished)
                            )
                        }
                    } catch (e: SocketTimeoutException) {
                        e.printStackTrace()
                    } catch (e: SocketException) {
                        e.printStackTrace()
                    } catch (e: Exception) {
                        e.printStackTrace()

                    }
                }

                override fun onFailure(call: Call<bibleProduct>, t: Throwable) {

                    // The callback runs before the loader is cleared, so a caller observing
                    // productLoader still sees it true inside onApiFinished.
                    onApiFinished?.invoke()
                    viewModel.productLoader.value = false

                    try {

                        println("product failure${t.message}")
                    } catch (e: SocketTimeoutException) {
                        e.printStackTrace()
                    } catch (e: SocketException) {
                        e.printStackTrace()
                    } catch (e: Exception) {
                        e.printStackTrace()

                    }
                }

            })
    } catch (e: SocketException) {
        e.printStackTrace()
    } catch (e: Exception) {
        e.printStackTrace()
    }


}



fun productListByCatgoryId(productApiView: productApiviewmodel,onGetProductListByCategoryIdApiFinished: ((productCategory?) -> Unit), onNoInternet: () -> Unit,appid:String) {
    productApiView.getProductCategoryListbyAppid(appid,"").enqueue(object : Callback<productCategory> {
        override fun onResponse(call: Call<productCategory>, response: Response<productCategory>) {

            // A non-successful response calls neither callback, so callers waiting on one of them
            // get no signal.
            if (!response.isSuccessful) {
                return
            }

            // body() can be null even on success and is passed on unchanged.
            val responseBody = response.body()
            onGetProductListByCategoryIdApiFinished(responseBody)
        }

        override fun onFailure(call: Call<productCategory>, t: Throwable) {
            onNoInternet()
        }

    })


}

/**
 * Shared across calls: each productApiCall overwrites both before sending.
 */
var lastTimestamp=0L





var productCheck= false


package com.velrovan.rsvbible.view.bibleProduct

import android.graphics.Color
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color as ComposeColor
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavHostController
import com.velrovan.rsvbible.Entity.ApiEntity.product.productCategoryList.Data
import com.velrovan.rsvbible.Entity.roomEntity.DbviewmodelProduct
import com.velrovan.rsvbible.Entity.roomEntity.ProductData
import com.velrovan.rsvbible.commonUI.ScreenOreientation
import com.velrovan.rsvbible.view.checkForInternet
import com.velrovan.rsvbible.view.utils
import com.velrovan.rsvbible.viewModel.Apiviewmodel_viewmodel.productApiviewmodel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

private const val PRODUCT_CATEGORY_LIST_KEY = "PRODUCT_CATEGORY_LIST_KEY"

private const val PRODUCT_CATEGORY_LIST_KEY_VERIFICATION = "PRODUCT_CATEGORY_LIST_VERIFICATION"

private const val PRODUCT_APP_ID = "PRODUCT_APP_ID"


var productDBViewmodel: DbviewmodelProduct? = null




@Composable
fun ProductHomeUI(
    navController: NavHostController,
    viewModel: productViewmodel = androidx.lifecycle.viewmodel.compose.viewModel()
) {
    val context = LocalContext.current
    val isPortrait = ScreenOreientation(context)
    productDBViewmodel = ViewModelProvider(utils.activity!! as ViewModelStoreOwner)[DbviewmodelProduct::class.java]
    val productApiView: productApiviewmodel = androidx.lifecycle.viewmodel.compose.viewModel(
        LocalViewModelStoreOwner.current
            ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
    )
    val isDarkModeEnabled = utils.sharedHelper.getBoolean(context, utils.dark)
    val themeColor = ComposeColor(Color.parseColor(utils.sharedHelper.getString(context, utils.theme)))
    val topBarColor = if (isDarkModeEnabled) ComposeColor.Black else themeColor
    val isInternet = remember { mutableStateOf(checkForInternet(context)) }

    //****Api Calls****//

    LaunchedEffect(productAPiState) {
        // Runs only while localCaller is 0. Each branch that finishes loading sets it to 1, so
        // later changes of productAPiState do nothing until a retry or a new view model resets it.
        if (viewModel.localCaller == 0) {
            if (oneTimeApiHit == 0) {
                // A small state machine stepped by this effect. It is keyed on productAPiState, so
                // each assignment to it restarts the effect and runs the next step: INIT to
                // CATEGORY_API, then PRODUCT_API, then EXIT.
                when (productAPiState) {
                    PRODUCTAPISTATE.INIT -> {
                        productAPiState = PRODUCTAPISTATE.CATEGORY_API
                    }

                    PRODUCTAPISTATE.CATEGORY_API -> {
                        if (isInternet.value) {
                            val appId = utils.sharedHelper.getInt(context, PRODUCT_APP_ID)
                            productListByCatgoryId(
                                productApiView,
                                onGetProductListByCategoryIdApiFinished = ProductHomeProductHomeUIClosure1x1(viewModel),
                                onNoInternet = ProductHomeProductHomeUIClosure1x2(viewModel),
                                appId.toString()
                            )

                        } else {
                            try {
                                if (utils.sharedHelper.getBoolean(
                                        utils.activity!!,
                                        PRODUCT_CATEGORY_LIST_KEY_VERIFICATION
                                    )
                                ) {
                                    val categoryList = utils.sharedHelper.getProductCategoryList(utils.activity!!, PRODUCT_CATEGORY_LIST_KEY)
                                    productCategoryList = categoryList
                                    // The pager holds a category id, not a page index. With an
                                    // empty cached list it falls back to 0.
                                    pagerState.intValue = if (categoryList.isNotEmpty())
                                        categoryList.first().category_id else 0
                                }
                                // Offline, the flow still moves to PRODUCT_API so the next run of
                                // the effect loads products from the database.
                                productAPiState = PRODUCTAPISTATE.PRODUCT_API
                                viewModel.productLoader.value = false
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }

                        }
                    }

                    PRODUCTAPISTATE.PRODUCT_API -> {
                        if (isInternet.value) {
                            productApiCall(viewModel, productApiView, pagerState.intValue, onApiFinished = ProductHomeProductHomeUIClosure1x3(viewModel))
                            productApiCall = false
                        } else {
                            // Fills the list from the database only when it is empty, so coming
                            // back to the screen does not add the same rows twice.
                            if (productContentList.isEmpty()) {
                                val data = productDBViewmodel!!.selectAll()
                                productContentList.addAll(data)
                            }
                            // Every path emits the shared list itself, so collectors see whatever
                            // productContentList holds at this moment.
                            productContent.emit(productContentList)
                            productAPiState = PRODUCTAPISTATE.EXIT
                            viewModel.localCaller = 1
                        }
                    }

                    else -> {
                        // Any state other than the three above, including EXIT, marks the first
                        // full load as done. Later compositions then take the cache-only branch
                        // below.
                        oneTimeApiHit = 1
                    }
                }
            } else {
                // Later visits: restore the categories and products from the local cache
                try {
                    if (utils.sharedHelper.getBoolean(
                            utils.activity!!, PRODUCT_CATEGORY_LIST_KEY_VERIFICATION
                        )
                    ) {
                        val categoryList = utils.sharedHelper.getProductCategoryList(
                            utils.activity!!, PRODUCT_CATEGORY_LIST_KEY
                        )
                        productCategoryList = categoryList
                        pagerState.intValue =
                            if (categoryList.isNotEmpty()) categoryList.first().category_id else 0
                    }
                    // Clears the loader even when no cached categories exist, so the screen does
                    // not keep spinning.
                    viewModel.productLoader.value = false
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                if (productContentList.isEmpty()) {
                    val data = productDBViewmodel!!.selectAll()
                    productContentList.addAll(data)
                }
                productContent.emit(productContentList)
                viewModel.localCaller = 1
            }
        }

    }


    Custom_AlertDialog(viewModel.circlealert)

    val coroutineScope = rememberCoroutineScope()
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ProductTop(viewModel, navController, topBarColor)
        // The full-screen spinner is shown only while categories are loading. After that, the
        // cached category list decides what is drawn, not the state in memory.
        if (productAPiState == PRODUCTAPISTATE.CATEGORY_API) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(if (isDarkModeEnabled) ComposeColor(0xFF454545) else ComposeColor.White),
                contentAlignment = Alignment.Center
            ) {
                CircularProgressIndicator(color = if (isDarkModeEnabled) ComposeColor.White else ComposeColor.Black)
            }
        } else {
            if (utils.sharedHelper.getBoolean(
                    utils.activity!!,
                    PRODUCT_CATEGORY_LIST_KEY_VERIFICATION
                )
            ) {
                // Reads the cached list again on each recomposition. An empty list counts the same
                // as no data.
                if (utils.sharedHelper.getProductCategoryList(
                        utils.activity!!, PRODUCT_CATEGORY_LIST_KEY
                    ).isNotEmpty()
                ) {

                    val lazyTapRow = rememberLazyListState()
                    ProductTabRow(lazyTapRow, isDarkModeEnabled, themeColor) { categoryId, index ->

                        if (pagerState.intValue != categoryId) {
                            pagerState.intValue = categoryId
                            coroutineScope.launch(block = ProductHomeProductHomeUIClosure2x2x1(lazyTapRow, index, coroutineScope))

                            if (isInternet.value) {
                                // Setting PRODUCT_API shows the progress bar until the request's
                                // callback changes the state.
                                productAPiState = PRODUCTAPISTATE.PRODUCT_API
                                productApiCall(viewModel, productApiView, pagerState.intValue, onApiFinished = ProductHomeProductHomeUIClosure2x2x2)
                            } else {
                                // Offline tab switches do not filter by category here. They fall
                                // back to the full database list.
                                if (productContentList.isEmpty()) {
                                    val data = productDBViewmodel!!.selectAll()
                                    productContentList.addAll(data)
                                }
                                coroutineScope.launch(block = ProductHomeProductHomeUIClosure2x2x3(isInternet))
                            }
                        }
                    }

                    if (productAPiState == PRODUCTAPISTATE.PRODUCT_API) {
                        CustomProgressBar()
                    } else {
                        // Content is shown if the device is online or there is anything cached.
                        // Otherwise a retry prompt is shown.
                        if (isInternet.value || productContentList.isNotEmpty()) {

                            ProductContent(viewModel, coroutineScope, isDarkModeEnabled, navController, themeColor, productApiView, isPortrait)

                        } else {
                            No_internet_message {
                                // Retry checks connectivity again before it calls the network. If
                                // the device is still offline, only the prompt stays.
                                isInternet.value = checkForInternet(utils.activity!!)
                                if (isInternet.value) {
                                    productApiCall(viewModel, productApiView, pagerState.intValue)
                                }
                            }
                        }
                    }
                } else {
                    NoDataFound()
                }

            } else {
                // No verified category cache exists. Online this means the server returned
                // nothing, and offline a retry is offered.
                if (!isInternet.value) {
                    No_internet_message {
                        isInternet.value = checkForInternet(utils.activity!!)
                        if (isInternet.value) {
                            // Resets both gates so the LaunchedEffect state machine runs again
                            // from CATEGORY_API after this direct category request.
                            oneTimeApiHit = 0
                            viewModel.localCaller = 0
                            productAPiState = PRODUCTAPISTATE.CATEGORY_API
                            val appId = utils.sharedHelper.getInt(context, PRODUCT_APP_ID)
                            productListByCatgoryId(
                                productApiView,
                                onGetProductListByCategoryIdApiFinished = ProductHomeProductHomeUIClosure2x4x1(viewModel),
                                onNoInternet = ProductHomeProductHomeUIClosure2x4x2(viewModel),
                                appId.toString()
                            )

                        }
                    }
                } else {
                    NoDataFound()
                }

            }
        }
    }

    // Back always pops the nav stack, even while a request is running.
    BackHandler { navController.popBackStack() }
}

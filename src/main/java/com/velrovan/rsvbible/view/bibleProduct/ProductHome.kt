package com.velrovan.rsvbible.view.bibleProduct

import android.graphics.Bitmap
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import com.velrovan.rsvbible.Entity.ApiEntity.product.productCategoryList.Data
import com.velrovan.rsvbible.Entity.roomEntity.DbviewmodelProduct
import com.velrovan.rsvbible.Entity.roomEntity.ProductData
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.view.CustomShare
import com.velrovan.rsvbible.view.bitmaptest
import com.velrovan.rsvbible.view.customShare
import com.velrovan.rsvbible.view.utils
import java.util.ArrayList
import kotlinx.coroutines.flow.MutableStateFlow
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color as ComposeColor
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import com.velrovan.rsvbible.commonUI.ScreenOreientation
import com.velrovan.rsvbible.view.checkForInternet
import com.velrovan.rsvbible.viewModel.Apiviewmodel_viewmodel.productApiviewmodel
import kotlinx.coroutines.launch
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.velrovan.rsvbible.navigation.navigateBack
import com.velrovan.rsvbible.view.home.noRippleClickable
import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.runtime.derivedStateOf
import androidx.compose.ui.draw.clip
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.compose.foundation.lazy.grid.itemsIndexed as gridItemsIndexed
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import coil.compose.rememberAsyncImagePainter
import com.velrovan.rsvbible.nonScaledSp
import androidx.compose.runtime.MutableIntState
import coil.request.ImageRequest
import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.material.icons.filled.Share
import androidx.compose.ui.unit.Dp
import androidx.lifecycle.viewModelScope
import com.velrovan.rsvbible.Entity.ApiEntity.product.bibleproduct.bibleProduct
import com.velrovan.rsvbible.Entity.ApiEntity.product.productCategoryList.productCategory
import com.velrovan.rsvbible.navigation.Screen
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.net.SocketException
import java.net.SocketTimeoutException
import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import androidx.compose.foundation.layout.width
import androidx.compose.material.AlertDialog
import androidx.compose.ui.window.DialogProperties
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import androidx.compose.foundation.BorderStroke
import androidx.compose.material.OutlinedButton
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.ui.text.style.TextAlign

/**
 * Boolean that shares its name with the function productApiCall; Kotlin resolves by use, so the
 * assignment in the PRODUCT_API branch sets this flag while calls elsewhere invoke the function.
 */
var productApiCall = true
val productBitmap: Bitmap? = null


/**
 * Product rows held in memory. The offline paths fill it from productDBViewmodel.selectAll() only
 * while it is empty and then emit it into productContent.
 */
var productContentList = ArrayList<ProductData>()
/**
 * Categories drawn by ProductTabRow. ProductHomeUI replaces it with the list cached in shared
 * preferences under PRODUCT_CATEGORY_LIST_KEY.
 */
var productCategoryList = ArrayList<Data>()
/**
 * Set to false by productBitmapConvert once the share bitmap has been built.
 */
val bitmapLoader = mutableStateOf(false)
var indexsforscreenn = 0


/**
 * Flow collected by MotherCare. Each product's product_type is compared there with the selected
 * category id, so a single emission can hold products of every category.
 */
var productContent = MutableStateFlow<List<ProductData>>(emptyList())
/**
 * Holds the selected category's category_id, not a page index. If the first cached category has
 * category_id 7, this starts at 7 and MotherCare shows products whose product_type is "7".
 */
var pagerState = mutableIntStateOf(0)
/**
 * Global Compose state read by every FavouriteIcon, so flipping it from one icon recomposes all of
 * them.
 */
var refreshh = mutableStateOf(false)
/**
 * Comma-joined ids of stored products, sent with each product request. It is empty when the
 * requested category has no stored rows.
 */
var productIds = ""
var quotes by mutableStateOf("")
/**
 * Image address downloaded by productBitmapConvert. BottomShareIcon clears it before running its
 * share click.
 */
var productImgUrl = mutableStateOf("")
/**
 * Set to true by productBitmapConvert after bitmaptest holds a stamped bitmap.
 */
var downloadImg by mutableStateOf(false)


/**
 * Stays 0 until the state machine reaches its final branch, which sets it to 1. While it is 1,
 * ProductHomeUI's effect takes the cache-restore path. The offline retry resets it to 0 so the
 * request chain can run again.
 */
var oneTimeApiHit = 0


// Product screen wrapped in the share overlay; back closes the overlay first, then leaves the screen.
@Composable
fun ProductHome(
    navController: NavHostController,
    viewModel: productViewmodel = viewModel()
) {


    // The share wrapper needs the activity held by utils; when it is null, only the back handler
    // below is composed and ProductHomeUI is not shown.
    val context = utils.activity
    val shareText = stringResource(id = R.string.shareProductContent)
    if (context != null) {
        // The share text joins shareTitle, shareUrl and the shareProductContent string with blank
        // lines between them. The wrapped content is ProductHomeUI, and the image passed in is
        // bitmaptest as it stands at this composition.
        CustomShare(
            bitmaptest,
            null,
            "${viewModel.shareTitle.value} \n \n " +
                    " ${viewModel.shareUrl} \n \n " +
                    " $shareText",
            {
                ProductHomeUI(navController, viewModel)

            },
            context,
            false
        )
    }


    // Passed enabled = false, so back presses go to the enabled handler inside ProductHomeUI,
    // which pops the back stack.
    BackHandler(false) {
        if (customShare.targetState) {
            customShare.targetState = false
        } else
            navController.popBackStack()
    }




}

/**
 * Shared-preferences key of the cached category list, read with getProductCategoryList.
 */
private const val PRODUCT_CATEGORY_LIST_KEY = "PRODUCT_CATEGORY_LIST_KEY"

/**
 * Boolean flag key. The cached list is read only when this flag is true.
 */
private const val PRODUCT_CATEGORY_LIST_KEY_VERIFICATION = "PRODUCT_CATEGORY_LIST_VERIFICATION"

/**
 * Int key of the app id, which is sent as a string with the category request.
 */
private const val PRODUCT_APP_ID = "PRODUCT_APP_ID"


/**
 * Activity-scoped database view model. Each ProductHomeUI composition assigns it, and
 * productApiCall and FavouriteIcon dereference it with !!.
 */
var productDBViewmodel: DbviewmodelProduct? = null




/**
 * Main product screen. A LaunchedEffect keyed on productAPiState runs a state machine. INIT moves
 * to CATEGORY_API. CATEGORY_API requests categories online, or offline loads the cached list,
 * selects its first category_id and moves to PRODUCT_API. PRODUCT_API requests that category's
 * products online, or offline emits stored products and moves to EXIT. Any other state sets
 * oneTimeApiHit to 1. Each assignment to productAPiState relaunches the effect, so one assignment
 * advances one step. The body then chooses the spinner, the tabs with content, the no-internet
 * view or the no-data view from that state and from the cached-category flag.
 */
@Composable
fun ProductHomeUI(
    navController: NavHostController,
    viewModel: productViewmodel = androidx.lifecycle.viewmodel.compose.viewModel()
) {
    val context = LocalContext.current
    val isPortrait = ScreenOreientation(context)
    // Requires utils.activity to be non-null and a ViewModelStoreOwner. ViewModelProvider returns
    // the same instance for the same owner, so every screen using the activity shares this
    // database view model.
    productDBViewmodel = ViewModelProvider(utils.activity!! as ViewModelStoreOwner)[DbviewmodelProduct::class.java]
    // Scoped to the current LocalViewModelStoreOwner; composition fails with an error when none is
    // provided.
    val productApiView: productApiviewmodel = androidx.lifecycle.viewmodel.compose.viewModel(
        LocalViewModelStoreOwner.current
            ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
    )
    val isDarkModeEnabled = utils.sharedHelper.getBoolean(context, utils.dark)
    // The stored theme string must be a colour that Color.parseColor accepts, or composition
    // throws.
    val themeColor = ComposeColor(android.graphics.Color.parseColor(utils.sharedHelper.getString(context, utils.theme)))
    // Dark mode turns the top bar black; otherwise it takes the stored theme colour.
    val topBarColor = if (isDarkModeEnabled) ComposeColor.Black else themeColor
    // Connectivity is checked once, when this state is first remembered. After that, only the
    // retry buttons update it.
    val isInternet = remember { mutableStateOf(checkForInternet(context)) }

    //****Api Calls****//

    LaunchedEffect(productAPiState) {
        // The effect acts only while localCaller is 0. The offline product path and the
        // cache-restore path set it to 1, after which later state changes are ignored until the
        // offline retry resets it.
        if (viewModel.localCaller == 0) {
            if (oneTimeApiHit == 0) {
                when (productAPiState) {
                    // INIT only forwards to CATEGORY_API; the new key relaunches this effect.
                    PRODUCTAPISTATE.INIT -> {
                        productAPiState = PRODUCTAPISTATE.CATEGORY_API
                    }

                    PRODUCTAPISTATE.CATEGORY_API -> {
                        if (isInternet.value) {
                            val appId = utils.sharedHelper.getInt(context, PRODUCT_APP_ID)
                            // The two callbacks are closures built from viewModel. The first
                            // receives the parsed category body; the second runs on a
                            // non-successful status or a failed call.
                            productListByCatgoryId(
                                productApiView,
                                onGetProductListByCategoryIdApiFinished = ProductHomeProductHomeUIClosure1x1(viewModel),
                                onNoInternet = ProductHomeProductHomeUIClosure1x2(viewModel),
                                appId.toString()
                            )

                        } else {
                            // An exception while reading the cache is printed and leaves the state
                            // at CATEGORY_API, so the full-screen spinner stays.
                            try {
                                if (utils.sharedHelper.getBoolean(
                                        utils.activity!!,
                                        PRODUCT_CATEGORY_LIST_KEY_VERIFICATION
                                    )
                                ) {
                                    // Offline, the cached list becomes productCategoryList and its
                                    // first category_id is selected: cached ids [12, 5] select 12,
                                    // and an empty list selects 0.
                                    val categoryList = utils.sharedHelper.getProductCategoryList(utils.activity!!, PRODUCT_CATEGORY_LIST_KEY)
                                    productCategoryList = categoryList
                                    pagerState.intValue = if (categoryList.isNotEmpty())
                                        categoryList.first().category_id else 0
                                }
                                // Moving to PRODUCT_API even without cached categories relaunches
                                // the effect into its offline product branch, because isInternet
                                // is still false.
                                productAPiState = PRODUCTAPISTATE.PRODUCT_API
                                viewModel.productLoader.value = false
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }

                        }
                    }

                    PRODUCTAPISTATE.PRODUCT_API -> {
                        if (isInternet.value) {
                            // Requests the selected category. productApiCall invokes the closure
                            // passed as onApiFinished on a failed or non-successful call, and
                            // otherwise hands it on to its success coroutine.
                            productApiCall(viewModel, productApiView, pagerState.intValue, onApiFinished = ProductHomeProductHomeUIClosure1x3(viewModel))
                            productApiCall = false
                        } else {
                            // Offline, stored rows are loaded only while the in-memory list is
                            // empty, so repeated passes do not add them twice.
                            if (productContentList.isEmpty()) {
                                val data = productDBViewmodel!!.selectAll()
                                productContentList.addAll(data)
                            }
                            // emit is a suspend call, so it must stay inside the effect's
                            // coroutine; MotherCare's collector then receives the list.
                            productContent.emit(productContentList)
                            productAPiState = PRODUCTAPISTATE.EXIT
                            viewModel.localCaller = 1
                        }
                    }

                    else -> {
                        // Reached for EXIT, or any other state, while localCaller is still 0. It
                        // marks the request chain as done so later launches take the cache path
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
                    // Hides the loader whether or not a cached list was found. An exception while
                    // reading the cache is printed and skips this line.
                    viewModel.productLoader.value = false
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                if (productContentList.isEmpty()) {
                    val data = productDBViewmodel!!.selectAll()
                    productContentList.addAll(data)
                }
                productContent.emit(productContentList)
                // Stops further runs of this effect for this viewModel until the offline retry
                // resets localCaller.
                viewModel.localCaller = 1
            }
        }

    }


    // Shows the non-dismissible spinner dialog while viewModel.circlealert is true.
    // productBitmapConvert raises and lowers that state around the image download.
    Custom_AlertDialog(viewModel.circlealert)

    val coroutineScope = rememberCoroutineScope()
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ProductTop(viewModel, navController, topBarColor)
        // While categories load, a full-screen spinner replaces both the tabs and the content.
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
            // Tabs and content appear only when the verification flag is set and the cached list
            // is non-empty; both are read from preferences on each recomposition.
            if (utils.sharedHelper.getBoolean(
                    utils.activity!!,
                    PRODUCT_CATEGORY_LIST_KEY_VERIFICATION
                )
            ) {
                if (utils.sharedHelper.getProductCategoryList(
                        utils.activity!!, PRODUCT_CATEGORY_LIST_KEY
                    ).isNotEmpty()
                ) {

                    // Remembered here so the tab-click handler can pass this row's state to the
                    // closure it launches.
                    val lazyTapRow = rememberLazyListState()
                    // A click on the already selected category does nothing. Any other category
                    // becomes the selection, a closure given the row state, index and scope is
                    // launched, and products are requested online or loaded from storage offline.
                    ProductTabRow(lazyTapRow, isDarkModeEnabled, themeColor) { categoryId, index ->

                        if (pagerState.intValue != categoryId) {
                            pagerState.intValue = categoryId
                            coroutineScope.launch(block = ProductHomeProductHomeUIClosure2x2x1(lazyTapRow, index, coroutineScope))

                            if (isInternet.value) {
                                // While productAPiState is PRODUCT_API, the body shows
                                // CustomProgressBar in place of the content.
                                productAPiState = PRODUCTAPISTATE.PRODUCT_API
                                productApiCall(viewModel, productApiView, pagerState.intValue, onApiFinished = ProductHomeProductHomeUIClosure2x2x2)
                            } else {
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
                        // Content is shown when online, or offline when stored rows exist;
                        // otherwise the retry message appears.
                        if (isInternet.value || productContentList.isNotEmpty()) {

                            ProductContent(viewModel, coroutineScope, isDarkModeEnabled, navController, themeColor, productApiView, isPortrait)

                        } else {
                            // The retry re-checks connectivity and sends the product request only
                            // if the device is now online, without an onApiFinished callback.
                            No_internet_message {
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
                // With no cached categories, offline shows the retry message and online shows
                // NoDataFound.
                if (!isInternet.value) {
                    No_internet_message {
                        isInternet.value = checkForInternet(utils.activity!!)
                        if (isInternet.value) {
                            // Resets both guards so the effect's request chain can run again from
                            // CATEGORY_API; the category request is also sent directly from here.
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

    // This handler is enabled and pops the screen off the navigation stack on back.
    BackHandler { navController.popBackStack() }
}

/**
 * Fills the screen with MotherCare and forwards every argument unchanged.
 */
@Composable
fun ProductContent( viewModel: productViewmodel, scope: CoroutineScope, darkThemeColor: Boolean, navController: NavHostController, themeColor: Color, productApiView: productApiviewmodel, isLanscape :Boolean) {
    Column (modifier = Modifier.fillMaxSize()){
        MotherCare(viewModel,scope,darkThemeColor,navController,themeColor,productApiView,isLanscape)
    }
}

/**
 * Horizontal row of category tabs drawn from the global productCategoryList; nothing is composed
 * while that list is empty. Each item's content comes from a closure built with pages, themeColor,
 * onClickCategory and isTab, then called with the item scope and index. ProductHomeUI passes
 * onClickCategory as (categoryId, index). The row is 100dp high on a tablet and 70dp otherwise,
 * and lazyrowstate lets the caller scroll it.
 */
@Composable
fun  ProductTabRow(lazyrowstate: LazyListState,darkThemeColor: Boolean,themeColor:Color,onClickCategory:(Int, Int)-> Unit){

    if (productCategoryList.isNotEmpty() ){
        val pages = productCategoryList
        val pageCount = pages.size
        println("page Count $pageCount")
        // Treated as not a tablet when utils.activity is null.
        val isTab=utils.activity?.let { utils.isTabDevice(it) }?:false
        if (pageCount>0){
            LazyRow(modifier = Modifier.fillMaxWidth().height(if (isTab) 100.dp else 70.dp)
                .background(if (darkThemeColor) Color(0xFF454545) else Color.White),
                state = lazyrowstate,
                verticalAlignment = Alignment.CenterVertically){
                itemsIndexed(pages) { index, _ ->
                    ProductHomeProductTabRowInvokeInlinedItemsIndexedDefaultClosure1x3(pages, themeColor, onClickCategory, isTab)(this, index)
                }
            }
        }
    }
}

/**
 * Top bar titled "Product" in the given colour. Tapping the bar navigates back, and TopBarIcon
 * fills the trailing slot with the modifier the bar supplies.
 */
@Composable
fun ProductTop(viewModel: productViewmodel, navController: NavHostController, modeColor: Color) {
    CustomeTopBar(modeColor, "Product", Color.White, utils.size15to20, modifier = Modifier.noRippleClickable { navController.navigateBack() }
    ){
            modifier ->
        TopBarIcon(viewModel, modifier,navController)
    }
}

// Products of the selected category, shown as a grid or a list, loading the next page
// when the last item becomes visible and showing a loading bar meanwhile.
@Composable
fun MotherCare(viewModel: productViewmodel, scope: CoroutineScope, darkThemeColor: Boolean, navController: NavHostController, themeColor: Color, productApiView: productApiviewmodel, isLanscape: Boolean) {
    val context = LocalContext.current
    val isTab = utils.isTabDevice(context)
    var startNextApiCall by remember { mutableStateOf(false) }
    // Collects the shared flow with lifecycle awareness and keeps only products whose product_type
    // equals the selected id as a string; pagerState 12 keeps product_type "12".
    val productbyCat = productContent.collectAsStateWithLifecycle().value.filter {
        it.product_type == pagerState.intValue.toString()
    }
    if (productbyCat.isNotEmpty()) {
        Box {
            // viewChange true means the grid and false means the list; TopBarIcon toggles it.
            if (viewModel.viewChange.value) {
                val gridState = rememberLazyGridState()
                // A next-page key of "0" sets up no paging trigger. The key itself is sent with
                // every product request.
                if (utils.PRODUCTNEXTPAGEKEY_TEST != "0") {
                    // subvalue is 1 for an even item count and 2 for an odd one, so 10 items give
                    // trigger index 9 and 11 items also give 9. Because remember has no key, the
                    // derived state keeps the subvalue from the composition that created it.
                    val subvalue = if (gridState.layoutInfo.totalItemsCount % 2 == 0) 1 else 2
                    val shouldPaginate = remember {
                        derivedStateOf {
                            gridState.layoutInfo.visibleItemsInfo.lastOrNull()?.index == gridState.layoutInfo.totalItemsCount - subvalue
                        }
                    }
                    // Keyed on isScrollInProgress, so the check runs when a scroll starts and
                    // again when it stops. A page is requested if the trigger item is the last
                    // visible one at that moment.
                    LaunchedEffect(gridState.isScrollInProgress) {
                        if (shouldPaginate.value) {
                            println("NextPagerValue Comming Start Inside BEfore ${utils.PRODUCTNEXTPAGEKEY_TEST} ")
                            // Shows the bottom progress bar. The trailing lambda becomes
                            // productApiCall's onApiFinished and hides the bar again.
                            startNextApiCall = true
                            println("NextPagerValue Comming Start Inside ${utils.PRODUCTNEXTPAGEKEY_TEST} ")
                            productApiCall(viewModel, productApiView, pagerState.intValue) {
                                startNextApiCall = false
                            }
                        }
                    }
                }
                // Uses three columns when isLanscape is true and two otherwise; ProductHomeUI
                // passes ScreenOreientation's result here.
                LazyVerticalGrid(
                    columns = GridCells.Fixed(if (isLanscape) 3 else 2),
                    modifier = Modifier.fillMaxSize().background(if (darkThemeColor) Color(0xFF454545) else Color.White),
                    state = gridState
                ) {
                    // Each cell's content comes from a closure given the filtered list (twice),
                    // the colours, isTab, navController, viewModel, context and scope, then called
                    // with the grid item scope and index.
                    gridItemsIndexed(productbyCat) { index, item ->
                        ProductHomeMotherCareInvokeInlinedItemsIndexedDefaultClosure1x2x4(productbyCat, darkThemeColor, themeColor, isTab, navController, productbyCat, viewModel, context, scope)(this, index)
                    }
                }
            } else {
                val lazyState = rememberLazyListState()
                if (utils.PRODUCTNEXTPAGEKEY_TEST != "0") {
                    val shouldPaginate = remember {
                        derivedStateOf {
                            // In the list the trigger is simply the last item: with 8 items it is
                            // index 7.
                            lazyState.layoutInfo.visibleItemsInfo.lastOrNull()?.index == lazyState.layoutInfo.totalItemsCount - 1
                        }
                    }
                    LaunchedEffect(lazyState.isScrollInProgress) {
                        if (shouldPaginate.value) {
                            startNextApiCall = true
                            productApiCall(viewModel, productApiView, pagerState.intValue) {
                                startNextApiCall = false
                            }
                        }
                    }
                }
                LazyColumn(
                    modifier = Modifier.fillMaxSize().background(if (darkThemeColor) Color(0xFF454545) else Color.White),
                    state = lazyState
                ) {
                    itemsIndexed(productbyCat) { index, item ->
                        ProductHomeMotherCareInvokeInlinedItemsIndexedDefaultClosure1x4x3(productbyCat, viewModel, scope, darkThemeColor, themeColor, isTab, navController)(this, index)
                    }
                }
            }
            // The bar overlays the bottom of the Box while a page request is pending.
            if (startNextApiCall) {
                LinearProgressIndicator(
                    modifier = Modifier.align(Alignment.BottomCenter)
                        .clip(RoundedCornerShape(10.dp))
                        .height(10.dp)
                        .fillMaxWidth(),
                    color = Color.White,
                    backgroundColor = themeColor
                )
            }
        }
    } else {
        // Shown when the selected category has no products in the flow, including before the first
        // emission, since the flow starts empty.
        NoDataFound()
    }
}

// Helpers that read and write a Boolean held in Compose state.
private fun isSuccessAlertShowing(state: MutableState<Boolean>): Boolean {
    return state.value
}

internal fun setSuccessAlertShowing(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

/**
 * Row-style product card used by the list layout. It shows the image, then the name and short
 * description each clipped to two lines, then the favourite, share and Buy Now controls. A tap
 * anywhere on the card runs onClickProduct. The favourite and share actions are closures built
 * from item (and, for sharing, viewModel, the current context and scope). FavouriteIcon and
 * BottomShareIcon make their own state changes before calling them.
 */
@Composable
fun ListView(item: ProductData, viewModel: productViewmodel, scope: CoroutineScope,
                     darkThemeColor: Boolean, themeColor: Color, onClickProduct: () -> Unit, isTab:Boolean) {

    Card(modifier = Modifier
        .padding(10.dp)
        .clickable { onClickProduct() },
        backgroundColor = if (darkThemeColor) Color.Black else Color.White,
        elevation = 5.dp,
    )
    {

        Row(modifier = Modifier
            .fillMaxSize()
            .padding(10.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center
        )
        {

            // Coil loads product_image asynchronously and shows popup_backupimage both while
            // loading and when loading fails.
            Image(
                painter = rememberAsyncImagePainter(
                    model = item.product_image,
                    placeholder = painterResource(id = R.drawable.popup_backupimage),
                    error = painterResource(id = R.drawable.popup_backupimage)
                ),
                contentDescription = "",
                modifier = Modifier
                    .size(100.dp),
                contentScale = ContentScale.Fit
            )

            // Padding on an empty Spacer counts on both sides, so the gap is 12dp on tablets and
            // 6dp otherwise.
            Spacer(modifier = Modifier.padding(if (isTab) 6.dp else 3.dp))

            Column(
                modifier = Modifier
            , verticalArrangement = Arrangement.SpaceBetween
                , horizontalAlignment = Alignment.Start
            )
            {
                Text(
                    text = item.product_name,
                    color = if (darkThemeColor) Color.White else Color.Black,
                    fontSize = utils.size17to22.nonScaledSp  ,
                    fontWeight = FontWeight.Bold,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2
                )

                Spacer(modifier = Modifier.padding(5.dp))

                Text(
                    text = item.product_shortdesc,
                    color = if (darkThemeColor) Color.White else Color.Black,
                    fontSize = utils.size12to17.nonScaledSp,
                  
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2

                    )

                Row(modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.SpaceBetween)
                {

                    Row(modifier = Modifier,
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.Top)
                    {

                        // Adds the product to the favourites, or removes it when it is one.
                        FavouriteIcon(click = ProductHomeMotherCareClosure1x2x1x2(item, listOf(item), 0)
                            , productId = item.product_id
                            , darkThemeColor = darkThemeColor
                        )

                            // Padding of utils.size5to10 dp on each side separates the favourite
                            // and share icons.
                            Spacer(modifier = Modifier.padding(utils.size5to10.dp))

                            // LocalContext.current is read during composition and captured by the
                            // share closure.
                            BottomShareIcon(click = ProductHomeMotherCareClosure1x2x1x3(viewModel, item, LocalContext.current, scope),darkThemeColor)
                 
                        }

                    BottomBuyNowIcon(item.product_link, darkThemeColor, themeColor)

                }



            }


        }
    }
}

var indexProduct: MutableIntState = mutableIntStateOf(0)
var stateProduct: MutableIntState = mutableIntStateOf(0)

/**
 * Card used by the grid layout: a fixed height (330dp on tablet, 280dp otherwise) holding the
 * image, the name clipped to two lines and a row of favourite, share and Buy Now controls. click
 * runs on a tap anywhere on the card, without ripple. function goes to FavouriteIcon and
 * shareFunction goes to BottomShareIcon; each makes its own state change before calling it.
 */
@Composable
fun GridViewContent(
        item: ProductData,
        click: () -> Unit,
        function: () -> Unit,
        shareFunction: () -> Unit,
        darkThemeColor: Boolean,
        themeColor: Color,
        isTab: Boolean
) {
        val context = LocalContext.current
        val height = if (isTab) 330.dp else 280.dp
        val heightImage = utils.size150to200.dp

        Card(
                modifier = Modifier
                        .padding(10.dp)
                        .height(height)
                        .noRippleClickable { click() },
                backgroundColor = if (darkThemeColor) Color.Black else Color.White,
                elevation = 5.dp
        ) {
                Column(
                        modifier = Modifier
                                .fillMaxSize()
                                .padding(10.dp),
                        verticalArrangement = Arrangement.SpaceBetween,
                        horizontalAlignment = Alignment.CenterHorizontally
                ) {
                        // Uses the same placeholder and error image as ListView, built through an
                        // ImageRequest with the composition's context.
                        val painter = rememberAsyncImagePainter(
                                ImageRequest.Builder(context)
                                        .data(item.product_image)
                                        .apply {
                                                placeholder(R.drawable.popup_backupimage)
                                                error(R.drawable.popup_backupimage)
                                        }
                                        .build()
                        )

                        Image(
                                painter = painter,
                                contentDescription = null,
                                modifier = Modifier
                                        .size(heightImage),
                                contentScale = ContentScale.Fit
                        )
                        androidx.compose.foundation.layout.Spacer(modifier = Modifier.padding(5.dp))
                        Row(
                                modifier = Modifier
                                        .fillMaxWidth()
                                        ,
                                horizontalArrangement = Arrangement.Center,
                                verticalAlignment = Alignment.Top
                        ) {
                                androidx.compose.material.Text(
                                        text = item.product_name,
                                        color = if (darkThemeColor) Color.White else Color.Black,
                                        overflow = TextOverflow.Ellipsis,
                                        maxLines = 2
                                )
                        }

                        Row(
                                modifier = Modifier.fillMaxWidth(),
                                horizontalArrangement = Arrangement.SpaceBetween,
                                verticalAlignment = Alignment.CenterVertically
                        ) {
                                FavouriteIcon(function, item.product_id,darkThemeColor)
                                BottomShareIcon(shareFunction,darkThemeColor)
                                BottomBuyNowIcon(item.product_link,darkThemeColor,themeColor = themeColor)
                        }
                }
        }
}

// Flipped on every favourite click so the favourite state is re-read.

@SuppressLint("UnrememberedMutableState")
@Composable
fun FavouriteIcon(click: () -> Unit, productId:String,darkThemeColor: Boolean) {

    // This effect only logs; its key relaunches it each time refreshh flips. The icon and tint
    // below are what re-query favornot on every recomposition.
    LaunchedEffect(refreshh.value){
        productDBViewmodel!!.favornot(productId)
        println("OnClicked Function REFRESH ${refreshh.value} ${productDBViewmodel!!.favornot(productId)} ${productId}")
    }

    // A favourite gets a filled red heart; otherwise an outlined heart tinted white in dark mode
    // or gray. favornot is queried separately for the icon and for the tint.
    val imageVector = if (productDBViewmodel!!.favornot(productId)) {
        Icons.Filled.Favorite
    } else {
        Icons.Default.FavoriteBorder

    }

    val tint = if (productDBViewmodel!!.favornot(productId)) {
        Color.Red
    } else{
        if(darkThemeColor){
            Color.White
        }else{
            Color.Gray
        }

    }

    Icon(
        imageVector,
        contentDescription = null,
        modifier = Modifier.noRippleClickable {
          // The flip comes before click(). The recomposition it schedules runs after this handler
          // returns, so favornot is re-read once click() has returned.
          refreshh.value = !refreshh.value
            click()
        },
        tint = tint
    )
}

/**
 * Share icon, white in dark mode and gray otherwise. Before running click, it sets productCheck to
 * false and clears productImgUrl, so the share image counts as not ready until
 * productBitmapConvert's onPostExecute runs again.
 */
@SuppressLint("UnrememberedMutableState")
@Composable
fun BottomShareIcon(click: () -> Unit,darkThemeColor: Boolean) {

    val share = Icons.Default.Share
    val color = if (darkThemeColor) {
        Color.White
    } else{
        Color.Gray
    }
    Icon(
        share,
        contentDescription = "",
        modifier = Modifier.noRippleClickable {
            productCheck = false
            productImgUrl.value = ""
            click()
        },
        tint = color
    )

}

/**
 * Buy Now button, filled white in dark mode and with the theme colour otherwise. When online, it
 * opens productLink with an ACTION_VIEW intent started from utils.activity, which does nothing if
 * that is null. When offline, it shows a short toast.
 */
@SuppressLint("ComposableNaming", "HardwareIds", "SuspiciousIndentation")
@Composable
fun BottomBuyNowIcon(productLink:String,darkThemeColor: Boolean,themeColor: Color) {
    val context = LocalContext.current

    TextButton(
        onClick = {
            if (checkForInternet(context)){
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(productLink)
                utils.activity?.startActivity(intent)
            }else{
                Toast.makeText(context, "Please check your network connection...", Toast.LENGTH_SHORT).show()
            }

        },

        colors = ButtonDefaults.buttonColors(backgroundColor = if(darkThemeColor){Color.White}else{themeColor})
    ) {

        Text(
            text = "Buy Now",
            color = if (darkThemeColor) {Color.Black}else{Color.White},
            fontSize = utils.size9to14.nonScaledSp,
            fontWeight = FontWeight.Bold)
    }
}

/**
 * Trailing top-bar icons. The first toggles viewModel.viewChange; it shows the list icon while the
 * grid is on and the grid icon while the list is on, which is the layout a tap switches to. The
 * second clears the global filter and opens the favourites route with the navigation-options
 * closure.
 */
@Composable
fun TopBarIcon(viewModel: productViewmodel,modifier: Modifier,navController: NavHostController){


    Row(modifier = modifier, horizontalArrangement = Arrangement.End, verticalAlignment = Alignment.CenterVertically) {
        Icon(painterResource(if (viewModel.viewChange.value) R.drawable.listicon else R.drawable.gridicon),"",modifier= Modifier.noRippleClickable {
            viewModel.viewChange.value=!viewModel.viewChange.value
        },tint = Color.White)

        Spacer(Modifier.padding(Dp(utils.size5to10.toFloat())))
        Icon(Icons.Filled.Favorite,"",modifier= Modifier.noRippleClickable {
            filter = ""
            navController.navigate(Screen.bibleProductFavourite.route, ProductHomeTopBarIconClosure1x2x1)
        },tint = Color.White)

    }

}
/**
 * Requests one page of products for categoryId with Retrofit's asynchronous enqueue. The request
 * sends the locale's country, utils.PRODUCTNEXTPAGEKEY_TEST as the page key, and productIds. A
 * successful response goes to a closure launched in productApiView.viewModelScope, together with
 * categoryId, viewModel and onApiFinished. A non-successful status or a failed call invokes
 * onApiFinished and clears productLoader directly. productDBViewmodel must be set beforehand.
 */
fun productApiCall(viewModel: productViewmodel,productApiView: productApiviewmodel,categoryId: Int,onApiFinished: (() -> Unit)? = null) {
    println("Api called")

    // Country code of the first configured locale, such as "GB". It is null when no activity is
    // held, and is then sent as an empty string.
    val country =utils.activity?.resources?.configuration?.locales?.get(0)?.country

    // The loader is set here; it is cleared in onFailure on a failed transport, and before
    // returning on a non-successful HTTP response.
    viewModel.productLoader.value = true
    // When this category is already stored, resume from the newest stored product
    if(productDBViewmodel!!.selectAll().any { it.product_type == categoryId.toString() }){
        // The timestamp comes from the last row that selectAll() returns, not the largest: rows
        // stamped 100, 250, 180 in that order give 180.
        lastTimestamp=productDBViewmodel!!.selectAll().get(productDBViewmodel!!.selectAll().size-1).timeStramp
        // List.toString gives "[a1, b2, c3]"; removing the brackets and spaces leaves "a1,b2,c3",
        // and an empty list leaves an empty string.
        productIds= productDBViewmodel!!.getAllProductId().toString().replace("[", "").replace("]", "").replace(" ","")

    } else {
        // When no rows of this category are stored, the request goes out with timestamp 0 and an
        // empty id list.
        lastTimestamp=0
        productIds=""
    }
    try {
        // This only enqueues the call. The result arrives later in one of the two callbacks, so
        // code after this call cannot rely on it.
        productApiView.BibleProductList(country?:"", utils.PRODUCTNEXTPAGEKEY_TEST, categoryId.toString(),"android","com.velrovan.rsvbible","1.1.5","",productIds)
            .enqueue(object :
                Callback<bibleProduct> {
                override fun onResponse(
                    call: Call<bibleProduct>,
                    response: Response<bibleProduct>) {

                    try {
                        // For a non-success status such as 404 or 500: log the code and message,
                        // run onApiFinished, clear the loader and stop.
                        if (!response.isSuccessful()) {
                            println("responseProduct " + response.code()+" "+ response.message())
                            onApiFinished?.invoke()
                            viewModel.productLoader.value = false
                            return
                        } else {
                            // body() can be null on a successful status. The !! then throws into
                            // the generic catch below, which only prints the exception.
                            val responseBody = response.body()!!
                            var result=responseBody.result
                            println("qwertyuio $lastTimestamp  ------ $productIds   -----  $categoryId $responseBody $result ")
                            // Further handling runs in a coroutine of productApiView's
                            // viewModelScope, so it is cancelled if that view model is cleared.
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

                    // A transport failure, such as no connection or a timeout, gets the same
                    // cleanup as a non-success status.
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



/**
 * Requests the category list for appid with Retrofit's enqueue; the callbacks run later, not
 * before this returns. On success the body, which can be null, goes to
 * onGetProductListByCategoryIdApiFinished; that is why the callback takes a nullable
 * productCategory.
 */
fun productListByCatgoryId(productApiView: productApiviewmodel,onGetProductListByCategoryIdApiFinished: ((productCategory?) -> Unit), onNoInternet: () -> Unit,appid:String) {
    productApiView.getProductCategoryListbyAppid(appid,"").enqueue(object : Callback<productCategory> {
        override fun onResponse(call: Call<productCategory>, response: Response<productCategory>) {

            // A non-successful response calls onNoInternet, the same as a failed transport.
            if (!response.isSuccessful) {
                onNoInternet()
                return
            }

            val responseBody = response.body()
            onGetProductListByCategoryIdApiFinished(responseBody)
        }

        override fun onFailure(call: Call<productCategory>, t: Throwable) {
            onNoInternet()
        }

    })


}

/**
 * Set by productApiCall before each request: the timeStramp of the last stored row when the
 * category has stored products, otherwise 0.
 */
var lastTimestamp=0L





/**
 * Stays false from a share click until productBitmapConvert's onPostExecute, which sets it true
 * whether or not a bitmap was obtained.
 */
var productCheck= false

/**
 * Downloads productImgUrl into a share bitmap through utils' AsyncTaskCoroutine. onPreExecute
 * raises circlealert, the spinner dialog. doInBackground fetches and decodes the image into
 * viewModel.productBitmapShare. onPostExecute lowers the dialog and, if productBitmapShare is
 * non-null, stores a resized, stamped copy in bitmaptest and calls onFinished. onPostExecute reads
 * what doInBackground wrote, so it depends on running after it. When productBitmapShare is null,
 * onFinished is not called.
 */
fun productBitmapConvert (viewModel: productViewmodel, onFinished: (() -> Unit)?) {
    var bitmap: Bitmap? = null

    val task =
        object : utils.Companion.AsyncTaskCoroutine<Int?, Boolean>(){
            override fun onPreExecute() {
                super.onPreExecute()
                viewModel.circlealert.value = true
            }

            override fun doInBackground(vararg params: Int?): Boolean {
                try {
                    // A malformed or unreachable address raises an IOException
                    // (MalformedURLException is one), which is printed; the task still returns
                    // true.
                    val url = URL(productImgUrl.value)
                    val connection = url.openConnection() as HttpURLConnection
                    connection.doInput = true
                    connection.connect()
                    val input = connection.inputStream
                    // decodeStream returns null when the data is not a decodable image, and that
                    // null is stored as well.
                    bitmap = BitmapFactory.decodeStream(input)
                    viewModel.productBitmapShare.value = bitmap
                } catch (e: IOException) {
                    e.printStackTrace()
                }

                return true
            }

            override fun onPostExecute(result: Boolean) {
                super.onPostExecute(result)
                productCheck = true
                viewModel.circlealert.value =false

                if (viewModel.productBitmapShare.value!=null){
                    // Scaled so the longer side is 700 pixels, then stamped by mark.
                    bitmaptest = mark(getResizedBitmap(viewModel.productBitmapShare.value!!, 700))
                    bitmapLoader.value = false
                    downloadImg = true
                    onFinished?.invoke()
                }
            }
        }


    task.execute()
    indexsforscreenn=2
}





/**
 * Scales image so its longer side equals maxSize and keeps the aspect ratio; smaller images are
 * enlarged. With maxSize 700, a 1400x700 image has ratio 2 and becomes 700x350, and a 600x1200
 * image has ratio 0.5 and becomes 350x700. A square image takes the else branch and becomes
 * maxSize on both sides. toInt truncates the shorter side, and a ratio extreme enough to make it 0
 * causes createScaledBitmap to throw.
 */
fun getResizedBitmap(image: Bitmap, maxSize: Int): Bitmap {

    var width:Int = maxSize
    var height:Int = width
    val ratio:Float = image.width.toFloat() / image.height.toFloat()

    if (ratio > 1){
        width = maxSize
        height = (width / ratio).toInt()
    } else{
        height = maxSize
        width =(height * ratio).toInt()
    }


    return Bitmap.createScaledBitmap(image, width, height, true)
}

// Copies the bitmap and draws the app icon semi-transparent in its bottom-right corner
fun mark(src: Bitmap):Bitmap{
    val w = src.width
    val h = src.height
    // The !! requires the source bitmap to report a config, which the copy reuses.
    val result = Bitmap.createBitmap(w, h, src.config!!)

    val canvas = Canvas(result)
    canvas.drawBitmap(src, 0f, 0f, null)

    // The icon is decoded from resources through utils.activity and scaled so its longer side is
    // 102 pixels.
    val bmp2 = BitmapFactory.decodeResource(utils.activity?.resources, com.velrovan.rsvbible.R.drawable.playstoreicon)
    val bitmap = getResizedBitmap(bmp2,  102 )

    // These values place the icon flush with the bottom-right corner: a 700x350 image with a
    // 102x102 icon puts it at (598, 248).
    val centreX: Int = src.width - bitmap.width
    val centreY: Int = src.height - bitmap.height
    val paint = Paint()
    // Alpha 100 out of 255, so the icon is drawn at about 39% opacity.
    paint.alpha = 100
    canvas.drawBitmap(bitmap, centreX.toFloat(), centreY.toFloat(), paint)

    val matrix = Matrix()
    matrix.postScale(0.13f, 0.13f) // resize to 13%
    matrix.postTranslate(w - w * 0.13f, h - h * 0.13f)

    return result
}


/**
 * Spinner dialog shown while openDialog is true. Back presses and outside taps are both disabled,
 * so the dialog closes only when code sets the state false, as productBitmapConvert's
 * onPostExecute does for viewModel.circlealert. The card is a fixed 150dp square. The theme colour
 * is parsed from preferences on every composition, even while the dialog is hidden.
 */
@Composable
fun Custom_AlertDialog(openDialog: MutableState<Boolean>){
    val sharedHelper = utils.sharedHelper
    val width = 150.dp
    val themeColor = Color(android.graphics.Color.parseColor(sharedHelper.getString(utils.activity!! as Context, utils.theme)))
    // Main UI
    if (openDialog.value) {
        AlertDialog(onDismissRequest = { openDialog.value = false },
            buttons = {
                Card(modifier = Modifier.width(width).height(width)) {
                    customAlertDialogContent(themeColor)
                }
            },
            properties = DialogProperties(
                dismissOnBackPress = false,
                dismissOnClickOutside = false)
        )
    }
}

// The dialog's body: a spinner in the theme colour, centred in the card.
@Composable
fun customAlertDialogContent(themeColor: Color) {
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        CircularProgressIndicator(color = themeColor)
    }
}

// Full-screen "no internet" message: a wifi icon, a description and an
// outlined retry button bordered in the current theme colour.
@Composable
fun No_internet_message(onRefresh: () -> Unit) {
    // The theme string is read through utils.activity, which must be non-null, and parseColor
    // throws on a value it cannot read.
    val themeCode = utils.sharedHelper.getString(utils.activity!!, utils.theme)
    val themeColor = Color(android.graphics.Color.parseColor(themeCode))
    val context = LocalContext.current
    Column(
        Modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        // A box sized utils.size200to400 dp centres the 40dp icon inside it.
        Box(
            Modifier
                .size(Dp(utils.size200to400.toFloat())),
            contentAlignment = Alignment.Center
        )
        {
            Image(
                painterResource(R.drawable.nowifi),
                "",
                Modifier.size(40.dp),
            )
        }
        Spacer(Modifier.padding(Dp(10f)))
        Text(stringResource(R.string.no_internet_desc), Modifier.padding(horizontal = Dp(10f)), fontSize = utils.size16to21.nonScaledSp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center)
        Spacer(Modifier.padding(5.dp))
        // onRefresh comes from ProductHomeUI, and each caller there re-checks connectivity before
        // requesting again.
        OutlinedButton(
            onClick = onRefresh,
            shape = RoundedCornerShape(Dp(20f)),
            border = BorderStroke(Dp(1f), themeColor),

            ) {
            Row(
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start

            ) {
                Icon(Icons.Default.Refresh,"", Modifier.padding(end = 4.dp), tint =Color.Black )

                Text(
                    text = context.resources.getString(R.string.feedbace_Retry),
                    color = Color.Black,
                    fontSize =15.nonScaledSp
                )

            }
        }
    }
}

/**
 * Full-screen spinner that follows the dark setting: white on the dark background, or the theme
 * colour on white. It reads the settings through utils.activity, which must be non-null.
 */
@Composable
fun CustomProgressBar() {

    val sharedHelper = utils.sharedHelper
    val activity = utils.activity!!

    val dark = sharedHelper.getBoolean(activity, utils.dark)
    val theme = Color(android.graphics.Color.parseColor(sharedHelper.getString(activity, utils.theme)))
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(if (dark) Color(0xFF454545) else Color.White),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        CircularProgressIndicator(color = if (dark) Color.White else theme)
    }
}

/**
 * Full-screen placeholder with the backup image and the no-data label, coloured by the dark
 * setting; it requires utils.activity to be non-null.
 */
@Composable
fun NoDataFound() {
    val sharedHelper = utils.sharedHelper
    val activity = utils.activity!!

    val dark = sharedHelper.getBoolean(activity, utils.dark)

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(if (dark) Color(0xFF454545) else Color.White),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {

        Image(
            painter = painterResource(R.drawable.popup_backupimage),
            contentDescription = ""
        )

        Spacer(modifier = Modifier.padding(10.dp))

        Text(
            text = stringResource(R.string.label_No_data_found),
            color = if (dark) Color.White else Color.Black,
            fontSize = utils.size16to21.nonScaledSp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center
        )
    }
}

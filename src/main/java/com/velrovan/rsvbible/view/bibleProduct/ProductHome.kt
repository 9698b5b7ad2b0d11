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

/**
 * File-level state like the values below lives for the whole process, so it survives leaving and
 * re-entering this screen.
 */
var productApiCall = true
val productBitmap: Bitmap? = null


var productContentList = ArrayList<ProductData>()
var productCategoryList = ArrayList<Data>()
val bitmapLoader = mutableStateOf(false)
var indexsforscreenn = 0


var productContent = MutableStateFlow<List<ProductData>>(emptyList())
/**
 * Held at top level so the pager position is kept across recompositions and returns to this
 * screen.
 */
var pagerState = mutableIntStateOf(0)
var refreshh = mutableStateOf(false)
var productIds = ""
var quotes by mutableStateOf("")
var productImgUrl = mutableStateOf("")
var downloadImg by mutableStateOf(false)


var oneTimeApiHit = 0


// Product screen wrapped in the share overlay; back closes the overlay first, then leaves the screen.
@Composable
fun ProductHome(
    navController: NavHostController,
    viewModel: productViewmodel = viewModel()
) {


    val context = utils.activity
    // Resolved during composition so the shared text follows the current locale.
    val shareText = stringResource(id = R.string.shareProductContent)
    // Without an activity nothing is drawn here, not even the product screen, because that screen
    // is only the body of the share overlay.
    if (context != null) {
        CustomShare(
            bitmaptest,
            null,
            "${viewModel.shareTitle.value} \n \n " +
                    " ${viewModel.shareUrl} \n \n " +
                    " $shareText",
            {
                // The product screen is passed in as the overlay's content, so one composable
                // hosts both the screen and the share sheet.
                ProductHomeUI(navController, viewModel)

            },
            context,
            false
        )
    }


    BackHandler(false) {
        if (customShare.targetState) {
            customShare.targetState = false
        } else
            navController.popBackStack()
    }




}

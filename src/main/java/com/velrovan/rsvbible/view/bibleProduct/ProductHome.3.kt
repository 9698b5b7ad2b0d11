package com.velrovan.rsvbible.view.bibleProduct

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.velrovan.rsvbible.Entity.ApiEntity.product.productCategoryList.Data
import com.velrovan.rsvbible.navigation.navigateBack
import com.velrovan.rsvbible.view.home.noRippleClickable
import com.velrovan.rsvbible.view.utils
import com.velrovan.rsvbible.viewModel.Apiviewmodel_viewmodel.productApiviewmodel
import kotlinx.coroutines.CoroutineScope


@Composable
fun ProductContent( viewModel: productViewmodel, scope: CoroutineScope, darkThemeColor: Boolean, navController: NavHostController, themeColor: Color, productApiView: productApiviewmodel, isLanscape :Boolean) {
    Column (modifier = Modifier.fillMaxSize()){
        MotherCare(viewModel,scope,darkThemeColor,navController,themeColor,productApiView,isLanscape)
    }
}

@Composable
fun  ProductTabRow(lazyrowstate: LazyListState,darkThemeColor: Boolean,themeColor:Color,onClickCategory:(Int, Int)-> Unit){

    // An empty list renders nothing, so no tab row space is reserved until categories are loaded.
    if (productCategoryList.isNotEmpty() ){
        val pages = productCategoryList
        val pageCount = pages.size
        println("page Count $pageCount")
        // Falls back to the phone height when no activity is held, since isTabDevice needs one.
        val isTab=utils.activity?.let { utils.isTabDevice(it) }?:false
        if (pageCount>0){
            // Row height follows device class: 100dp on tablets, 70dp otherwise.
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

@Composable
fun ProductTop(viewModel: productViewmodel, navController: NavHostController, modeColor: Color) {
    // The whole top bar is the back target, without a ripple.
    CustomeTopBar(modeColor, "Product", Color.White, utils.size15to20, modifier = Modifier.noRippleClickable { navController.navigateBack() }
    ){
            modifier ->
        TopBarIcon(viewModel, modifier,navController)
    }
}

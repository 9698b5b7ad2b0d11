/*
 * Shows one product from a filtered product list, with a title bar, previous/next buttons and an
 * All Products button, wrapped in a share container when an activity is available. ProductDetails
 * builds the share text from the view model and passes ProductDetailsUI to CustomShare as its
 * content. ProductDetailsUI reads top-level shared state (stateProduct, indexProduct, refreshh,
 * productContentList, productDBViewmodel) and filters products by type during composition. It
 * stores the result in the view model and in listContent. The bottom bar and the body then use
 * listContent and indexProduct to pick the visible controls and the product shown.
 */
package com.velrovan.rsvbible.view.bibleProduct

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.Icon
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController

import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.Entity.roomEntity.ProductData
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.view.CustomShare
import com.velrovan.rsvbible.view.bitmaptest
import com.velrovan.rsvbible.view.customShare
import com.velrovan.rsvbible.view.home.noRippleClickable
import com.velrovan.rsvbible.view.utils

/**
 * File-level list of the products currently being browsed, reassigned by ProductDetailsUI. It is a
 * plain var rather than Compose state, so assigning it does not by itself trigger recomposition;
 * each reader sees whatever value it holds when that reader composes.
 */
var listContent = listOf<ProductData>()

@Composable
fun ProductDetails(
    navController: NavHostController,
    viewModel: productViewmodel = viewModel()
) {
    val shareContent = stringResource(id = R.string.shareProductContent)


    val activity = utils.activity

    // When utils.activity is null nothing is composed at all, neither the share wrapper nor the
    // product UI.
    activity?.let {
        var bitmap = bitmaptest
        // The parts are joined with " \n \n ", so a title "A" and URL "u" give "A \n \n u \n \n "
        // followed by the share string: each part is separated by a blank line, with stray spaces
        // at the line edges.
        val shareText = "${viewModel.shareTitle.value} \n \n ${viewModel.shareUrl} \n \n $shareContent"
        CustomShare(
            bitmap = bitmap,
            description = shareText,
            content = {
                ProductDetailsUI(
                    navController = navController,
                    viewModel = viewModel
                )
            },
            mainActivity = it,
        )
    }


}

@Composable
fun ProductDetailsUI(
    navController: NavHostController,
    viewModel: productViewmodel = viewModel()
) {
    val state = rememberLazyListState()
    val context = LocalContext.current

    val isTabDevice = utils.isTabDevice(context)

    // Composed on every pass of ProductDetailsUI with the view model's circlealert value, ahead of
    // the Scaffold.
    Custom_AlertDialog(viewModel.circlealert)

    val boolean = utils.sharedHelper.getBoolean(context, utils.dark)
    val coroutineScope = rememberCoroutineScope()
    // parseColor accepts strings such as "#RRGGBB" or "#AARRGGBB" and throws
    // IllegalArgumentException for a string it cannot parse, so the stored theme value must be in
    // one of those forms.
    val themeColor = Color(android.graphics.Color.parseColor(utils.sharedHelper.getString(context, utils.theme)))
    // In dark mode the top bar and the buttons use black, otherwise they use the stored theme
    // colour.
    var mode = if (boolean) {
        Color.Black
    } else {
        themeColor
    }

    Scaffold(
        topBar = {
            CustomeTopBar(
                mode,
                "Product",
                Color.White,
                utils.size15to20,
                modifier = Modifier.noRippleClickable(
                    onClick = ProductDetailsProductDetailsUIClosure1x1(navController)
                ),
            )
        },
        bottomBar = {
            Row(
                Modifier
                    .fillMaxWidth()
                    .background(if (boolean) Color(0xFF454545) else Color.White)
                    .padding(utils.size10to20.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {

                // The previous button appears only past the first product. At index 0 a
                // transparent icon takes its place, so SpaceBetween keeps the middle button
                // centred.
                if (indexProduct.value > 0) {
                    FloatingActionButton(
                        onClick = ProductDetailsProductDetailsUIClosure2x1x1,
                        modifier = Modifier.size(utils.size30to35.dp),

                        backgroundColor = mode
                    ) {
                        Icon(
                            imageVector = Icons.AutoMirrored.Filled.KeyboardArrowLeft,
                            contentDescription = "",
                            tint = Color.White
                        )
                    }
                } else {
                    // Add an invisible icon if there's no previous icon to align text
                    Icon(
                        imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
                        contentDescription = "",
                        tint = Color.Transparent
                    )
                }
                // The All Products button is shown only while listContent holds at least one
                // product.
                if (listContent.isNotEmpty()) {
                    TextButton(
                        onClick = ProductDetailsProductDetailsUIClosure2x1x2(context),
                        colors = ButtonDefaults.buttonColors(backgroundColor = mode),

                        ) {
                        Text(text = "All Products", color = Color.White)
                    }
                }
                println("listContentlistContent ${listContent.size} ${indexProduct.value}")
                // With five products the next button shows for indices 0 to 3 and is replaced by a
                // transparent icon at index 4. With an empty list, size - 1 is -1, so it never
                // shows.
                if (indexProduct.value < listContent.size - 1) {
                    FloatingActionButton(
                        onClick = ProductDetailsProductDetailsUIClosure2x1x3,
                        modifier = Modifier.size(utils.size30to35.dp),
                        backgroundColor = mode
                    ) {
                        Icon(
                            imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
                            contentDescription = "",
                            tint = Color.White
                        )
                    }
                } else {
                    // Add an invisible icon if there's no next icon to align text
                    Icon(
                        imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
                        contentDescription = "",
                        tint = Color.Transparent
                    )
                }

            }

        }
    ) { innerPadding ->

        if (stateProduct.value == 0) {
            // Type 0 filters every row from the database view model by product_type "0". If
            // productDBViewmodel is null the filter yields null, and both the view model's list
            // and listContent keep their previous values.
            var list = productDBViewmodel?.selectAll()?.filter { it.product_type == stateProduct.value.toString() }
            if (list != null) {
                viewModel.productContent = list
                listContent = list
            }
        } else {
            // Any other type filters the in-memory productContentList instead; for example,
            // stateProduct 2 keeps the items whose product_type is "2".
            var list = productContentList.filter { it.product_type == stateProduct.value.toString() }
            viewModel.productContent = list
            listContent = list
        }


        // The effect restarts whenever indexProduct changes. remember(state) keeps one block
        // instance per list state, so recompositions do not allocate a new block.
        LaunchedEffect(
            key1 = indexProduct.intValue,
            block = remember(state) { ProductDetailsProductDetailsUIClosure3x1x1(state) }
        )

        // Relaunches the view-model-bound block each time refreshh.value changes.
        LaunchedEffect(key1 = refreshh.value, block = ProductDetailsProductDetailsUIClosure3x2(viewModel))
        if (listContent.isNotEmpty()) {
            // This check keeps the listContent[indexProduct] lookup below in range. If the index
            // is at or past the list size, for example after a filter shrinks the list, the body
            // renders nothing.
            if (indexProduct.intValue < listContent.size) {
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(if (boolean) Color(0xFF454545) else Color.White),
                ) {
                    Column(
                        modifier = Modifier
                            .padding(10.dp)
                            .background(if (boolean) Color(0xFF454545) else Color.White)
                            .fillMaxSize(),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Text(
                            text = listContent[indexProduct.intValue].product_name,
                            color = if (boolean) Color.White else Color.Black,
                            fontSize = utils.size15to20.nonScaledSp,
                            fontWeight = FontWeight.Bold, textAlign = TextAlign.Center
                        )
                        // The list rows come from a closure built with the dark-mode flag, tablet
                        // flag, view model, context and coroutine scope; the LazyColumn shares its
                        // scroll state with the indexProduct effect above.
                        LazyColumn(
                            state = state, modifier = Modifier
                                .padding(10.dp)
                                .fillMaxSize(),
                            verticalArrangement = Arrangement.SpaceEvenly,
                            content = ProductDetailsProductDetailsUIClosure3x3x1x1(
                                boolean,
                                isTabDevice,
                                viewModel,
                                context,
                                coroutineScope
                            )
                        )

                    }
                }
            }
        } else {
            // Shown whenever the filter for the current product type produced no products.
            NoDataFound()
        }
    }



    BackHandler(enabled = false) {
        if (customShare.targetState) {
            customShare.targetState = false
        } else {

            navController.popBackStack()
        }
    }
}

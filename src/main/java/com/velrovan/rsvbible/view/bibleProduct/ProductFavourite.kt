/*
 * Shows the user's favourite products as a list or a grid inside a share overlay. ProductFavourite
 * builds the share text from the view model's title and URL plus a string resource. It hands
 * ProductFavouriteUI to CustomShare as content, and routes back presses either to the overlay or
 * to navigation. ProductFavouriteUI reads the theme and dark-mode preferences and loads favourites
 * from productDBViewmodel, removing duplicates by product_id and reversing the order. A top-bar
 * toggle switches between the two layouts, and NoDataFound covers an empty result.
 */
package com.velrovan.rsvbible.view.bibleProduct

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.commonUI.ScreenOreientation
import com.velrovan.rsvbible.navigation.navigateBack
import com.velrovan.rsvbible.view.CustomShare
import com.velrovan.rsvbible.view.bitmaptest
import com.velrovan.rsvbible.view.checkForInternet
import com.velrovan.rsvbible.view.customShare
import com.velrovan.rsvbible.view.home.noRippleClickable
import com.velrovan.rsvbible.view.utils

/**
 * Top-level Compose state lives for the whole process and is shared by every composable that reads
 * it, not held per screen.
 */
var expanded by mutableStateOf(false)
var filter by mutableStateOf("")

@Composable
fun ProductFavourite(
    navController: NavHostController,
    viewmodel: productViewmodel = viewModel()
) {

    val context = LocalContext.current
    val isLanscape = ScreenOreientation(context)
    val shareHello = stringResource(R.string.shareProductContent)
    val activity = utils.activity

    // The favourites UI is composed only as CustomShare content, so with no activity nothing is
    // drawn, though the back handler below is still registered.
    if (activity != null) {

        // The share text joins the title, the URL and the resource text, with blank lines between
        // them.
        val ShareTitle = viewmodel.shareTitle.value.toString()
        var shareUrl = viewmodel.shareUrl.toString()

        CustomShare(bitmaptest,
            null,
            ShareTitle + " \n \n " + shareUrl + " \n \n " + shareHello,
            content = {
                ProductFavouriteUI(navController, viewmodel, isLanscape)
            }, activity, false,false,false,false,null,null)
    }

    // While the share overlay is open, the first back press only closes it; a later press pops the
    // navigation stack.
    BackHandler() {

        if (customShare.targetState == true) {
            customShare.targetState = false
        } else {
            navController.popBackStack()
        }
    }

}

@Composable
fun ProductFavouriteUI(
    navController: NavHostController,
    viewmodel: productViewmodel = viewModel(),
    isLanscape: Boolean
) {

    val context = LocalContext.current
    val tabdevice = utils.isTabDevice(context)

    val theme = utils.sharedHelper.getString(context, utils.theme)
    // parseColor throws IllegalArgumentException on a string it cannot parse, so the stored theme
    // must be a colour string such as #RRGGBB.
    val themeColor: Color =
        Color(android.graphics.Color.parseColor(theme))

    // Connectivity is checked once when this first enters composition and is then remembered;
    // later recompositions do not re-check it.
    val isNetwork = remember { mutableStateOf(checkForInternet(context)) }

    Custom_AlertDialog(viewmodel.circlealert)

    val coroutineScope = rememberCoroutineScope()

    // This depends on utils.activity being non-null, which ProductFavourite checks before it
    // composes this UI.
    val dark = utils.sharedHelper.getBoolean(utils.activity!!, utils.dark)
    // The same state object goes to both the icon's click closure and its content closure, so the
    // icon and the layout stay in step. True selects the list and the initial false selects the
    // grid.
    val selectSeqenceTypeState = remember { mutableStateOf(false) }
    var selectSeqenceType by selectSeqenceTypeState
    // In dark mode the top bar is black; otherwise it uses the theme colour.
    val Overlabcolor = if (dark == true) Color.Black else themeColor

    Column(modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start) {

        CustomeTopBar(Overlabcolor,
            "Favourite", Color.White, utils.size15to20, 0,
            Modifier.noRippleClickable { navController.navigateBack() },
            endIcon = {modifier ->

                IconButton(onClick = ProductFavouriteProductFavouriteUIClosure1x2x1x1(selectSeqenceTypeState),
                    modifier = modifier.animateContentSize(tween(800)),
                    content = {
                        ProductFavouriteProductFavouriteUIClosure1x2x2(selectSeqenceTypeState)()
                    }
                )
            }
        )


        Column(modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally) {

            // This runs in the composition body, so the database query repeats on every
            // recomposition of this column. The !! throws if productDBViewmodel is null.
            viewmodel.productFavourite =
                productDBViewmodel!!.favouriteContent(true)


            // distinctBy keeps the first row for each product_id, then the order is reversed. For
            // example, ids [1, 2, 1, 3] become [1, 2, 3] and then [3, 2, 1].
            viewmodel.filterFavourite = viewmodel.productFavourite.distinctBy { it.product_id }.reversed()

            // When refreshh changes, this replaces filterFavourite with the
            // favouriteContent(true) result, deduplicated and reversed the same way as above.
            LaunchedEffect(refreshh.value){
                viewmodel.filterFavourite = productDBViewmodel!!.favouriteContent(true).distinctBy { it.product_id }.reversed()
            }

            // This reads the list after the assignment above, so an empty database result shows
            // NoDataFound.
            if (viewmodel.filterFavourite.isNotEmpty()){

                // The animation runs whenever selectSeqenceType flips between the list and grid
                // layouts.
                AnimatedContent(targetState = selectSeqenceType,
                    transitionSpec = ProductFavouriteProductFavouriteUIClosure1x3x3,
                    content = {target ->

                        if (target) {

                            LazyColumn(
                                content = ProductFavouriteProductFavouriteUIClosure1x3x4x1(viewmodel, coroutineScope, dark, themeColor, tabdevice, navController),
                                modifier = Modifier
                                    .fillMaxSize()
                                    .background(if (dark == true) Color(0xFF454545) else Color.White)
                            )
                        }else if (!target){

                            // The grid uses three columns in landscape and two in portrait.
                            LazyVerticalGrid(
                                columns = if (isLanscape) GridCells.Fixed(3) else GridCells.Fixed(2),
                                content = ProductFavouriteProductFavouriteUIClosure1x3x4x2(viewmodel, dark, themeColor, tabdevice, navController, isNetwork, coroutineScope),
                                modifier = Modifier
                                    .fillMaxSize()
                                    .background(if (dark == true) Color(0xFF454545) else Color.White)
                            )
                        }
                    })

            }else{
                NoDataFound()
            }
        }
    }
}

/*
 * Shows the user's favourite products one at a time, with a themed top bar, a bottom bar for
 * moving back and forward, and a share button. FavouriteDetail wraps FavouriteDetailUI in
 * CustomShare and passes it a share text built from the viewmodel. FavouriteDetailUI reloads the
 * favourites on every recomposition and stores them reversed in the viewmodel. It uses the shared
 * indexProduct state both to pick the item to show and to decide which navigation buttons to draw.
 * The system back press first closes the share overlay if it is open, and only then leaves the
 * screen.
 */
package com.velrovan.rsvbible.view.bibleProduct

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.Icon
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.view.CustomShare
import com.velrovan.rsvbible.view.bitmaptest
import com.velrovan.rsvbible.view.customShare
import com.velrovan.rsvbible.view.checkForInternet
import com.velrovan.rsvbible.view.home.noRippleClickable
import com.velrovan.rsvbible.view.utils

/**
 * Draws a top app bar with a left arrow at the start, a centred bold title and an optional end
 * slot. The caller's modifier is applied only to the arrow icon, so a click modifier passed in
 * makes just the arrow clickable, not the whole bar.
 */
@Composable
fun CustomeTopBar(
    backgroundcolor: Color,
    title: String,
    textcolor: Color,
    fontsize: Int,
    elevation: Int = 0,
    modifier: Modifier,
    endIcon: (@Composable (modifier: Modifier) -> Unit)? = null
) {

    // The elevation argument is an Int turned into dp, so the default of 0 draws a flat bar.
    TopAppBar(
        backgroundColor = backgroundcolor,
        elevation = elevation.dp
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
        ) {
            // The arrow is sized by utils.iconfortopbar and always tinted white, whatever
            // textcolor is.
            Icon(
                imageVector = Icons.AutoMirrored.Filled.KeyboardArrowLeft,
                tint = Color.White,
                contentDescription = "",
                modifier = modifier
                    .size(utils.iconfortopbar.dp)
                    .align(Alignment.CenterStart)
            )

            // The title font size is converted with nonScaledSp rather than sp.
            Text(
                text = title,
                modifier = Modifier
                    .align(Alignment.Center),
                color = textcolor, fontSize = fontsize.nonScaledSp,
                fontWeight = FontWeight.Bold
            )


            // The end slot gets a modifier already aligned to CenterEnd, so its content sits at
            // the right edge; with a null endIcon nothing is drawn there.
            endIcon?.invoke(Modifier.align(Alignment.CenterEnd))
        }
    }
}

@Composable
fun FavouriteDetail(navController: NavHostController, viewmodel: productViewmodel = viewModel()) {
    // stringResource is composable, so the share text must be read here and not inside a callback.
    val shareTxt = stringResource(R.string.shareProductContent)

    val activity = utils.activity
    // If utils.activity is null, nothing is composed and the screen stays blank.
    if (activity != null) {
        // The share description joins shareTitle.value, shareUrl and the localized text, with line
        // breaks between them.
        CustomShare(
            bitmap = bitmaptest,
            description = viewmodel.shareTitle.value + " \n \n  " +viewmodel.shareUrl + " \n \n  "  + shareTxt ,
            content = { FavouriteDetailUI(navController,viewmodel = viewmodel) },
            mainActivity = activity
        )
    }
}
@Composable
fun FavouriteDetailUI(navController: NavHostController, viewmodel: productViewmodel = viewModel()) {

    val context = LocalContext.current

    Custom_AlertDialog(viewmodel.circlealert)

    // This runs on every recomposition and queries favourites again; the !! throws a
    // NullPointerException if productDBViewmodel is null.
    viewmodel.productFavourite = productDBViewmodel!!.favouriteContent(true)
    // Reversing puts the last entry first: a result of [A, B, C] becomes [C, B, A], so index 0
    // shows C.
    viewmodel.filterFavourite = viewmodel.productFavourite.reversed()


    val hex_theme =
        utils.sharedHelper.getString(context, utils.theme)
    // parseColor throws IllegalArgumentException if the stored theme string is not a colour it
    // accepts, such as "#RRGGBB".
    var themeModeColor = Color(android.graphics.Color.parseColor(hex_theme))
    val istab = utils.isTabDevice(context)
    val isDark = utils.sharedHelper.getBoolean(context, utils.dark)
    // In dark mode black replaces the theme colour for the top bar; the bottom bar makes the same
    // choice separately.
    if (isDark) {
        themeModeColor = Color.Black
    }

    // The scope is created once per composition site and handed to the list content closure.
    val coroutinescope = rememberCoroutineScope()

    // The back arrow's click comes from a closure built from navController; endIcon is null, so
    // the bar has no right-hand icon.
    Scaffold(topBar = {
        CustomeTopBar(
            backgroundcolor = themeModeColor,
            title = "Favourite",
            textcolor = Color.White, utils.size15to20, 0,
            modifier = Modifier.noRippleClickable(
                onClick = FavouriteDetailFavouriteDetailUIClosure1x1(navController)
            ), endIcon = null
        )
    }, bottomBar = {
        val network = remember { mutableStateOf(checkForInternet(context)) }

        val bottombartheme = if (isDark) {
            Color.Black
        } else {
            // This reads the theme again through utils.activity!!, not through context, so a null
            // activity throws here.
            Color(android.graphics.Color.parseColor(utils.sharedHelper.getString(utils.activity!!, utils.theme)))
        }

        // Bottom  Document
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(if (isDark) Color(0xFF454545) else Color.White)
                .padding(utils.size10to20.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {


            // The back button appears only past the first item. At index 0, a transparent icon
            // takes its place, so SpaceBetween keeps the share button centred.
            if (indexProduct.value > 0) {
                // show back icon
                androidx.compose.material.FloatingActionButton(
                    backgroundColor = bottombartheme,
                    modifier = Modifier.size((utils.size30to35).dp),
                    onClick = FavouriteDetailFavouriteDetailUIClosure2x1x1,
                    content = {
                        Icon(
                            Icons.AutoMirrored.Filled.KeyboardArrowLeft,
                            contentDescription = "",
                            tint = Color.White
                        )
                    })
            } else {
                // hide back icon
                androidx.compose.material.Icon(
                    Icons.AutoMirrored.Filled.KeyboardArrowRight, contentDescription = "", tint = Color.Transparent
                )
            }


            // The network state is remembered, so checkForInternet runs only on the first
            // composition of the bottom bar. The share closure receives that state, the viewmodel
            // and the context.
            if (!viewmodel.filterFavourite.isEmpty()) {
                TextButton(
                    onClick = FavouriteDetailFavouriteDetailUIClosure2x1x2(network, viewmodel, context),
                    colors = ButtonDefaults.buttonColors(
                        bottombartheme
                    )
                ) {
                    androidx.compose.material.Icon(
                        painter = painterResource(id = R.drawable.ic_share),
                        modifier = Modifier.size((utils.size25to35).dp),
                        contentDescription = "",
                        tint = Color.White
                    )
                    Text(
                        text = "SHARE", fontSize = utils.size10to20.sp,
                        modifier = Modifier.padding(start = utils.size5to10.dp),
                        color = Color.White
                    )
                }
            }

            // The forward button appears while a later item exists: with 3 favourites it shows at
            // indices 0 and 1 and hides at 2. For an empty list, size - 1 is -1, so it stays
            // hidden.
            if (indexProduct.value < viewmodel.filterFavourite.size - 1) {
                // show forward Icon
                androidx.compose.material.FloatingActionButton(
                    backgroundColor = bottombartheme,
                    modifier = Modifier.size((utils.size30to35).dp),
                    onClick = FavouriteDetailFavouriteDetailUIClosure2x1x3,
                    content = {
                        Icon(
                            Icons.AutoMirrored.Filled.KeyboardArrowRight, contentDescription = "", tint = Color.White
                        )
                    })
            } else {
                // hide Forward Icon
                androidx.compose.material.Icon(
                    Icons.AutoMirrored.Filled.KeyboardArrowRight, contentDescription = "", tint = Color.Transparent
                )
            }
        }

    }) {


        // With no favourites the body draws nothing, and the bottom bar shows only the invisible
        // placeholders.
        if (!viewmodel.filterFavourite.isEmpty()) {
            // Show Favourite Content

            Column(
                modifier = Modifier.fillMaxSize()
                    .background(if (isDark) Color(0xFF454545) else Color.White)
            ) {

                // Prints the list size and current index to standard output on each composition of
                // this column.
                System.out.println(viewmodel.filterFavourite.size.toString() + " --------- " + indexProduct.value)

                // If indexProduct is at or beyond the list size, for example after the list
                // shrank, the content is skipped instead of indexing out of bounds.
                if (viewmodel.filterFavourite.size > indexProduct.value) {
                    // Inner column holding the product title and its paragraph list. The list
                    // content comes from a closure given the dark flag, viewmodel, tablet flag,
                    // navController, context and coroutine scope.
                    Column(
                        modifier = Modifier
                            .padding(10.dp)
                            .background(if (isDark) Color(0xFF454545) else Color.White)
                            .fillMaxSize(), horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // The name is read from the reversed list at the shared index, so it
                        // matches the item the navigation buttons move through.
                        var productName =
                            viewmodel.filterFavourite.get(indexProduct.value).product_name
                        Text(
                            text = productName,
                            color = if (isDark) Color.White else Color.Black,
                            fontSize = utils.size15to20.nonScaledSp,
                            fontWeight = FontWeight.Bold,
                            textAlign = TextAlign.Center
                        )

                        // List of  Parahraph
                        LazyColumn(
                            modifier = Modifier.padding(10.dp).fillMaxSize(),
                            verticalArrangement = Arrangement.SpaceEvenly,
                            content = FavouriteDetailFavouriteDetailUIClosure3x1x1x1(
                                isDark, viewmodel, istab, navController, context, coroutinescope
                            )
                        )
                    }

                }
            }
        }
    }

    // The order of the checks matters: an open share overlay takes the back press before
    // navigation does.
    BackHandler {

        if (customShare.targetState) {
            // Clearing targetState closes the overlay and stays on this screen.
            customShare.targetState = false
        } else {
            // With no overlay open, the back press pops this destination off the navigation stack.
            navController.popBackStack()
        }

    }
}

/*
 * Builds the wallpaper section of the app: a nested navigation graph with three destinations
 * (category list, the wallpapers of one category, and a single-wallpaper download screen), plus
 * the reusable Compose pieces those screens are made from. Before calling its screen composable,
 * each destination writes routing flags into shared mutable state (utils fields,
 * findPrevious_Screen, wallcat), so code that reads those flags during that composition sees the
 * current destination. WallpaperContentScreen chooses between the offline, loading, empty and grid
 * states. The top bar, icons and category tiles are passed in as slot composables by callers.
 */
package com.velrovan.rsvbible.navigation.navigationScreen

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.navigation

import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest

import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.model.imagecatData
import com.velrovan.rsvbible.navigation.Screen
import com.velrovan.rsvbible.ui.theme.fer
import com.velrovan.rsvbible.view.image.findPrevious_Screen
import com.velrovan.rsvbible.view.utils
import com.velrovan.rsvbible.view.wallpaper.wallcat
import com.velrovan.rsvbible.view.wallpaper.wallpaperdownload
import com.velrovan.rsvbible.view.wallpaper.wallpapercategory
import com.velrovan.rsvbible.view.wallpaper.wallpapers

/**
 * Declared as an extension on NavGraphBuilder so a host graph can include this group. Navigating
 * to Screen.wallpapercat.route lands on Screen.wallpaperHome.route, because that is the nested
 * graph's start destination.
 */
fun NavGraphBuilder.wallpaperScreen(navController: NavHostController, mainActivity: MainActivity){
    navigation(
        startDestination = Screen.wallpaperHome.route,
        route = Screen.wallpapercat.route
    ) {
        composable(Screen.wallpaperHome.route) {
            // These assignments sit in the composable body, so they run on every recomposition of
            // the destination and not just once per navigation. The shared flags are therefore
            // rewritten whenever this screen redraws.
            utils.readingplanScreenHandler = Screen.wallpapercat.route
            utils.screenBackCondition = "WallScreen"
            // Resets wallcat to false whenever the category list is shown.
            wallcat = false
            wallpapercategory(navController, mainActivity)
        }
        // The route pattern holds two path arguments, the category id and the category name.
        // Whoever navigates here must fill them in that order, and both arrive as strings.
        composable(
            Screen.wallpapers.route + " /{imagecategoryid} /{imagecategoryname}"
        ) { navBackStack ->
            findPrevious_Screen = Screen.wallpapers.route
            utils.readingplanScreenHandler = Screen.wallpapers.route
            utils.screenBackCondition = "WallScreen"
            // getString returns null when the argument is absent, and calling toString on that
            // null yields the text "null". The screen therefore always receives a non-null String.
            val imagecategoryid = navBackStack.arguments?.getString("imagecategoryid").toString()
            val imagecategoryname =
                navBackStack.arguments?.getString("imagecategoryname").toString()
            wallpapers(mainActivity, navController, imagecategoryid, imagecategoryname)

        }
        composable(
            Screen.wallpapersdownload.route + " /{index} /{value}"
        ) { navBackStack ->
            utils.readingplanScreenHandler = Screen.wallpapersdownload.route
            // This destination sets a different back-condition value from the other two. Back
            // handling that reads utils.screenBackCondition can therefore tell the download screen
            // apart from the list screens.
            utils.screenBackCondition = "wallpapersdownloadScreen"
            val index = navBackStack.arguments?.getString("index").toString()
            // The second path argument is passed to wallpaperdownload as mainactivityfromwallcat.
            // As with index, a missing value becomes the text "null".
            val mainactivityfromwallcat = navBackStack.arguments?.getString("value").toString()
            wallpaperdownload(index, mainActivity, navController, mainactivityfromwallcat)

        }
    }
}


/**
 * Lays out three caller-supplied slots inside a TopAppBar. Each slot receives a Modifier already
 * aligned to the start, center or end of a Box that fills the bar. The caller must apply that
 * modifier, or the slot is not placed at that position.
 */
@Composable
fun WallpaperScreenTopAppBar(
    backgroundColor: Color,
    navigationIconButton: @Composable (Modifier) -> Unit,
    topAppBarContent: @Composable (Modifier) -> Unit,
    infoReportIconButton: @Composable (Modifier) -> Unit
) {
    TopAppBar(
        backgroundColor = backgroundColor,
    ) {
        // The three children overlap in one Box rather than sharing a row. This keeps the title
        // centered over the full bar width, whatever the widths of the icons.
        Box(
            Modifier
                .fillMaxSize()
                .background(backgroundColor)
        ) {
            navigationIconButton(Modifier.align(Alignment.CenterStart))
            topAppBarContent(Modifier.align(Alignment.Center))
            infoReportIconButton(Modifier.align(Alignment.CenterEnd))
        }
    }
}
/**
 * Back arrow sized from utils.iconfortopbar in dp. Its clickable has indication = null, so a tap
 * shows no ripple, and it shares utils.interactionSource with the favourite icon below.
 */
@Composable
fun WallpaperScreenBackArrow(
    modifier: Modifier,
    onClick: () -> Unit,
    tint: Color
) {
    Icon(
        imageVector = Icons.Default.KeyboardArrowLeft,
        contentDescription = "",
        modifier = modifier
            .size(utils.iconfortopbar.dp)
            .clickable(
                interactionSource = utils.interactionSource,
                indication = null,
                onClick = onClick
            ),
        tint = tint
    )
}

@Composable
fun WallpaperScreenFavouriteIcon(
    modifier: Modifier,
    onClick: () -> Unit,
    tint: Color
) {
    // Padding after size shrinks the drawn icon within the same utils.iconfortopbar box. Because
    // clickable comes after padding, only the inner area responds to taps.
    Icon(
        painter = painterResource(R.drawable.faved),
        contentDescription = "",
        modifier = modifier
            .size(utils.iconfortopbar.dp)
            .padding(5.dp)
            .clickable(
                interactionSource = utils.interactionSource,
                indication = null,
                onClick = onClick
            ),
        tint = tint
    )
}


/**
 * Offline placeholder, centered vertically on the screen inside a 150dp-tall, full-width Box. It
 * shows an icon at the top, the message in the middle and a retry button at the bottom. The button
 * invokes onClick, so the caller decides how to retry.
 */
@Composable
fun WallpaperScreenNoInternetConnection(
    onClick: () -> Unit,
    isDark: Boolean
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(150.dp)
        ) {
            Image(
                painter = painterResource(id = R.drawable.nowifi),
                contentDescription = "",
                modifier = Modifier
                    .size(40.dp)
                    .align(Alignment.TopCenter)
            )
            Spacer(modifier = Modifier.padding(10.dp))
            // The text colour follows isDark: white on dark, black on light.
            Text(
                text = stringResource(id = R.string.no_internet_desc),
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.Center),
                color = if (isDark) Color.White else Color.Black,
                fontSize = utils.default_fontSize.nonScaledSp,
                fontFamily = FontFamily(Font(R.font.regular)),
                textAlign = TextAlign.Center
            )
            // The border uses the theme colour fer, while the label text is always white, whatever
            // isDark is.
            OutlinedButton(
                onClick = onClick,
                modifier = Modifier
                    .align(Alignment.BottomCenter),
                shape = RoundedCornerShape(20.dp),
                border = BorderStroke(2.dp, fer),
            ) {
                Text(
                    text = stringResource(id = R.string.try_again),
                    color = Color.White,
                    fontSize = utils.default_fontSize.nonScaledSp,
                    fontFamily = FontFamily(Font(R.font.regular)),
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}

/**
 * Full-screen centered spinner, used as the loading slot.
 */
@Composable
fun WallpaperScreenLoading(){
    Column(
        modifier = Modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        CircularProgressIndicator()
    }
}

/**
 * Full-screen centered "no data" message. Its colour follows isDark and its size comes from
 * utils.fontsizefortoppar.
 */
@Composable
fun WallpaperNoDataFound(isDark:Boolean){
    Column(
        modifier = Modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        Box(
            modifier = Modifier.fillMaxSize()
        ) {
            Text(
                text = stringResource(id = R.string.label_No_data_found),
                modifier = Modifier.align(Alignment.Center),
                color = if (isDark) Color.White else Color.Black,
                fontSize = utils.fontsizefortoppar.nonScaledSp,
                fontFamily = FontFamily(Font(R.font.regular)),
                textAlign = TextAlign.Center
            )
        }

    }

}

/**
 * Image tile for one category: the network image fills an imageSize square in the middle, and the
 * category name sits on a gradient strip at the bottom. Clicks are accepted only while
 * wallpagerCategoryOneTimeClick is empty, so any non-empty text disables the tile. Because
 * clickable comes before padding, the padding margin is tappable too, and clip after padding
 * rounds only the inner area.
 */
@Composable
fun WallpaperCategoryScreenThemeEight(
    wallpagerCategoryOneTimeClick : String, onClick : ()-> Unit, padding : Int, imageSize : Int, item : com.velrovan.rsvbible.model.imagecatData
){
    /* This theme for Wallpager */
    Box(
        modifier = Modifier
            .fillMaxSize()
            .clickable(
                enabled = wallpagerCategoryOneTimeClick.isEmpty(),
                onClick = onClick
            )
            .padding(padding.dp)
            .clip(RoundedCornerShape(8.dp))
    ) {
        val imgpath= item.category_image
        // Coil loads imgpath asynchronously. placeholder_reading_plan shows while the image loads
        // and videoplaceholder2 shows if the request fails. ContentScale.Crop fills the square and
        // trims whatever overflows.
        Image(
            painter = rememberAsyncImagePainter(ImageRequest.Builder(LocalContext.current).data(data = imgpath).apply(block = fun ImageRequest.Builder.() {
                placeholder(drawableResId = R.drawable.placeholder_reading_plan)
                error(R.drawable.videoplaceholder2)
            }).build()),
            contentDescription = "",
            modifier = Modifier
                .size(imageSize.dp)
                .align(Alignment.Center),
            contentScale = ContentScale.Crop
        )
        // The gradient runs from transparent at the top to black at the bottom. This darkens the
        // strip behind the white name so it stays readable over bright images.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter)
                .background(
                    Brush.verticalGradient(
                        listOf(Color.Transparent, Color.Black)
                    )
                )
                .shadow(elevation = 0.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = item.category_name,
                modifier = Modifier.padding(5.dp),
                color = Color.White,
                fontSize = utils.fontsizefortoppar.nonScaledSp,
                fontWeight = FontWeight.Bold,
                fontFamily = FontFamily(Font(R.font.regular)),
                textAlign = TextAlign.Center
            )
        }
    }
}
/**
 * Text-only category tab: a 60dp white card with rounded top corners holds the name, and a 4dp
 * card with rounded bottom corners below it forms the lower edge. Only the inner column is
 * clickable, so taps on the outer 4dp padding or on the bottom strip do nothing.
 */
@Composable
fun OtherThemeCategoryView(item : com.velrovan.rsvbible.model.imagecatData, onClick : ()-> Unit){

    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(4.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        Card(
            modifier = Modifier
                .padding(start = 6.dp, end = 6.dp)
                .wrapContentWidth()
                .height(60.dp)
                .align(Alignment.CenterHorizontally),
            shape = RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp),
            elevation = 4.dp
        ) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .clickable(onClick = onClick)
                    .background(Color.White),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Center
            ) {
                // The style adds a black shadow offset by one pixel in each direction. The
                // explicit colour, size and weight arguments are applied on top of that style.
                Text(
                    text = item.category_name,
                    color = Color.Black,
                    fontSize = utils.fontsizefortoppar.nonScaledSp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = FontFamily(Font(R.font.regular)),
                    textAlign = TextAlign.Center,
                    style = TextStyle(
                        fontSize  = 17.nonScaledSp,
                        shadow = Shadow(
                            color = Color.Black,
                            offset = Offset(1.0f, 1.0f),
                            blurRadius = 0.0f
                        )
                    ))
            }
        }
        Card(
            modifier = Modifier
                .padding(start = 6.dp, end = 6.dp)
                .wrapContentWidth()
                .height(4.dp),
            shape = RoundedCornerShape(bottomEnd = 10.dp, bottomStart = 10.dp)
        ) {}
    }
}
/**
 * Chooses one of four states in a fixed priority: no network first, then loading, then an empty
 * list, then the grid. For example, isNetworkAvilable = true, isLoading = false and five items
 * with GridCellsCount = 2 give three rows, the last holding one cell. With isNetworkAvilable =
 * false, the offline slot shows even while isLoading is true.
 */
@Composable
fun WallpaperContentScreen(
    isNetworkAvilable : Boolean,
    noInternetContent : @Composable () -> Unit,
    isLoadingComponent : @Composable () -> Unit,
    isLoading : Boolean,
    NoDataFoundCompont : @Composable ()-> Unit,
    Content : @Composable (Int, imagecatData)-> Unit,
    GridPadding : Int,
    GridCellsCount : Int,
    wallpapercategorydatas: List<imagecatData>
){
    if (!isNetworkAvilable) {
        noInternetContent()
    }else{
        if (isLoading){
            isLoadingComponent()
        }else{
            if(wallpapercategorydatas.isNotEmpty()){
                // The column count is fixed at GridCellsCount whatever the screen width, and
                // GridPadding is applied around the whole grid rather than between cells.
                LazyVerticalGrid(
                    columns = GridCells.Fixed(GridCellsCount),
                    modifier = Modifier.padding(GridPadding.dp)
                ){
                    // Creates one cell per list entry. Each index is handed, together with Content
                    // and the list, to WallpaperScreensWallpaperContentScreenClosure1x1, and the
                    // result is invoked with the grid item scope and that index. No key is given,
                    // so cells are identified by position.
                    items(
                        wallpapercategorydatas.size,
                        itemContent = { index -> WallpaperScreensWallpaperContentScreenClosure1x1(Content, wallpapercategorydatas)(this, index) }
                    )
                }
            }else{
                // Reached only when the network is available, loading has finished and the list is
                // empty.
                NoDataFoundCompont()
            }
        }
    }
}

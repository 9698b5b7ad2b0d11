/*
 * Shows a grid of wallpapers for one image category and loads that category's wallpaper list from
 * the network. The list lives in the file-level listofwallpapers. getwallpapersfromcategoryId
 * clears it, enqueues a Retrofit request, fills it from the reply and then signals success or
 * failure through the caller's callbacks. wallpapers asks its view model to start the load and
 * sets the main view model's wallpaperScreenApiState through those callbacks. That flag chooses
 * between a loading view, the grid and a no-data view. The list itself is not Compose state, so
 * the grid picks up new items through the recomposition that the flag change causes.
 */
package com.velrovan.rsvbible.view.wallpaper

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.core.graphics.toColorInt
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImage
import coil.compose.SubcomposeAsyncImageContent
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.commonUI.NoInternetOfflineComponent
import com.velrovan.rsvbible.commonUI.ScreenOreientation
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.mainviewmodel
import com.velrovan.rsvbible.model.imagecatergories
import com.velrovan.rsvbible.model.imagecatergoriesData
import com.velrovan.rsvbible.navigation.Screen
import com.velrovan.rsvbible.navigation.navigationScreen.WallpaperNoDataFound
import com.velrovan.rsvbible.navigation.navigationScreen.WallpaperScreenBackArrow
import com.velrovan.rsvbible.navigation.navigationScreen.WallpaperScreenFavouriteIcon
import com.velrovan.rsvbible.navigation.navigationScreen.WallpaperScreenLoading
import com.velrovan.rsvbible.navigation.navigationScreen.WallpaperScreenTopAppBar
import com.velrovan.rsvbible.view.checkForInternet
import com.velrovan.rsvbible.view.imageQuotesBottomAds
import com.velrovan.rsvbible.view.splashscreens.gridcellimage
import com.velrovan.rsvbible.view.utils
import com.velrovan.rsvbible.viewModel.Apiviewmodel_viewmodel.wallpapercategoryApiviewmodel
import java.net.SocketException
import java.net.SocketTimeoutException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

var wallpaperloaderapicall = 0
/**
 * Shared by every function in this file; a new request empties it before any reply arrives.
 */
var listofwallpapers = ArrayList<imagecatergoriesData>()
// Category of the most recent wallpaper request; replies for any other category are not stored.
private var latestWallpaperCategoryId = ""

@Composable
fun wallpapers(
    mainActivity: MainActivity,
    navController: NavHostController,
    imagecategory_id: String,
    imagecategory_name: String
) {
    val context = mainActivity
    val isLandscape = ScreenOreientation(context)
    val dark=utils.sharedHelper.getBoolean(context, utils.dark)
    // The loading flag the UI branches on lives on mainviewmodel, which comes from Hilt, while the
    // request is started through this view model.
    val wallpaperScreenViewmodel: wallpaperScreenViewmodel = viewModel()
    val mainviewmodel:mainviewmodel = hiltViewModel()
    // Checked once when first composed; it changes only when the offline component's refresh
    // button runs the check again, which recomposes this screen.
    var internetState by remember {
        mutableStateOf(checkForInternet(context))
    }
    // Of the three callbacks, the first marks the screen as loading and the other two clear that
    // flag, so both success and failure end the loading view.
    wallpaperScreenViewmodel.wallpaperApiCall(mainActivity,
        imagecategory_id, {
            mainviewmodel.wallpaperScreenApiState = true
        }, {
            mainviewmodel.wallpaperScreenApiState = false
        }, {
            mainviewmodel.wallpaperScreenApiState = false
        })

    // In dark mode the bar is black; otherwise the colour string saved under utils.theme is
    // parsed, so it must be a form android.graphics.Color.parseColor accepts, such as "#3f51b5",
    // or parsing throws IllegalArgumentException.
    val topBarColor = Color(
        android.graphics.Color.parseColor(
            if (dark) "#000000" else utils.sharedHelper.getString(context, utils.theme)
        )
    )

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color((if (dark) "#454545" else "#f6f6f6").toColorInt()))
    ) {
        // The top bar takes three slot lambdas, each given a Modifier as it: back arrow, category
        // title and favourite icon, in that order.
        WallpaperScreenTopAppBar(topBarColor, {
            WallpaperScreenBackArrow(it, WallpapersWallpapersClosure4x1x1(navController), Color.White)
        }, {
            Text(
                text = imagecategory_name,
                modifier = it,
                color = Color.White,
                fontSize = utils.fontsizefortoppar.nonScaledSp,
                fontWeight = FontWeight.Bold,
                fontFamily = FontFamily(Font(R.font.regular))
            )
        }, {
            WallpaperScreenFavouriteIcon(it, WallpapersWallpapersClosure4x3x1(navController), Color("#fb3958".toColorInt()))
        })
        // The offline view takes precedence over both the loading view and the results.
        if (!internetState) {
            NoInternetOfflineComponent(
                onClickRefreshButton = {
                    internetState = checkForInternet(mainActivity)
                }, isDark = dark, backgroundColor = if (dark)Color( 0xFF454545) else Color.White
            )
        } else {
            if (mainviewmodel.wallpaperScreenApiState) {
                WallpaperScreenLoading()
            } else {
                // Remembered across recompositions. After the first tap it holds the category
                // name, which both blocks the onClick body and is passed as the grid's enabled
                // flag, so cells stop responding. If imagecategory_name is empty it stays empty
                // and taps keep navigating.
                var oneClickWallpapers by remember { mutableStateOf("") }
                if (listofwallpapers.size>0){
                    wallpaperGridView(onClick = { position ->
                        // only the first tap navigates, further taps are ignored
                        if (oneClickWallpapers==null||oneClickWallpapers.isEmpty()){
                            // Both globals are reset before leaving for the download screen.
                            onetimeHideLaunch = 0
                            imageQuotesBottomAds = null
                            // The position and category name are appended with a space before each
                            // slash, e.g. position 3 in "Psalms" gives the route followed by " /3
                            // /Psalms".
                            navController.navigate(Screen.wallpapersdownload.route +" /$position /$imagecategory_name")
                            oneClickWallpapers= imagecategory_name
                        }
                    }, oneClickWallpapers==null||oneClickWallpapers.isEmpty(),isLandscape)
                }else{
                    // Reached once loading ends with an empty shared list, for example when the
                    // reply carried no items or belonged to another category.
                    WallpaperNoDataFound(dark)
                }
            }
        }
    }

}

@Composable
fun wallpaperGridView(
    onClick: (Int) -> Unit,
    enabled: Boolean,
    isLanscape: Boolean
) {
    // Nothing is drawn while gridcellimage is 0; landscape always uses 4 columns and portrait uses
    // gridcellimage.
    if (gridcellimage != 0) {
        LazyVerticalGrid(
            columns = GridCells.Fixed(if (isLanscape)4 else gridcellimage),
            content = {
                items(listofwallpapers.size) { position ->
                    Box(
                        modifier = Modifier
                            .wrapContentSize()
                            .aspectRatio(1f / 1f)
                            .clickable(enabled = enabled) {
                                onClick(position)
                            }
                    ) {
                        // Cells read the shared list by index, so they show whatever it holds at
                        // composition time.
                        wallpaperImageView(imageUrl = listofwallpapers[position].image)
                    }

                }
            }
        )
    }
}

@Composable
fun wallpaperImageView(imageUrl: String) {
    // FillBounds stretches the image to the square cell without keeping its aspect ratio.
    SubcomposeAsyncImage(
        model = imageUrl,
        contentDescription = "",
        contentScale = ContentScale.FillBounds
    ) {
        // Only the Loading state shows the 15dp spinner; success, error and empty states all fall
        // through to SubcomposeAsyncImageContent.
        if (painter.state is AsyncImagePainter.State.Loading)
            CircularProgressIndicator(modifier = Modifier.size(15.dp))
        else
            SubcomposeAsyncImageContent()
    }
}


fun getwallpapersfromcategoryId(
    mainActivity: MainActivity,
    categoryId:String,
    onSuccessState:()->Unit,
    onFailerState:()->Unit
){
    // Clearing first lets the empty-list guard below accept this request's reply.
    listofwallpapers.clear()
    // Example: if category "7" is requested and then "9" before the first reply arrives, the late
    // reply for "7" finds "9" stored here and adds nothing, though it still calls onSuccessState.
    latestWallpaperCategoryId = categoryId
    // Scoped to the activity, so every call reuses the same wallpapercategoryApiviewmodel
    // instance.
    val imagecategoryApiviewmodel = ViewModelProvider(mainActivity).get(wallpapercategoryApiviewmodel::class.java)
    imagecategoryApiviewmodel.listofwallpapersformcategory(categoryId)
        .enqueue(object : Callback<imagecatergories> {
            override fun onResponse(
                call: Call<imagecatergories>,
                response: retrofit2.Response<imagecatergories>
            ) {
                // Any exception thrown in this block, including one from the callbacks or addAll,
                // is logged and reported through onFailerState.
                try {
                    if (!response.isSuccessful) {
                        // An unsuccessful HTTP status reports failure and returns here, before
                        // onSuccessState or the trailing onFailerState can run.
                        onFailerState()
                        return
                    }
                    // A null body or null data leaves the list empty.
                    val wallpaperangalist = response.body()?.data
                    // Items are added only while the list is still empty, so a second response for
                    // the same request cannot append a duplicate copy of the wallpapers. Replies for
                    // a category other than the latest requested one are not stored.
                    if (wallpaperangalist?.isNotEmpty() == true && listofwallpapers.isEmpty() && categoryId == latestWallpaperCategoryId) {
                        listofwallpapers.addAll(wallpaperangalist)
                    }
                    // Also runs when nothing was stored, so a successful reply can still leave the
                    // grid empty.
                    onSuccessState()
                }catch (e: SocketTimeoutException) {
                    e.printStackTrace()
                    onFailerState()
                } catch (e: SocketException) {
                    e.printStackTrace()
                    onFailerState()
                } catch (e: Exception) {
                    e.printStackTrace()
                    onFailerState()
                }
                onFailerState()
            }

            // Reached instead of onResponse when no HTTP response was obtained; the catch blocks
            // only handle exceptions thrown by onFailerState or printStackTrace.
            override fun onFailure(call: Call<imagecatergories>, t: Throwable) {
                try {
                    onFailerState()
                    t.printStackTrace()
                }catch (e: SocketTimeoutException) {
                    e.printStackTrace()
                    onFailerState()
                } catch (e: SocketException) {
                    e.printStackTrace()
                    onFailerState()
                } catch (e: Exception) {
                    e.printStackTrace()
                    onFailerState()
                }
            }

        })

}

/*
 * Shows the saved favourite wallpapers as a swipeable pager, with actions to unfavourite,
 * download, share or set the image on the current page. wallpaperfavourite wraps the screen in
 * CustomShare, and wallpaperfavourite_UI observes the view model's favourites list in reversed
 * order and keeps the flags that the dialogs and helpers below read and write. A download tap
 * checks the storage permission for the SDK level and then the network. Imagedownbitmap1 then
 * fetches the page's image URL, watermarks it and passes it to saveMediaToStorage2, which writes a
 * JPEG and ends in the saved-message flow. A share tap runs Imagedownbitmapshare1, which fetches
 * the same way but puts the bitmap into the bitmaptest and contenttest globals and opens the
 * overlay through customShare. The top-level vars are module-wide state: indexsforscree records
 * whether download (1) or share (0) was tapped last, and verticalscroll and multipleimagesinsingle
 * choose the portrait loading placeholder.
 */
package com.velrovan.rsvbible.view.wallpaper

import com.velrovan.rsvbible.view.image.AlertDialog
import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Environment
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.material.icons.filled.Share
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.core.app.ActivityCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavHostController
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerState
import com.google.accompanist.pager.rememberPagerState
import com.velrovan.rsvbible.Entity.roomEntity.wallpaper_favourite
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.alerttoast
import com.velrovan.rsvbible.commonUI.ScreenOreientation
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.navigation.navigateBack
import com.velrovan.rsvbible.ui.theme.fer
import com.velrovan.rsvbible.view.utils.Companion.AsyncTaskCoroutine
import com.velrovan.rsvbible.view.CustomShare
import com.velrovan.rsvbible.view.ScreenshotState
import com.velrovan.rsvbible.view.adView_BannerAds_popup
import com.velrovan.rsvbible.view.adView_CollapsibleBannerAds_CustomShare
import com.velrovan.rsvbible.view.bitmaptest
import com.velrovan.rsvbible.view.checkForInternet
import com.velrovan.rsvbible.view.contenttest
import com.velrovan.rsvbible.view.customShare
import com.velrovan.rsvbible.view.home.GifImage
import com.velrovan.rsvbible.view.home.adchanger
import com.velrovan.rsvbible.view.home.intersitialAfterSave
import com.velrovan.rsvbible.view.image.addWaterMark
import com.velrovan.rsvbible.view.intertialAdsCondition
import com.velrovan.rsvbible.view.loadinDialogAdsaved
import com.velrovan.rsvbible.view.utils.Companion.ALERTCONTENT
import com.velrovan.rsvbible.view.utils.Companion.APPTHEME
import com.velrovan.rsvbible.view.utils.Companion.APPTYPE
import com.velrovan.rsvbible.view.utils.Companion.ToastMessage
import com.velrovan.rsvbible.view.utils.Companion.dark
import com.velrovan.rsvbible.view.utils.Companion.default_fontSize
import com.velrovan.rsvbible.view.utils.Companion.fontsizefortoppar
import com.velrovan.rsvbible.view.utils.Companion.iconfortopbar
import com.velrovan.rsvbible.view.utils.Companion.interactionSource
import com.velrovan.rsvbible.view.utils.Companion.sharedHelper
import com.velrovan.rsvbible.view.utils.Companion.theme
import com.velrovan.rsvbible.view.utils.Companion.toppaddingforiconsindownloadpage
import com.velrovan.rsvbible.view.verseeditor.rememberScreenshotStates
import com.velrovan.rsvbible.viewModel.wallpaperfavourite_viewmodel
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Request code passed with every permission request made from the download icon, so the activity's
 * permission result callback can tell these requests apart.
 */
private const val REQUEST_CODE = 100

/**
 * Written directly by the click handlers below: 1 when the download icon is tapped, 0 when the
 * share icon is tapped. Other code reads and writes it through the accessors below.
 */
private var indexsforscree =0

/**
 * Plain accessor pair over the private index, so callers outside this file can read or change it
 * without direct access.
 */
fun getIndexsforscree() = indexsforscree
fun setIndexsforscree(value: Int) {
    indexsforscree = value
}

/**
 * Reassigned on every composition of wallpaperfavourite_UI from rememberScreenshotStates. Reading
 * it before that screen has composed once throws UninitializedPropertyAccessException, as with any
 * unset lateinit.
 */
lateinit var screenshotStates: ScreenshotState

/** Which loading placeholder a portrait favourite shows: the vertical one, the horizontal one, or the splash icon. */
var verticalscroll = false
/**
 * Read only when verticalscroll is false: true picks the horizontal placeholder, and false picks
 * the splash icon drawn on a blue background.
 */
var multipleimagesinsingle = false


/**
 * Entry composable for the route. It places the favourites screen inside CustomShare and passes it
 * the bitmaptest and contenttest globals, which Imagedownbitmapshare1 fills before it sets
 * customShare.targetState to show the share overlay.
 */
@Composable
fun wallpaperfavourite(navController: NavHostController, mainActivity: MainActivity, indexss: String){
    CustomShare(bitmap = bitmaptest, description = contenttest, content = {
        wallpaperfavourite_UI(navController,mainActivity,indexss)
    }, mainActivity = mainActivity)
}

/**
 * Builds the favourites pager screen. indexss must parse as an Int because it becomes the pager's
 * first page. The opt-ins cover the experimental accompanist pager API and the experimental Glide
 * Compose API used below.
 */
@OptIn(ExperimentalPagerApi::class, ExperimentalGlideComposeApi::class)
@SuppressLint("CoroutineCreationDuringComposition")
@Composable
fun wallpaperfavourite_UI(
    navController: NavHostController,
    mainActivity: MainActivity,
    indexss: String
){
    var mContext: Context = mainActivity
    // Decides the layout for each page: landscape uses ContentScale.Fit and no card elevation,
    // while portrait uses FillWidth, 1.dp elevation and the placeholder chosen by the globals.
    val isLanscape = ScreenOreientation(mContext)
    screenshotStates =rememberScreenshotStates()
    var bitmapconver = remember{mutableStateOf(false)}

    // This call and the one for favouriteviewmodel below ask the same ViewModelProvider for the
    // same class on the same activity. ViewModelProvider returns one shared instance for that
    // pair, so reading and deleting act on the same data.
    val wallpaperviewmodel = ViewModelProvider(mainActivity).get(wallpaperfavourite_viewmodel::class.java)
    // toInt throws NumberFormatException for a non-numeric string. rememberPagerState uses
    // initialPage only when the state is first created, so later changes to indexss do not move
    // the pager.
    val state =rememberPagerState(initialPage = indexss.toInt())
    // Starts as an empty list until the LiveData emits, and is reversed on every composition. If
    // getalldata holds [A, B, C], the pager shows C, B, A, so indexss "0" opens C. Callers must
    // pass the index in this reversed order.
    var wallpaperall = wallpaperviewmodel.getalldata.observeAsState(emptyList()).value.reversed()
    var imageid =remember{ mutableStateOf(false) }
    var wallsetalert = remember {mutableStateOf(false)}
    var hider = remember{mutableStateOf(false)}
    var circlealert = remember{mutableStateOf(false)}


    // Checked once when first remembered. After that it changes only through the Retry button, so
    // the no-internet panel stays up until Retry finds a connection.
    var internetcheck = remember { mutableStateOf(checkForInternet(mContext)) }
    val favouriteviewmodel = ViewModelProvider(mainActivity).get(wallpaperfavourite_viewmodel::class.java)
    // Never reassigned, so it only supplies the null starting value for bitmapshare further down.
    val bitmap by remember {
        mutableStateOf<Bitmap?>(null)
    }
    var iconhider = remember {
        mutableStateOf(false)
    }
    val screenShotScope = rememberCoroutineScope()
    // Raised when Android says a permission rationale should be shown. Both SimpleAlertDialogimage
    // and SimpleAlertDialog2 are bound to this same flag.
    val loafrombottom =remember {
        mutableStateOf(false)
    }
    // Raised by the heart tap. While true, a progress spinner replaces the heart icon, and the
    // LaunchedEffect below resets it.
    var loafrombottom1 =remember {
        mutableStateOf(false)
    }
    // Clears the removal progress state once a background pass has run
    if (loafrombottom1.value){
        // Keyed on the flag, so each change from false to true starts a new run. Once the reset
        // makes the flag false, the enclosing if leaves composition and the effect is disposed.
        LaunchedEffect(loafrombottom1.value) {
            // The IO switch waits a second before the reset, so the progress indicator shows
            // after a tap.
            withContext(Dispatchers.IO){ WallfavWallpaperfavouriteUIClosure1x1x1()(this) }
            // Runs only after withContext returns, so the spinner stays visible for the whole IO
            // block. The heart icon comes back once this line sets the flag to false.
            loafrombottom1.value = false
        }
    }
    // Picks the bar colour in three steps. Dark mode gives black. An empty stored theme falls back
    // by app type: APPTYPE 1 with APPTHEME 5 gives #043153, APPTYPE 1 with any other theme gives
    // #3e54af, and any other type gives #009000. Otherwise the stored string is parsed, and
    // parseColor throws IllegalArgumentException on a malformed value.
    var themecolor =  if (sharedHelper.getBoolean(mContext, dark)) {
        android.graphics.Color.parseColor("#000000")
    } else if (sharedHelper.getString(mContext, theme)
            .isNullOrEmpty()
    ) {
        android.graphics.Color.parseColor(if(APPTYPE==1) (if(APPTHEME==5) "#043153" else "#3e54af") else "#009000")
    } else {
        android.graphics.Color.parseColor(sharedHelper.getString(mContext, theme))
    }
    // Set to true by the no-ad branch of saveMediaToStorage2. alerttoast watches this flag to show
    // the ALERTCONTENT message.
    var toast = remember {
        mutableStateOf(false)
    }
    alerttoast(toast,mainActivity)


    // Nothing at all is drawn, not even the top bar or the back handler, until the observed list
    // has at least one item. The heart tap navigates back before it deletes the last favourite, so
    // the user never sees that blank state.
    if(wallpaperall.isNotEmpty()) {
        // Holds whether the current page's image file already exists, which switches the action
        // icon between download and check. It is remembered without a key, so it is computed once
        // for the first page. The scroll check below and the save path keep it current afterwards.
        val imageremove = remember {
            mutableStateOf(
                folderpath4(
                    mainActivity.resources.getString(R.string.img_) + wallpaperall[state.currentPage].wall_id,
                    mainActivity
                ).exists()
            )
        }
        // Shown only while loafrombottom is true. A denied permission whose rationale should be
        // shown sets that flag.
        SimpleAlertDialogimage(mainActivity,loafrombottom)
        Column(modifier = Modifier
            .fillMaxSize()
            .background(if (sharedHelper.getBoolean(mContext, dark)) Color(android.graphics.Color.parseColor("#454545")) else Color.White)) {
            TopAppBar(backgroundColor = Color(themecolor)) {
                Box(modifier = Modifier
                    .fillMaxSize()
                    .background(Color(themecolor)),contentAlignment =Alignment.TopStart) {
                    Icon(imageVector = Icons.Default.KeyboardArrowLeft, contentDescription = "",
                        modifier = Modifier
                            .size(iconfortopbar.dp)
                            .align(Alignment.CenterStart)
                            .clickable(indication = null, interactionSource = interactionSource) {
                                navController.navigateBack()
                            }, tint = Color.White)
                    Text( mainActivity.resources.getString(R.string.wallpapers), modifier = Modifier.align(Alignment.Center), color = Color.White, fontSize =  fontsizefortoppar.nonScaledSp, fontWeight = FontWeight.Bold, fontFamily = FontFamily(Font(R.font.regular)))
                } }
            // With no connection, the whole pager area is replaced by a panel. The Retry button
            // checks the connection again, and the pager appears as soon as a check succeeds.
            if (!internetcheck.value) {
                Column(modifier = Modifier.fillMaxSize(),Arrangement.Center,Alignment.CenterHorizontally) {
                    Box(modifier = Modifier.fillMaxWidth().height(150.dp),contentAlignment =Alignment.TopStart ) {
                        Image(painter = painterResource(id = R.drawable.nowifi), contentDescription = "", modifier = Modifier.padding(top=toppaddingforiconsindownloadpage.dp).size(
                            iconfortopbar.dp).align(
                            Alignment.TopCenter))
                        Spacer(modifier = Modifier.padding(10.dp))
                        Text(mainActivity.resources.getString(R.string.internetchechk), modifier = Modifier.fillMaxWidth().align(Alignment.Center), textAlign = TextAlign.Center, fontSize = default_fontSize.nonScaledSp, fontFamily = FontFamily(Font(
                            R.font.regular
                        )))
                        OutlinedButton(onClick = {
                            internetcheck.value = checkForInternet(mainActivity)

                        }, modifier =Modifier.align(Alignment.BottomCenter), shape = RoundedCornerShape(20.dp), border =  BorderStroke(2.dp, fer)) {
                            Row {
                                Icon(painter = painterResource(id = R.drawable.refresh), contentDescription = "", modifier = Modifier.padding(end = 4.dp), tint = fer)
                                Text(mainActivity.resources.getString(R.string.feedbace_Retry), color= fer, fontSize =default_fontSize.nonScaledSp , fontFamily = FontFamily(
                                    Font(R.font.regular)
                                ))
                            }
                        }
                    }
                }
            }else {
                if(wallpaperall.isEmpty() )
                { Text(mainActivity.resources.getString(R.string.no_wallpaper_found),fontSize =  default_fontSize.nonScaledSp, fontFamily = FontFamily(
                    Font(R.font.regular)
                ))
                } else {
                // Receives the watermarked bitmap from either download helper. Each tap resets it
                // to null first, so a failed fetch can never save or share a bitmap left over from
                // an earlier tap.
                val bitmapshare = remember {
                    mutableStateOf(bitmap)
                }
                // Draws the loading GIF while loadinDialogAdsaved is true. The ad branch of
                // saveMediaToStorage2 raises that flag before the interstitial.
                GifImage(loadinDialogAdsaved)
                // Bound to circlealert. Both download helpers raise it in onPreExecute and clear
                // it in onPostExecute, so it covers the whole fetch.
                AlertDialog(mainActivity,circlealert)
                // In the Column, the top bar keeps its own height and the rest is split by weight.
                // The pager gets 1.7 parts and the action row 0.2 parts, about 89% and 11% of the
                // remaining height (1.7 / 1.9 ≈ 0.89).
                HorizontalPager(count = wallpaperall.size, state = state, modifier = Modifier
                    .weight(1.7f)
                    .padding(start = 20.dp, top = 30.dp, end = 20.dp)
                ) { wall ->
                    Card(
                        Modifier.fillMaxSize(),
                        elevation = if (isLanscape) 0.dp else 1.dp
                    ) {
                        Row() {
                            // Landscape fits the whole image inside the card with the splash icon
                            // as placeholder. Portrait fills the width and lets the globals pick
                            // the placeholder.
                            if(isLanscape){
                                GlideImage(
                                    model = (wallpaperall[wall]).favourite_imageurl,
                                    contentDescription = "",
                                    contentScale = ContentScale.Fit,
                                    modifier = Modifier.fillMaxSize(),
                                    loading = {
                                        Image(painterResource(id =R.drawable.custom_splash_icon), contentDescription ="",modifier = Modifier.clip(
                                            RoundedCornerShape(10.dp)))
                                    }
                                )
                            }else {
                                GlideImage(
                                    model = (wallpaperall[wall]).favourite_imageurl,
                                    contentDescription = "",
                                    contentScale = ContentScale.FillWidth,
                                    modifier = Modifier.fillMaxSize(),
                                    loading = {
                                        if (verticalscroll){
                                            Image(painterResource(id =R.drawable.loadingplverticle), contentDescription ="" ,
                                                contentScale = ContentScale.FillWidth,
                                                modifier= Modifier.fillMaxWidth())
                                        }
                                          else {
                                            if (multipleimagesinsingle){
                                                Image(painterResource(id =R.drawable.loadingplhorizontal), contentDescription ="",
                                                    contentScale = ContentScale.FillWidth,
                                                    modifier = Modifier.fillMaxSize())
                                            }else{
                                                Image(painterResource(id =R.drawable.custom_splash_icon), contentDescription ="",
                                                    contentScale = ContentScale.FillWidth,
                                                    modifier= Modifier.fillMaxSize().background(Color.Blue))
                                            }
                                            }
                                    }
                                )
                            }
                        }
                    }
                }
                // Because imageremove is remembered only once, the file check is repeated here on
                // every recomposition while the pager is scrolling. This keeps the download or
                // check icon matched to the page under the user.
                if (state.isScrollInProgress) {
                    imageremove.value =
                        folderpath4(
                            mainActivity.resources.getString(R.string.img_) + wallpaperall[state.currentPage].wall_id,
                            mainActivity
                        ).exists()
                }
                // The action row is hidden while iconhider is true. Its four actions are
                // unfavourite, download, share and set as wallpaper.
                Row(modifier = Modifier
                    .weight(0.2f)
                    .padding(start = 14.dp, top = 20.dp, end = 14.dp), Arrangement.SpaceEvenly, Alignment.CenterVertically) {
                    if (!iconhider.value) {
                        Row(modifier = Modifier.fillMaxWidth(), Arrangement.SpaceEvenly, Alignment.Top) {
                            // While a removal is pending, a spinner stands in for the heart, which
                            // blocks a second tap on the same item.
                            if (!loafrombottom1.value) {
                                Image(
                                    painter = painterResource(id = R.drawable.faved),
                                    contentDescription = "",
                                    modifier = Modifier
                                        .clickable(interactionSource = interactionSource, indication = null) {
                                            loafrombottom1.value = true
                                            ToastMessage(
                                                mainActivity,
                                                mainActivity.resources.getString(R.string.label_remove_from_favourites)
                                            )
                                            // Deleting the only favourite would empty the list,
                                            // and the screen would then render nothing. So the
                                            // screen leaves first, and the delete below still runs
                                            // with the wall_id taken from this composition's list.
                                            if(wallpaperall.size==1){
                                                navController.navigateBack()
                                            }

                                            // Removes by the wall_id of the page on screen when
                                            // tapped. The observed list then emits again without
                                            // that item, and the pager shrinks to match.
                                            favouriteviewmodel.deleteimage(
                                                wallpaperall[state.currentPage].wall_id
                                            )

                                        }
                                        .padding(top = toppaddingforiconsindownloadpage.dp)
                                        .size(iconfortopbar.dp),
                                    colorFilter = ColorFilter.tint(Color(android.graphics.Color.parseColor("#fb3958")))
                                )
                            } else {
                                CircularProgressIndicator(modifier = Modifier.size(iconfortopbar.dp))
                                }
                            // Shows a check mark once the current page's file exists. The tap
                            // checks the permission for the running SDK level, then the
                            // connection, then whether the file already exists, and starts
                            // Imagedownbitmap1 only when all three checks pass.
                            Icon(
                                painter = painterResource(id = if (!imageremove.value) R.drawable.download else R.drawable.check) ,
                                contentDescription = "Www",
                                modifier = Modifier
                                    .clickable(interactionSource = interactionSource, indication = null) {
                                        indexsforscree = 1
                                        // From API 33, the media permission READ_MEDIA_IMAGES
                                        // replaces WRITE_EXTERNAL_STORAGE. The two branches below
                                        // are otherwise the same.
                                        if (Build.VERSION.SDK_INT >= 33) {
                                            // -1 and 0 are the values of
                                            // PackageManager.PERMISSION_DENIED and
                                            // PERMISSION_GRANTED, which the code uses by name
                                            // further down.
                                            if (ActivityCompat.checkSelfPermission(
                                                    mainActivity,
                                                    Manifest.permission.READ_MEDIA_IMAGES
                                                ) == -1
                                            ) {
                                                if (ActivityCompat.shouldShowRequestPermissionRationale(mainActivity,Manifest.permission.READ_MEDIA_IMAGES)) {
                                                    // Android says an explanation is due, so the
                                                    // rationale dialogs are opened instead of asking
                                                    // again straight away.
                                                    loafrombottom.value = true
                                                } else if (ActivityCompat.checkSelfPermission(
                                                        mainActivity,
                                                        Manifest.permission.READ_MEDIA_IMAGES
                                                    ) == 0
                                                ) {
                                                    if(checkForInternet(mainActivity)) {
                                                        if (!folderpath4(
                                                                mainActivity.resources.getString(R.string.img_) + wallpaperall[state.currentPage].wall_id,
                                                                mainActivity
                                                            ).exists()
                                                        ) {
                                                            bitmapshare.value = null
                                                            Imagedownbitmap1(
                                                                mainActivity,
                                                                state,
                                                                wallpaperall,
                                                                imageremove,
                                                                imageid,
                                                                circlealert,
                                                                bitmapshare,
                                                                hider,
                                                                bitmapconver,
                                                                toast,
                                                                screenShotScope
                                                            )
                                                        } else {
                                                            ToastMessage(
                                                                mainActivity,
                                                                mainActivity.resources.getString(
                                                                    R.string.label_image_already_download
                                                                )
                                                            )
                                                        }
                                                    }else{ ToastMessage(mainActivity,mainActivity.resources.getString(R.string.no_internet_desc)) }
                                                }  else {
                                                    // There is no rationale to show, so the system
                                                    // permission prompt is requested directly, tagged
                                                    // with REQUEST_CODE.
                                                    ActivityCompat.requestPermissions(mainActivity, arrayOf(Manifest.permission.READ_MEDIA_IMAGES), REQUEST_CODE)
                                                }
                                            } else if (ActivityCompat.checkSelfPermission(mainActivity, Manifest.permission.READ_MEDIA_IMAGES)==PackageManager.PERMISSION_GRANTED) {
                                                if(checkForInternet(mainActivity)) {
                                                    if (!folderpath4(mainActivity.resources.getString(R.string.img_) + wallpaperall[state.currentPage].wall_id,mainActivity).exists()) {
                                                        bitmapshare.value = null
                                                        // Arguments are positional. imageremove becomes
                                                        // Imagedownlodaded, which the save step sets to
                                                        // true, and imageid fills the parameter named
                                                        // bitmapconver.
                                                        Imagedownbitmap1(mainActivity, state, wallpaperall,imageremove,imageid,circlealert, bitmapshare, hider, bitmapconver,toast,screenShotScope)
                                                    } else {
                                                        ToastMessage(mainActivity, mainActivity.resources.getString(R.string.label_image_already_download))
                                                    }

                                                }else{ ToastMessage(mainActivity,mainActivity.resources.getString(R.string.no_internet_desc)) }
                                            }else {
                                                ActivityCompat.requestPermissions(mainActivity, arrayOf(Manifest.permission.READ_MEDIA_IMAGES), REQUEST_CODE)
                                            }
                                        }else {
                                            // Below API 33, the same flow uses
                                            // WRITE_EXTERNAL_STORAGE, because the file is written
                                            // under the public DCIM directory.
                                            if (ActivityCompat.checkSelfPermission(mainActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == -1) {
                                                if (ActivityCompat.shouldShowRequestPermissionRationale(mainActivity,Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                                    loafrombottom.value = true
                                                } else if (ActivityCompat.checkSelfPermission(
                                                        mainActivity,
                                                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                                                    ) == 0
                                                ) {
                                                    if(checkForInternet(mainActivity)) {
                                                        if (!folderpath4(
                                                                mainActivity.resources.getString(
                                                                    R.string.img_
                                                                ) + wallpaperall[state.currentPage].wall_id,
                                                                mainActivity
                                                            ).exists()
                                                        ) {
                                                            bitmapshare.value = null
                                                            Imagedownbitmap1(
                                                                mainActivity,
                                                                state,
                                                                wallpaperall,
                                                                imageremove,
                                                                imageid,
                                                                circlealert,
                                                                bitmapshare,
                                                                hider,
                                                                bitmapconver,
                                                                toast,
                                                                screenShotScope
                                                            )
                                                        } else {
                                                            ToastMessage(
                                                                mainActivity,
                                                                mainActivity.resources.getString(
                                                                    R.string.label_image_already_download
                                                                )
                                                            )
                                                        }
                                                    }else{ ToastMessage(mainActivity,mainActivity.resources.getString(R.string.no_internet_desc)) }
                                                }  else {
                                                    ActivityCompat.requestPermissions(mainActivity, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), REQUEST_CODE)
                                                }
                                            } else if (ActivityCompat.checkSelfPermission(mainActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                                ==PackageManager.PERMISSION_GRANTED)
                                            {
                                                if(checkForInternet(mainActivity)) {
                                                    if (!folderpath4(mainActivity.resources.getString(R.string.img_) + wallpaperall[state.currentPage].wall_id,mainActivity).exists()) {
                                                        bitmapshare.value = null
                                                        Imagedownbitmap1(mainActivity, state, wallpaperall,imageremove,imageid,circlealert, bitmapshare, hider, bitmapconver,toast,screenShotScope)
                                                    } else {
                                                        ToastMessage(mainActivity, mainActivity.resources.getString(R.string.label_image_already_download))
                                                    }
                                                }else{ ToastMessage(mainActivity,mainActivity.resources.getString(R.string.no_internet_desc)) }
                                            }else {
                                                ActivityCompat.requestPermissions(mainActivity, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), REQUEST_CODE)
                                            }
                                        }
                                    }
                                    .padding(top = toppaddingforiconsindownloadpage.dp)
                                    .size(iconfortopbar.dp)
                                    .clip(RoundedCornerShape(10.dp)),
                                tint = if (sharedHelper.getBoolean(
                                        mContext,
                                        dark
                                    )
                                ) Color.White else Color.Black
                            )
                            // Share needs only a connection and no storage permission, because its
                            // path keeps the bitmap in memory and writes no file.
                            Icon(
                                imageVector = Icons.Default.Share,
                                contentDescription = "Wee",
                                modifier = Modifier
                                    .padding(top = toppaddingforiconsindownloadpage.dp)
                                    .size(iconfortopbar.dp)
                                    .clickable {
                                        indexsforscree = 0
                                        if(checkForInternet(mainActivity)) {
                                            // The reset matters here. Imagedownbitmapshare1 opens
                                            // the overlay only when bitmapshare is non-null after
                                            // the fetch, so a failed fetch leaves the overlay
                                            // closed instead of showing the previous image.
                                            bitmapshare.value = null
                                            Imagedownbitmapshare1(
                                                mainActivity,
                                                state,
                                                wallpaperall,
                                                imageremove,
                                                circlealert,
                                                bitmapshare,
                                                hider,
                                                bitmapconver
                                            )
                                        }else{ ToastMessage(mainActivity,mainActivity.resources.getString(
                                            R.string.no_internet_desc)) }
                                    },
                                tint = if (sharedHelper.getBoolean(mContext, dark)) Color.White else Color.Black
                            )

                            Icon(painter = painterResource(R.drawable.ic_baseline_wallpaper_24),
                                contentDescription = null,
                                modifier = Modifier
                                    .padding(top = toppaddingforiconsindownloadpage.dp)
                                    .size(iconfortopbar.dp)
                                    .clickable(interactionSource = interactionSource, indication = null) {
                                        // Opens wallpapersetalert1 below. That dialog is given the
                                        // pager, so it acts on whichever page is current.
                                        wallsetalert.value = true
                                    },
                                tint = if (sharedHelper.getBoolean(
                                        mContext,
                                        dark
                                    )
                                ) Color.White else Color.Black
                            )
                        }
                    }
                }
                }
                // Placed outside the internet check so the set-wallpaper dialog can still compose
                // whatever the connection state.
                wallpapersetalert1(mainActivity, wallsetalert, wallpaperall, state, circlealert)
                SimpleAlertDialog2(mainActivity,loafrombottom)
                }
        }
        // The first back press closes the share overlay if it is open, and only a back press with
        // the overlay closed leaves the screen. The handler is registered only while the list is
        // non-empty.
        BackHandler {
            if(customShare.targetState){
                customShare.targetState =false
            }else{
                navController.navigateBack()
            }
        }
    }

}

/**
 * Downloads and saves the current page's image. onPreExecute raises the busy flags and
 * circlealert. doInBackground fetches and decodes the image, then stores the watermarked bitmap in
 * bitmapshare. onPostExecute passes that bitmap to saveMediaToStorage2 and then clears
 * circlealert. execute() starts this sequence.
 */
fun Imagedownbitmap1(
    mainActivity: MainActivity,
    getindex: PagerState,
    urlwithad: List<wallpaper_favourite>,
    Imagedownlodaded: MutableState<Boolean>,
    bitmapconver: MutableState<Boolean>,
    circlealert: MutableState<Boolean>,
    bitmapshare: MutableState<Bitmap?>,
    hider: MutableState<Boolean>,
    bitmapconver1: MutableState<Boolean>,
    toast: MutableState<Boolean>,
    coroutineScope: CoroutineScope
) {
    lateinit var bitmap1: Bitmap
    object : AsyncTaskCoroutine<Int?, Boolean>() {
        override fun onPreExecute() {
            super.onPreExecute()
            hider.value = true
            bitmapconver1.value = true
            circlealert.value = true
        }

        override fun doInBackground(vararg params: Int?): Boolean {
            try {
                // The page index is read when the fetch runs, not when the icon was tapped.
                val url: URL = URL((urlwithad[getindex.currentPage]).favourite_imageurl)
                val connection = url.openConnection() as HttpURLConnection
                connection.doInput = true
                connection.connect()
                val input: InputStream = connection.inputStream
                // If decodeStream returns null, the method returns early and bitmapshare keeps the
                // null the caller set, so onPostExecute skips the save. An IOException from the
                // connection is printed and ends the same way.
                bitmap1 = BitmapFactory.decodeStream(input) ?: return true
                bitmapshare.value = addWaterMark(bitmap1,mainActivity)
            } catch (e: IOException) {
                e.printStackTrace()
            }
            // Every path returns true, and onPostExecute does not use the result. Whether anything
            // is saved depends only on bitmapshare being non-null.
            return true
        }

        override fun onPostExecute(result: Boolean) {
            super.onPostExecute(result)
            // The page index is read again here. circlealert is cleared only after the save call
            // returns, so the busy indicator also covers the file write.
            bitmapshare.value?.let { saveMediaToStorage2(it,mainActivity,getindex.currentPage,Imagedownlodaded,urlwithad,toast,coroutineScope) }
            circlealert.value = false
        }
    }.execute()
}
/**
 * Writes the bitmap as the favourite's file, unless that file already exists, and then shows the
 * saved message. Any exception, including one from the file write, is printed and shown as an error
 * toast, which leaves state unchanged.
 */
private fun saveMediaToStorage2(
    bitmap: Bitmap,
    mainActivity: MainActivity,
    index: Int,
    state: MutableState<Boolean>,
    getalldata: List<wallpaper_favourite>,
    toast: MutableState<Boolean>,
    screenShotScope: CoroutineScope
) {
    try {
        // The existence check is repeated here because the UI checks only at tap time. If two
        // downloads of one page finish one after the other, the second skips the write.
        if (!folderpath4(mainActivity.resources.getString(R.string.img_) + getalldata[index].wall_id, mainActivity).exists()) {

            // Builds the path DCIM / app name with spaces removed / wallpapers label. For example,
            // an app_name of "My App" and a label of "Wallpapers" give DCIM/MyApp/Wallpapers.
            var ms = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).toString() + File.separator + mainActivity.resources.getString(R.string.app_name).replace( " ","") + File.separator+mainActivity.resources.getString(R.string.wallpapers)
            val folder = File(ms)
            if (!folder.exists()) {
                // mkdirs also creates missing parent folders. Its result is not checked, so a
                // failure shows up as an exception from FileOutputStream, which the outer catch
                // turns into the error toast.
                folder.mkdirs()
            }
            val file=folderpath4(mainActivity.resources.getString(R.string.img_) + getalldata[index].wall_id, mainActivity)
            val fos = FileOutputStream(file)
            // JPEG at quality 100, the top of the 0 to 100 scale. JPEG has no alpha channel, so
            // any transparency in the watermarked bitmap is flattened.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
            fos.flush()
            fos.close()
            // This broadcast asks the media scanner to index the new file, so it appears in
            // gallery apps without waiting for a later scan.
            val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
            intent.data = Uri.parse("file://$file")
            mainActivity.sendBroadcast(intent)
           ALERTCONTENT =mainActivity.resources.getString(R.string.label_saved_in_Gallery)
            adchanger.value =false
            // Setting the caller's imageremove flag switches the on-screen icon to the check mark
            // as soon as the file is written.
            state.value = true
            // Only once the file is written: the ad path and the no-ad path both end by showing
            // the "saved in gallery" message. The ad path goes through intersitialAfterSave with
            // the loading dialog.
            intertialAdsCondition(mainActivity,
                {       loadinDialogAdsaved.value =true
                intersitialAfterSave(mainActivity, loadinDialogAdsaved,toast,screenShotScope)
                },{
                    // The no-ad branch: it sets the same message, then raises toast so that
                    // alerttoast on the screen shows it, and resets the banner and adchanger.
                    ALERTCONTENT =mainActivity.resources.getString(R.string.label_saved_in_Gallery)
                    toast.value = true
                    adView_BannerAds_popup = null
                    adchanger.value =false
                })
        }

    } catch (e: Exception) {
        e.printStackTrace()
        ToastMessage(mainActivity, mainActivity.resources.getString(R.string.error))
    }
}

/**
 * Rationale dialog driven by loafrombottom. Dismissing it sets the flag to false. The body comes
 * from WallfavSimpleAlertDialogimageClosure2x1, which is given the same flag and activity.
 */
@Composable
fun SimpleAlertDialogimage(mainActivity: MainActivity, openDialog: MutableState<Boolean>) {

    if (openDialog.value) {
        androidx.compose.material.AlertDialog(
            onDismissRequest = { openDialog.value = false },
            buttons = {
                Card(
                    Modifier
                        .width(300.dp)
                        .wrapContentHeight()
                ) {
                    Column { WallfavSimpleAlertDialogimageClosure2x1(mainActivity, openDialog)() }
                }
            },
        )
    }
}


/**
 * Same fetch as Imagedownbitmap1 but writes no file. The watermarked bitmap goes to the share
 * overlay instead.
 */
fun Imagedownbitmapshare1(
    mainActivity: MainActivity,
    getindex: PagerState,
    urlwithad: List<wallpaper_favourite>,
    wallpaperdownload: MutableState<Boolean>,
    circlealert: MutableState<Boolean>,
    bitmapshare: MutableState<Bitmap?>,

    hider: MutableState<Boolean>,
    bitmapconver1: MutableState<Boolean>,) {
    lateinit var bitmap1: Bitmap
    object : AsyncTaskCoroutine<Int?, Boolean>() {
        override fun onPreExecute() {
            super.onPreExecute()
            hider.value = true
            bitmapconver1.value = true
            circlealert.value = true
        }

        override fun doInBackground(vararg params: Int?): Boolean {
            try {
                val url: URL = URL((urlwithad[getindex.currentPage]).favourite_imageurl)
                val connection = url.openConnection() as HttpURLConnection
                connection.doInput = true
                connection.connect()
                val input: InputStream = connection.inputStream
                // A failed decode returns early with bitmapshare still null, so onPostExecute
                // stops at its null check and the overlay stays closed.
                bitmap1 = BitmapFactory.decodeStream(input) ?: return true
                bitmapshare.value = addWaterMark(bitmap1,mainActivity)
            } catch (e: IOException) {
                e.printStackTrace()
            }
            return true
        }

        override fun onPostExecute(result: Boolean) {
            super.onPostExecute(result)
            // circlealert is cleared before the null check, so the busy indicator closes even when
            // there is nothing to share.
            circlealert.value = false
            // The share overlay is given empty text and this bitmap; with no bitmap it is not opened.
            if (bitmapshare.value == null) return
            contenttest = ""
            bitmaptest = bitmapshare.value
            // Setting targetState to true opens the CustomShare overlay around this screen. The
            // back handler in wallpaperfavourite_UI closes it first on the next back press.
            customShare.targetState =true
            adView_CollapsibleBannerAds_CustomShare = null
        }
    }.execute()
}


/**
 * Hosts WallpaperSetAlertContent (home, lock, both or cancel) for the current pager page.
 */
@Composable
fun wallpapersetalert1(
    mainActivity: MainActivity,
    openDialog: MutableState<Boolean>,
    getallWall: List<wallpaper_favourite>,
    pager: PagerState,
    circlealert: MutableState<Boolean>,
) {
    // Composes only while the flag is true. Dismissing it outside clears the flag.
    // WallpaperSetAlertContent is given the same flag along with the pager and circlealert.
    if (openDialog.value) {
        androidx.compose.material.AlertDialog(
            onDismissRequest = { openDialog.value = false },
            buttons = {
                Card(
                    Modifier
                        .width(300.dp)
                        .wrapContentHeight()
                ) {
                    Column() {
                        WallpaperSetAlertContent(mainActivity, openDialog, getallWall, pager, circlealert)()
                    }
                }
            },
        )
    }
}

/**
 * Second rationale dialog bound to loafrombottom, with its body from
 * WallfavSimpleAlertDialog2Closure2x1. It opens and closes in the same way as
 * SimpleAlertDialogimage.
 */
@Composable
fun SimpleAlertDialog2(mainActivity: MainActivity, openDialog: MutableState<Boolean>) {

    if (openDialog.value) {
        androidx.compose.material.AlertDialog(
            onDismissRequest = { openDialog.value = false },
            buttons = {
                Card(
                    Modifier
                        .width(300.dp)
                        .wrapContentHeight()
                ) {
                    Column { WallfavSimpleAlertDialog2Closure2x1(mainActivity, openDialog)() }
                }
            },
        )
    }
}

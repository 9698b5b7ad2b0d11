/*
 * Shows one category's images in a pager and runs the fetch, save and share work behind its
 * buttons. singleimage wraps SingleimageUI in CustomShare, which is fed the globals bitmaptest and
 * contenttest. SingleimageUI builds urlwithad, a list with ad slots, follows the current page,
 * keeps flags for whether the current image is a favourite and whether it is downloaded, and wires
 * each button to a closure. Saving and sharing both go through fetchWatermarkedImage, which
 * downloads in the background and watermarks with addWaterMark. Its done block then either writes
 * the file to folderpath or hands the bitmap to the share sheet through bitmaptest and
 * customShare.
 */
package com.velrovan.rsvbible.view.image

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Environment
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.AlertDialog
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavHostController
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.rememberPagerState
import com.velrovan.rsvbible.Entity.gentral_model.nativead_model
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.alerttoast
import com.velrovan.rsvbible.commonUI.ScreenOreientation
import com.velrovan.rsvbible.model.imagecatergoriesData
import com.velrovan.rsvbible.navigation.navigateBack
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.view.CustomShare
import com.velrovan.rsvbible.view.adView_BannerAds_popup
import com.velrovan.rsvbible.view.adView_CollapsibleBannerAds_CustomShare
import com.velrovan.rsvbible.view.home.adchanger
import com.velrovan.rsvbible.view.bitmaptest
import com.velrovan.rsvbible.view.contenttest
import com.velrovan.rsvbible.view.customShare
import com.velrovan.rsvbible.view.home.GifImage
import com.velrovan.rsvbible.view.home.intersitialAfterSave
import com.velrovan.rsvbible.view.intertialAdsCondition
import com.velrovan.rsvbible.view.loadinDialogAdsaved
import com.velrovan.rsvbible.view.utils
import com.velrovan.rsvbible.view.utils.Companion.AsyncTaskCoroutine
import com.velrovan.rsvbible.view.native_video_ads.native_video_ads
import com.velrovan.rsvbible.view.wallpaper.NativeAdsCondition
import com.velrovan.rsvbible.viewModel.Favouriteviewmodel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

/** Which action last asked for the image: 1 save, 0 share. */
var indexsforscreen = 0

/**
 * The single image screen of the image quotes: the category's images from imageList, opened at index,
 * under the title value; drawn inside the share sheet, which its share button opens.
 */
@Composable
fun singleimage(
    imageList: List<imagecatergoriesData>, index: String, mainActivity: MainActivity,
    navController: NavHostController, value: String
) {
    // CustomShare receives the current bitmaptest and contenttest; Imagedownbitmapshare sets both
    // before it opens the sheet.
    CustomShare(bitmaptest, null, contenttest, {
        SingleimageUI(imageList, index, mainActivity, navController, value)
    }, mainActivity)
}

/**
 * Pager positions index urlwithad, not imageList. Once ad slots are added the two differ, so every
 * closure is given urlwithad and the page state.
 */
@SuppressLint("MutableCollectionMutableState")
@OptIn(ExperimentalMaterialApi::class, ExperimentalPagerApi::class)
@Composable
fun SingleimageUI(
    imageList: List<imagecatergoriesData>, index: String, mainActivity: MainActivity,
    navController: NavHostController, value: String
) {
    // The orientation sets the card elevation and also goes to the page closure.
    val isLanscape = ScreenOreientation(mainActivity)
    val isDark = utils.sharedHelper.getBoolean(mainActivity, utils.dark)
    // an ad slot goes before every nativerow-th image when native ads may show
    val urlwithad = remember {
        // Built once per composition, with nativerow parsed as an Int. With nativerow 4 and 9
        // images the order is 0 1 2 3 ad 4 5 6 7 ad 8. Without ads the list matches imageList one
        // for one.
        ArrayList<nativead_model>().also { list ->
            NativeAdsCondition(mainActivity, withAd = {
                val row = mainActivity.getString(R.string.nativerow).toInt()
                imageList.forEachIndexed { j, item ->
                    if (j % row == 0 && j > 0) list.add(nativead_model("ad", "ad", "ad", -1))
                    // Real entries keep j as their index, and ad entries carry -1, so the opening
                    // image can still be found after ads shift positions.
                    list.add(nativead_model(item.image_id, item.image, item.image_name, j))
                }
            }, withOutAd = {
                imageList.forEachIndexed { j, item -> list.add(nativead_model(item.image_id, item.image, item.image_name, j)) }
            })
        }
    }
    // A non-numeric index opens the first image.
    val start = index.toIntOrNull() ?: 0
    // The initial page is the entry whose index equals start. With nativerow 4 and start 5, the
    // page is 6; if no entry matches, the page is 0.
    val pagerState = rememberPagerState(
        initialPage = urlwithad.indexOfFirst { it.index == start }.coerceAtLeast(0)
    )
    // Closures receive this State rather than a number, so they read the page at the moment of the
    // click.
    val indexForQuotes = remember { derivedStateOf { pagerState.currentPage } }
    val favouriteViewModel = ViewModelProvider(mainActivity).get(Favouriteviewmodel::class.java)
    // Both are overwritten on every recomposition from the current entry, as done below.
    val deleteChecker = remember { mutableStateOf(false) }
    val imagedownlodaded = remember { mutableStateOf(false) }
    // Holds the last fetched, watermarked bitmap, or null when the last fetch failed.
    val bitmapshare = remember { mutableStateOf<Bitmap?>(null) }
    val bitmapconvert = remember { mutableStateOf(false) }
    // Drives the blank AlertDialog while a fetch runs; fetchWatermarkedImage sets it, and the done
    // blocks clear it.
    val circlealert = remember { mutableStateOf(false) }
    val hider = remember { mutableStateOf(false) }
    // alert drives SimpleAlertDialog and toast drives alerttoast; the buttons' closures receive
    // these states.
    val alert = remember { mutableStateOf(false) }
    val toast = remember { mutableStateOf(false) }
    val coroutineScope = rememberCoroutineScope()
    // skipHalfExpanded makes the sheet move between hidden and fully expanded.
    val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden, skipHalfExpanded = true)

    // These are composed before the layout, and each shows only while its state is true.
    // loadinDialogAdsaved is a global that Imagedownbitmap sets.
    AlertDialog(mainActivity, circlealert)
    SimpleAlertDialog(mainActivity, alert)
    alerttoast(toast, mainActivity)
    GifImage(loadinDialogAdsaved)

    // Re-runs whenever the sheet settles on a new value. If the target is HalfExpanded at that
    // point, ImagedownloadSingleimageUIClosure3x1 is launched with the sheet state.
    LaunchedEffect(sheetState.currentValue) {
        if (sheetState.targetValue == ModalBottomSheetValue.HalfExpanded) {
            coroutineScope.launch { ImagedownloadSingleimageUIClosure3x1(sheetState).invoke(this) }
        }
    }
    // Back closes the top layer first: the report sheet, then the share sheet, and only then does
    // it leave the screen.
    BackHandler {
        if (sheetState.isVisible) {
            coroutineScope.launch { ImagedownloadSingleimageUIClosure5x1(sheetState)(this) }
        } else if (customShare.targetState) {
            customShare.targetState = false
        } else {
            navController.navigateBack()
        }
    }

    // Called as isAd() below; when it returns true, the info icon, the action row and the fading
    // content are hidden.
    val isAd = ImagedownloadSingleimageUIClosure4x1x4x2x1(urlwithad, pagerState)
    // getOrNull keeps an empty list, or a page past the end, from throwing; both flags then keep
    // their last values.
    val current = urlwithad.getOrNull(indexForQuotes.value)
    if (current != null) {
        // A favourite lookup by image_id, then a check that the file exists at its gallery path.
        deleteChecker.value = favouriteViewModel.checkfavimage(current.image_id)
        imagedownlodaded.value = folderpath(current.image_id, mainActivity).exists()
    }
    // In dark mode the bar is black; otherwise it uses the stored theme string.
    val topColor = Color(android.graphics.Color.parseColor(if (isDark) "#000000" else utils.sharedHelper.getString(mainActivity, utils.theme)))

    Column(Modifier.fillMaxSize().background(if (isDark) Color.Black else Color.White)) {
        TopAppBar(backgroundColor = topColor) {
            Box(Modifier.fillMaxSize().background(topColor)) {
                Icon(
                    Icons.Default.KeyboardArrowLeft, "",
                    modifier = Modifier
                        .size(utils.iconfortopbar.dp)
                        .align(Alignment.CenterStart)
                        .clickable(
                            interactionSource = utils.interactionSource, indication = null,
                            onClick = ImagedownloadSingleimageUIClosure4x1x1x1x1(navController)
                        ),
                    tint = Color.White
                )
                Text(
                    text = value, modifier = Modifier.align(Alignment.Center), color = Color.White,
                    fontSize = utils.fontsizefortoppar.nonScaledSp, fontWeight = FontWeight.Bold,
                    fontFamily = FontFamily(Font(R.font.regular))
                )
                // The info icon is shown only on a real image. Its closure gets the list, the
                // scope, the sheet state and the page state.
                if (urlwithad.isNotEmpty() && !isAd()) {
                    Icon(
                        painterResource(id = R.drawable.ic_baseline_info_24), "",
                        modifier = Modifier
                            .size(utils.iconfortopbar.dp)
                            .padding(5.dp)
                            .align(Alignment.CenterEnd)
                            .clickable(
                                interactionSource = utils.interactionSource, indication = null,
                                onClick = ImagedownloadSingleimageUIClosure4x1x1x1x2(urlwithad, coroutineScope, sheetState, indexForQuotes)
                            ),
                        tint = Color.White
                    )
                }
            }
        }
        // Computed once per composition; it gates the action row and the fading content.
        val itemView = urlwithad.isNotEmpty() && !isAd()
        // QuoteImagePager gets, in order: the page content, the page count, the pager state, the
        // modifier, itemView, the action row and, last, the fading content.
        QuoteImagePager(
            { page ->
                if (urlwithad[page].image_id == "ad") {
                    // the native ad's page, drawn as the wallpaper pager draws its own
                    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                        native_video_ads(mainActivity, mainActivity) { true }
                    }
                } else {
                    Card(
                        modifier = Modifier.padding(10.dp).fillMaxSize(),
                        shape = RoundedCornerShape(10.dp), elevation = if (isLanscape) 0.dp else 1.dp
                    ) {
                        // The entries, the page number and the orientation go to the closure,
                        // which is called at once inside the card.
                        ImagedownloadSingleimageUIClosure4x1x4x1(urlwithad, page, isLanscape)()
                    }
                }
            },
            urlwithad.size, pagerState, Modifier.fillMaxWidth(), itemView,
            {
                // The row is empty on ad pages and when the list is empty.
                if (itemView) {
                    Row(
                        modifier = Modifier.fillMaxWidth().padding(start = 14.dp, top = 10.dp, end = 14.dp),
                        horizontalArrangement = Arrangement.SpaceEvenly
                    ) {
                        // The click closure is chosen by deleteChecker. For a favourite it is …x1,
                        // built with deleteChecker. Otherwise it is …x2, which also gets the
                        // toast. When deleteChecker changes, the choice is made again.
                        TextButton(
                            onClick = if (deleteChecker.value)
                                ImagedownloadSingleimageUIClosure4x1x5x1x1x1(urlwithad, favouriteViewModel, deleteChecker, mainActivity, indexForQuotes)
                            else
                                ImagedownloadSingleimageUIClosure4x1x5x1x1x2(mainActivity, toast, urlwithad, favouriteViewModel, deleteChecker, indexForQuotes)
                        ) { ImagedownloadSingleimageUIClosure4x1x5x1x1x3(mainActivity).invoke(this) }
                        // The save closure gets every state Imagedownbitmap takes, plus alert,
                        // which drives the permission dialog, and the page state.
                        TextButton(
                            onClick = ImagedownloadSingleimageUIClosure4x1x5x1x1x4(
                                mainActivity, alert, urlwithad, bitmapshare, imagedownlodaded, bitmapconvert,
                                circlealert, hider, toast, coroutineScope, indexForQuotes
                            )
                        ) { ImagedownloadSingleimageUIClosure4x1x5x1x1x5(imagedownlodaded, isDark, mainActivity).invoke(this) }
                        // The share closure gets the states Imagedownbitmapshare takes, plus the
                        // page state.
                        TextButton(
                            onClick = ImagedownloadSingleimageUIClosure4x1x5x1x1x6(
                                mainActivity, bitmapshare, urlwithad, imagedownlodaded, bitmapconvert,
                                circlealert, hider, indexForQuotes
                            )
                        ) { ImagedownloadSingleimageUIClosure4x1x5x1x1x7(isDark)(this) }
                    }
                }
            }
        ) {
            // Fades in and out over 800 ms as itemView changes.
            AnimatedVisibility(visible = itemView, enter = fadeIn(tween(800)), exit = fadeOut(tween(800))) {
                ImagedownloadSingleimageUIClosure4x1x6x1(mainActivity)(this)
            }
        }
    }

    // Composed after the Column, so the sheet draws above it. Its body is empty; the content is
    // BottomSheetimage, on a transparent background.
    ModalBottomSheetLayout(
        sheetContent = { BottomSheetimage(navController, sheetState, mainActivity) },
        sheetState = sheetState,
        sheetBackgroundColor = Color.Transparent
    ) {}
}

/** Tells why the storage permission is needed and opens the app's settings page to allow it. */
@Composable
fun SimpleAlertDialog(mainActivity: MainActivity, openDialog: MutableState<Boolean>) {
    // Nothing is drawn while openDialog is false.
    if (openDialog.value) {
        // A tap outside or the back key clears openDialog.
        AlertDialog(onDismissRequest = { openDialog.value = false }, buttons = {
            Card(modifier = Modifier.width(300.dp).wrapContentHeight()) {
                // The closure gets openDialog and the activity and draws the card's content.
                ImagedownloadSimpleAlertDialogClosure2x1(openDialog, mainActivity)()
            }
        })
    }
}

/**
 * Fetches the image at getindex and watermarks it into bitmapshare (showing the progress circle meanwhile), then runs
 * done on the main thread. bitmapshare is null when the fetch or the decode fails.
 */
private fun fetchWatermarkedImage(
    mainActivity: MainActivity, imageUrl: String, bitmapconvert: MutableState<Boolean>,
    circlealert: MutableState<Boolean>, hider: MutableState<Boolean>, bitmapshare: MutableState<Bitmap?>,
    done: () -> Unit
) {
    // The background task sets the state values, and done runs from onPostExecute after
    // doInBackground returns.
    object : AsyncTaskCoroutine<Int?, Boolean?>() {
        override fun onPreExecute() {
            super.onPreExecute()
            // All three flags go up before the network call. The done blocks below lower
            // circlealert only.
            hider.value = true
            bitmapconvert.value = true
            circlealert.value = true
        }

        override fun doInBackground(vararg params: Int?): Boolean? {
            try {
                // A plain GET on the image URL; doInput and connect open the stream that is read
                // next.
                val connection = URL(imageUrl).openConnection() as HttpURLConnection
                connection.doInput = true
                connection.connect()
                // decodeStream gives null for data it cannot decode. bitmapshare then becomes null
                // and no watermark is made.
                bitmapshare.value = BitmapFactory.decodeStream(connection.inputStream)?.let { addWaterMark(it, mainActivity) }
            } catch (e: IOException) {
                // An IOException also leaves bitmapshare null, so callers test bitmapshare rather
                // than the result.
                bitmapshare.value = null
                e.printStackTrace()
            }
            // The result is always true; done does not look at it.
            return true
        }

        override fun onPostExecute(result: Boolean?) {
            super.onPostExecute(result)
            // done runs only after the download and the watermark have finished, so bitmapshare is
            // final by then.
            done()
        }
    }.execute()
}

/**
 * Fetches the image at getindex, watermarks it and saves it in the gallery folder (folderpath), then
 * marks it downloaded and shows the saved message (after an interstitial where one may show).
 */
fun Imagedownbitmap(
    mainActivity: MainActivity, getindex: Int, urlwithad: ArrayList<nativead_model>,
    imagedownlodaded: MutableState<Boolean>, bitmapconvert: MutableState<Boolean>,
    circlealert: MutableState<Boolean>, hider: MutableState<Boolean>, bitmapshare: MutableState<Bitmap?>,
    toast: MutableState<Boolean>, coroutineScope: CoroutineScope
) {
    // urlwithad[getindex] is read twice: for the URL now and for the id after the fetch. getindex
    // must point at a real image in range.
    fetchWatermarkedImage(mainActivity, urlwithad[getindex].image_url, bitmapconvert, circlealert, hider, bitmapshare) {
        // When the fetch failed, nothing is saved and only the circle is cleared.
        val bitmap = bitmapshare.value
        if (bitmap != null) {
            try {
                val file = folderpath(urlwithad[getindex].image_id, mainActivity)
                // The folder is created on the first save; if that fails, the FileOutputStream
                // error below is caught.
                file.parentFile?.mkdirs()
                // Written as a JPEG at quality 100, overwriting any earlier file with the same id.
                // use closes the stream even if compress throws.
                FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
                // Set only after the write succeeds, so a failed write leaves the downloaded state
                // as it was.
                imagedownlodaded.value = true
                // intertialAdsCondition picks one of two lambdas. The first shows the loader and
                // passes toast to intersitialAfterSave. The second shows the saved message at once
                // and resets adView_BannerAds_popup and adchanger.
                intertialAdsCondition(mainActivity, {
                    loadinDialogAdsaved.value = true
                    intersitialAfterSave(mainActivity, loadinDialogAdsaved, toast, coroutineScope)
                }, {
                    // ALERTCONTENT is set before toast flips, so alerttoast shows the saved text.
                    utils.ALERTCONTENT = mainActivity.resources.getString(R.string.label_saved_in_Gallery)
                    toast.value = true
                    adView_BannerAds_popup = null
                    adchanger.value = false
                })
            } catch (e: Exception) {
                // Errors from the write or from the ad step are only printed.
                e.printStackTrace()
            }
        }
        // Cleared on every path: saved, failed or no bitmap.
        circlealert.value = false
    }
}

/** Fetches the image at getindex, watermarks it and opens the share sheet with it, if the fetch gave one. */
fun Imagedownbitmapshare(
    mainActivity: MainActivity, getindex: Int, urlwithad: ArrayList<nativead_model>,
    imagedownlodaded: MutableState<Boolean>, bitmapconvert: MutableState<Boolean>,
    circlealert: MutableState<Boolean>, hider: MutableState<Boolean>, bitmapshare: MutableState<Bitmap?>
) {
    // Same fetch as saving, but nothing is written to storage.
    fetchWatermarkedImage(mainActivity, urlwithad[getindex].image_url, bitmapconvert, circlealert, hider, bitmapshare) {
        // contenttest is emptied and bitmaptest set before the sheet opens, because CustomShare
        // reads these globals.
        contenttest = ""
        bitmaptest = bitmapshare.value
        // A failed fetch leaves bitmaptest null and the share sheet closed.
        if (bitmaptest != null) customShare.targetState = true
        // The collapsible banner global is reset on every share attempt.
        adView_CollapsibleBannerAds_CustomShare = null
        // The circle is cleared whether or not a bitmap came back.
        circlealert.value = false
    }
}

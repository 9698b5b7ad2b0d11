/*
 * Shows the saved favourite images in a swipeable pager, with buttons to remove the shown
 * favourite, save it to the device gallery, or share it. favouritequotes reads the list from
 * favourite_viewModel, picks the bar color from shared preferences, and wraps the whole screen in
 * CustomShare; its buttons pass the pager state and shared MutableState flags to the helpers
 * below. Imagedownbitmap1 and Imagedownbitmapshare1 both fetch the current page's URL, decode and
 * watermark the image into the shared bitmaps state. The save path then hands it to
 * saveMediaToStorage2, which writes a JPEG under DCIM and tells the media scanner. The share path
 * instead sets bitmaptest and customShare so the share view opens. downloadClick deletes the
 * current favourite and writes refreshVariable so the screen recomposes with a fresh list.
 */
package com.velrovan.rsvbible.view.image

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Environment
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.AlertDialog
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.rounded.Share
import androidx.compose.material.icons.rounded.Wallpaper
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavHostController
import coil.ImageLoader
import coil.compose.rememberImagePainter
import coil.decode.GifDecoder
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerState
import com.google.accompanist.pager.rememberPagerState
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.velrovan.rsvbible.Entity.roomEntity.favourite
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.alerttoast
import com.velrovan.rsvbible.commonUI.ScreenOreientation
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.navigation.navigateBack
import com.velrovan.rsvbible.ui.theme.fer
import com.velrovan.rsvbible.view.utils.Companion.AsyncTaskCoroutine
import com.velrovan.rsvbible.view.CustomShare
import com.velrovan.rsvbible.view.adView_BannerAds_popup
import com.velrovan.rsvbible.view.adView_CollapsibleBannerAds_CustomShare
import com.velrovan.rsvbible.view.bitmaptest
import com.velrovan.rsvbible.view.checkForInternet
import com.velrovan.rsvbible.view.contenttest
import com.velrovan.rsvbible.view.customShare
import com.velrovan.rsvbible.view.home.GifImage
import com.velrovan.rsvbible.view.home.adchanger
import com.velrovan.rsvbible.view.home.intersitialAfterSave
import com.velrovan.rsvbible.view.intertialAdsCondition
import com.velrovan.rsvbible.view.loadinDialogAdsaved
import com.velrovan.rsvbible.view.utils
import com.velrovan.rsvbible.view.utils.Companion.APPTHEME
import com.velrovan.rsvbible.view.utils.Companion.APPTYPE
import com.velrovan.rsvbible.view.utils.Companion.dark
import com.velrovan.rsvbible.view.utils.Companion.iconfortopbar
import com.velrovan.rsvbible.view.utils.Companion.sharedHelper
import com.velrovan.rsvbible.view.utils.Companion.theme
import com.velrovan.rsvbible.view.utils.Companion.toppaddingforiconsindownloadpage
import com.velrovan.rsvbible.viewModel.favourite_viewModel
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private const val REQUEST_CODE = 100

/**
 * Top-level page index that the share button sets to the pager's current page just before the
 * share fetch starts; nothing in this file reads it.
 */
var indexsforscree = 0


/**
 * Full-screen pager of favourites. indexs is the start page as a decimal string and must parse
 * with toInt. The screen has three layers: an offline notice, the pager with its action row, and
 * the CustomShare overlay that the share task opens. The back key closes that overlay first and
 * leaves the screen only when the overlay is closed.
 */
@OptIn(
    ExperimentalComposeUiApi::class, ExperimentalPagerApi::class,
    ExperimentalFoundationApi::class
)
@Composable
public fun favouritequotes(
    navController: NavHostController,
    mainActivity: MainActivity, indexs: String
) {

    // downloadClick writes an image id here. The only purpose is to change this value so the
    // composable runs again and re-reads the favourites list.
    val refreshVariable = remember { mutableStateOf("") }
    // Result picks between the portrait card (fixed 200dp tall) and the landscape card (60% width,
    // full height) inside each pager page.
    val isLandscape = ScreenOreientation(mainActivity as Context)

    // The key reads refreshVariable.value during composition, so this composable subscribes to it.
    // Each new value (for example "" changing to a deleted id) recomposes the screen and runs
    // model.getallimages_List() again. Writing a value equal to the current one triggers nothing.
    LaunchedEffect(key1 = refreshVariable.value) {

    }
    val coroutineScope = rememberCoroutineScope()
    // Passed to both fetch tasks, which set it to true in onPreExecute.
    val bitmapConverted = remember { mutableStateOf(false) }

    // model here and viewModel below come from the same ViewModelProvider owner and class, so both
    // names refer to one favourite_viewModel instance.
    val model = ViewModelProvider(mainActivity).get(favourite_viewModel::class.java)
    // The start page is used only when the pager state is first remembered. Later changes to
    // indexs do not move the pager.
    val getindex = rememberPagerState(indexs.toInt())

    // Re-queried on every recomposition. reversed() returns a new list, so page 0 shows the last
    // entry of the view model's list. Deletions do not change a list that has already been handed
    // to the buttons.
    val getterdata = model.getallimages_List().reversed()

    val imageId = remember { mutableStateOf(false) }
    val hider = remember { mutableStateOf(false) }
    // Drives the progress dialog at the AlertDialog call. Each fetch task sets it to true before
    // fetching and back to false when done.
    val circleAlert = remember { mutableStateOf(false) }

    // Checked once, when the state is first remembered. The screen does not react to later network
    // changes until the retry button checks again.
    val networkStatus = remember { mutableStateOf(checkForInternet(mainActivity)) }

    // Throws ClassCastException if the composition's context is not an Activity. downloadClick
    // needs an Activity for its toast.
    val activity = LocalContext.current as Activity

    val viewModel = ViewModelProvider(mainActivity).get(favourite_viewModel::class.java)
    // Seeds the bitmaps state below. It is created as null and no code here assigns it.
    val bitmap by remember {
        mutableStateOf<Bitmap?>(null)
    }
    val bool = remember { mutableStateOf(false) }

    var toast = remember { mutableStateOf(false) }
    // Shows a message whenever toast becomes true. The save path sets utils.ALERTCONTENT first, so
    // the toast carries either the "saved in Gallery" text or the error text.
    alerttoast(toast, mainActivity)


    val alert = remember { mutableStateOf(false) }

    val loadClicker = remember { mutableStateOf(false) }

    if (loadClicker.value) {
        LaunchedEffect(loadClicker.value) {
            withContext(Dispatchers.IO) {
            }
            withContext(Dispatchers.Main) {
                loadClicker.value = false
            }
        }
    }
    // Top bar color. Dark mode wins and gives a fixed color. With no stored theme, APPTYPE 1 picks
    // one of two colors depending on whether APPTHEME is 5, and any other APPTYPE gets a third
    // color. Otherwise the stored theme string is parsed, and parseColor throws
    // IllegalArgumentException if that string is not a valid color.
    val color = if (sharedHelper.getBoolean(mainActivity, dark)) android.graphics.Color.parseColor("#000000")
    else {
        if (sharedHelper.getString(mainActivity, theme).isNullOrEmpty()) {
            if (APPTYPE == 1) {
                if (APPTHEME == 5) {
                    android.graphics.Color.parseColor("#043153")
                } else {
                    android.graphics.Color.parseColor("#3e54af")
                }
            } else {
                android.graphics.Color.parseColor("#009000")
            }
        } else {

            android.graphics.Color.parseColor(sharedHelper.getString(mainActivity, theme))
        }
    }
    // Driven by loadinDialogAdsaved, which the save path sets to true before it calls
    // intersitialAfterSave.
    GifImage(loadinDialogAdsaved)
    // The lambda is the screen body. bitmaptest and contenttest are read at each composition, so
    // the share task's writes to them reach this overlay on the next recomposition.
    CustomShare(

        bitmaptest, null, contenttest, {
            // With an empty list the body draws nothing at all, not even the top bar with its back
            // button.
            if (getterdata.isNotEmpty()) {
                // Tracks whether the current page's image file already exists, which switches the
                // save icon between the download and check drawables. It is computed once from the
                // start page. After that, only the scroll check below and a successful save change
                // it.
                val fileimage = remember {
                    mutableStateOf(
                        folderpath(
                            getterdata.get(getindex.currentPage).image_id.toString(), mainActivity
                        ).exists()
                    )
                }

                SimpleAlertDialogimage(mainActivity, alert)
                // The background is a fixed gray in dark mode and white otherwise, read from the
                // same preference as the bar color.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(
                            color = if (sharedHelper.getBoolean(
                                    mainActivity,
                                    dark
                                )
                            ) Color(android.graphics.Color.parseColor("#454545")) else Color.White
                        )
                ) {
                    TopAppBar(
                        backgroundColor = Color(color)
                    ) {
                        IconButton(onClick = {
                            navController.navigateBack()
                        }) {
                            Icon(
                                imageVector = Icons.Filled.ArrowBack,
                                contentDescription = null,
                                tint = Color.White
                            )
                        }
                    }


                    // While offline, a notice and a retry button take the place of the whole pager
                    // and action row.
                    if (!networkStatus.value) {
                        Column(
                            horizontalAlignment = Alignment.CenterHorizontally,
                            verticalArrangement = Arrangement.Center,
                            modifier = Modifier
                                .fillMaxSize()
                        ) {
                            // The box is 150dp tall. Its three children are each aligned to it
                            // separately: the icon at top center, the text at center, the button
                            // at bottom center. They overlap instead of stacking.
                            Box(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .height(150.dp),
                                contentAlignment = Alignment.TopStart
                            ) {
                                Image(

                                    painter = painterResource(id = com.velrovan.rsvbible.R.drawable.nowifi),
                                    contentDescription = "",
                                    modifier = Modifier
                                        .padding(top = toppaddingforiconsindownloadpage.dp)
                                        .size(iconfortopbar.dp)
                                        .align(Alignment.TopCenter)
                                )
                                Spacer(modifier = Modifier.padding(10.dp))
                                Text(
                                    text = stringResource(id = com.velrovan.rsvbible.R.string.no_internet_desc),
                                    textAlign = TextAlign.Center,
                                    fontSize = utils.default_fontSize.nonScaledSp,
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .align(Alignment.Center)
                                )

                                // Retry re-checks connectivity. When it returns true,
                                // networkStatus changes and the screen recomposes into the pager
                                // branch.
                                OutlinedButton(
                                    shape = RoundedCornerShape(20.dp),
                                    border = BorderStroke(2.dp, fer),

                                    modifier = Modifier.align(Alignment.BottomCenter), onClick = {
                                    networkStatus.value = checkForInternet(mainActivity)
                                }) {
                                    Text(
                                        text = stringResource(id = com.velrovan.rsvbible.R.string.retry),
                                        color = if (sharedHelper.getBoolean(mainActivity, dark)) Color.White
                                        else Color.Black,
                                        maxLines = 1,
                                        modifier = Modifier.padding(start = 5.dp)
                                    )
                                }
                            }
                        }
                    } else {

                        if (getterdata.isEmpty()) {
                            Text(
                                text = stringResource(id = com.velrovan.rsvbible.R.string.label_no_image_found),

                                fontSize = utils.default_fontSize.nonScaledSp

                            )
                        } else {
                            // One bitmap slot shared by the save and share tasks, both of which
                            // receive it as bitmapshare. Each task clears it to null before
                            // fetching, so a slot left null after a fetch means that fetch failed.
                            val bitmaps = remember { mutableStateOf(bitmap) }
                            // Progress dialog shown while circleAlert is true, which covers the
                            // whole time a save or share fetch is running.
                            AlertDialog(mainActivity, circleAlert)

                            // Pager weight 1.7 against the action row's 0.5 splits the height left
                            // under the top bar. For example, 1.7 / 2.2 gives the pager about 77%
                            // of that height and the row about 23%.
                            HorizontalPager(count = getterdata.size, modifier = Modifier
                              .weight(1.7f)
                              .padding(start = 20.dp, top = 30.dp, end = 20.dp), state = getindex) { page ->
                                val image_url = getterdata[page].favourite_imageurl

                                // GifDecoder.Factory lets animated GIF favourites play. With
                                // crossfade off, each image appears at once when loaded. A new
                                // ImageLoader is built from the context on each composition of a
                                // page.
                                var painter = rememberImagePainter(
                                  data = image_url,
                                  imageLoader = ImageLoader(LocalContext.current), builder = {
                                      decoderFactory(GifDecoder.Factory())
                                      crossfade(false)
                                  })
                                if (!isLandscape) {
                                    Box(
                                      modifier = Modifier
                                        .fillMaxSize(),
                                      contentAlignment = Alignment.TopCenter) {
                                        Card(
                                          shape = RoundedCornerShape(15.dp), modifier = Modifier
                                            .align(Alignment.Center)
                                          .height(200.dp)
                                            .fillMaxWidth()
                                        ) {
                                            Image(
                                              painter = painter,

                                              contentDescription = "",
                                              modifier = Modifier
                                                .fillMaxSize(), contentScale = ContentScale.Fit
                                            )
                                        }
                                    }
                                } else {
                                    Box(
                                        modifier = Modifier
                                            .fillMaxSize(),
                                        contentAlignment = Alignment.TopCenter
                                    ) {
                                        Card(
                                            shape = RoundedCornerShape(15.dp), modifier = Modifier
                                              .fillMaxWidth(0.6f)
                                            .fillMaxHeight()
                                        ) {
                                            // ContentScale.Inside only scales an image down to
                                            // fit. It never enlarges a small image, so in
                                            // landscape a small image stays at its own size inside
                                            // the card.
                                            Image(
                                              modifier = Modifier
                                                .padding(top = 5.dp)
                                                .fillMaxSize()
                                                .padding(bottom = 5.dp),
                                            painter = painter,
                                                contentDescription = "",
                                                contentScale = ContentScale.Inside
                                            )
                                        }
                                    }
                                }
                            }
                            // The file check runs only during compositions that happen while the
                            // pager is scrolling. The last such composition decides the icon for
                            // the page the pager settles on.
                            if (getindex.isScrollInProgress) {
                                fileimage.value = folderpath(
                                    getterdata.get(getindex.currentPage).image_id.toString(),
                                    mainActivity
                                )
                                    .exists()
                            }
                              // Action row, with buttons weighted 0.9, 1 and 0.8 from left to
                              // right.
                              Row(
                                horizontalArrangement = Arrangement.SpaceEvenly,
                                verticalAlignment = Alignment.CenterVertically,
                                modifier = Modifier
                                  .weight(0.5f)
                                  .padding(start = 14.dp, top = 0.dp, end = 14.dp)
                              ) {
                                if (!bool.value) {
                                    Row(verticalAlignment = Alignment.CenterVertically) {
                                        // The download drawable shows until the file exists; after
                                        // that the check drawable shows. A successful save sets
                                        // fileimage to true through imageDownloaded, which flips
                                        // the icon at once.
                                        val downloadtopimage =
                                            if (!fileimage.value) com.velrovan.rsvbible.R.drawable.download
                                            else
                                                com.velrovan.rsvbible.R.drawable.check
                                        // While loadClicker is true, a progress spinner takes the
                                        // place of this button.
                                        if (!loadClicker.value) {
                                            // Despite the wallpaper icon, this button removes the
                                            // current page from the favourites through
                                            // downloadClick.
                                            OutlinedButton(
                                                onClick = {
                                                    downloadClick(
                                                        activity,
                                                        refreshVariable,
                                                        getterdata,
                                                        navController,
                                                        viewModel,
                                                        getindex
                                                    )
                                                },
                                                colors = ButtonDefaults.buttonColors(backgroundColor = Color(
                                                    android.graphics.Color.parseColor("#F0F0F0")
                                                )),
                                                modifier = Modifier.weight(0.9f)
                                            ) {
                                                Icon(
                                                    imageVector = Icons.Rounded.Wallpaper,
                                                    contentDescription = null,
                                                    tint = Color.Black
                                                )
                                            }
                                        } else {
                                            CircularProgressIndicator(
                                                modifier = Modifier.size(iconfortopbar.dp)
                                            )
                                        }
                                        Spacer(modifier = Modifier.padding(1.dp))

                                        // Save button. By position, fileimage becomes
                                        // Imagedownlodaded, imageId becomes bitmapconver,
                                        // circleAlert becomes circlealert, bitmaps becomes
                                        // bitmapshare, and bitmapConverted becomes bitmapconver1.
                                        // A successful write therefore sets fileimage to true.
                                        OutlinedButton(
                                            onClick = {
                                                Imagedownbitmap1(
                                                    mainActivity,
                                                    getindex,
                                                    getterdata,
                                                    fileimage,
                                                    imageId,
                                                    circleAlert,
                                                    bitmaps,
                                                    hider,
                                                    bitmapConverted,
                                                    toast,
                                                    coroutineScope
                                                )
                                            },
                                            colors = ButtonDefaults.buttonColors(backgroundColor = Color(
                                                android.graphics.Color.parseColor("#F0F0F0")
                                            )),
                                            modifier = Modifier.weight(1f)
                                        ) {
                                            Icon(
                                                imageVector = ImageVector.vectorResource(
                                                    downloadtopimage
                                                ),
                                                contentDescription = "",
                                                tint = if (sharedHelper.getBoolean(
                                                        mainActivity,
                                                        dark
                                                    )
                                                ) Color.White else Color.Black
                                            )
                                        }
                                        Spacer(modifier = Modifier.padding(1.dp))

                                        // Share button. It records the page in indexsforscree and
                                        // then starts the share fetch. On success the fetch opens
                                        // the CustomShare overlay with the watermarked bitmap.
                                        OutlinedButton(
                                            onClick = {

                                                indexsforscree = getindex.currentPage
                                                Imagedownbitmapshare1(
                                                    mainActivity,
                                                    getindex,
                                                    getterdata,
                                                    fileimage,
                                                    circleAlert,
                                                    bitmaps,
                                                    hider,
                                                    bitmapConverted
                                                )
                                            },
                                            colors = ButtonDefaults.buttonColors(backgroundColor = Color(
                                                android.graphics.Color.parseColor("#F0F0F0")
                                            )),
                                            modifier = Modifier.weight(0.8f)
                                        ) {
                                            //share
                                            Icon(
                                                imageVector = Icons.Rounded.Share, contentDescription = null,
                                                modifier = Modifier
                                                    .size(iconfortopbar.dp)
                                                    .background(
                                                        color = if (sharedHelper.getBoolean(
                                                                mainActivity,
                                                                dark
                                                            )
                                                        )
                                                            Color(android.graphics.Color.parseColor("#454545")) else Color(
                                                            android.graphics.Color.parseColor(
                                                                "#f0f0f0"
                                                            )
                                                        )
                                                    ),
                                                tint = if (sharedHelper.getBoolean(
                                                        mainActivity,
                                                        dark
                                                    )
                                                ) Color.White else Color.Black
                                            )
                                        }
                                    }
                                }
                            }
                        }
                }
                }
            }
          }, mainActivity)
    // The share overlay is tracked by customShare.targetState, cast to Boolean here. Back first
    // closes the overlay, and only a second back leaves the screen.
    BackHandler {
        if (customShare.targetState as Boolean) {
            customShare.targetState = false
        } else {
            navController.navigateBack()
        }
    }
}

/**
 * Writes the watermarked bitmap as a JPEG for the favourite at index, tells the media scanner
 * about it, and then runs the ad-or-toast step. Writing is skipped when folderpath reports a file
 * for the name made of the app name (spaces removed) followed by image_id. The ad-or-toast step
 * runs in both cases. Any exception goes to the catch block instead.
 */
@SuppressLint("UseCompatLoadingForDrawables")
private fun saveMediaToStorage2(
    bitmap: Bitmap,
    mainActivity: MainActivity,
    index: Int,
    imageDownloaded: MutableState<Boolean>,
    urlwithad: List<favourite>,
    toast: MutableState<Boolean>,
    coroutineScope: CoroutineScope
) {
    try {
        if (!folderpath(
                mainActivity.getString(com.velrovan.rsvbible.R.string.app_name)
                    .replace(" ", "") + urlwithad.get(index).image_id, mainActivity
            )
                .exists()
        ) {
            // Makes sure the folder DCIM/<app name without spaces>/Images exists under public
            // external storage before the file is opened.
            val imagesFolder = File(
                Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_DCIM
                ).toString() + File.separator + mainActivity.getString(com.velrovan.rsvbible.R.string.app_name)
                    .replace(
                        " ",
                        ""
                    ) + File.separator + "Images"
            )
            // mkdirs also creates any missing parent folders. Its boolean result is ignored here;
            // if creation failed, the FileOutputStream below throws and the catch block reports
            // it.
            if (!imagesFolder.exists()) imagesFolder.mkdirs()
            // The target file is named from image_id alone through folderpath. This is the same
            // check the screen uses to pick the check icon.
            val file: File = folderpath(urlwithad.get(index).image_id.toString(), mainActivity)
            val stream: OutputStream = FileOutputStream(file)
            // Quality 100 is the highest JPEG quality. The return value (whether compression
            // succeeded) is not checked.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
            stream.flush()
            // The stream is not closed if compress or flush throws. In that case the catch block
            // tells the user that something went wrong.
            stream.close()
            if (file != null) {
                val intent1 = Intent(
                    Intent.ACTION_MEDIA_SCANNER_SCAN_FILE
                )
                intent1.data = Uri.parse("file://$file")
                mainActivity.sendBroadcast(intent1)
            }
            adchanger.value = false
            // imageDownloaded is the screen's fileimage state, so setting it here switches the
            // save icon to the check drawable.
            imageDownloaded.value = true
        }
        // The ad decision runs only once the file is written. Either branch shows the "saved in
        // Gallery" message; a failed write goes to the catch below instead.
        intertialAdsCondition(mainActivity, {
            loadinDialogAdsaved.value = true
            intersitialAfterSave(mainActivity, loadinDialogAdsaved, toast, coroutineScope)
        }, {
            utils.ALERTCONTENT = mainActivity.resources.getString(com.velrovan.rsvbible.R.string.label_saved_in_Gallery)
            toast.value = true
            adView_BannerAds_popup = null
            adchanger.value = false
        }
        )
    } catch (e: Exception) {
        // A failed save shows that something went wrong, not the saved message.
        utils.ALERTCONTENT = mainActivity.resources.getString(com.velrovan.rsvbible.R.string.something_went_wrong)
        toast.value = true
        adView_BannerAds_popup = null
        adchanger.value = false
        e.printStackTrace()
    }
}

/**
 * Downloads src and decodes it into a Bitmap. The connection is wrapped by Firebase Performance so
 * the request is recorded. The result is null when an IOException occurs or when BitmapFactory
 * cannot decode the bytes.
 */
@SuppressLint("SuspiciousIndentation")
fun getBitmapFromURLimage(src: String?): Bitmap? {
    var bitmap: Bitmap? = null
    try {
        val url = URL(src)
        // instrument returns a wrapped URLConnection. The cast to HttpURLConnection assumes src
        // uses an http or https URL.
        val connection = FirebasePerfUrlConnection.instrument(url.openConnection()) as HttpURLConnection
        connection.doInput = true
        connection.connect()
        val input: InputStream = connection.inputStream
       // decodeStream returns null when the stream does not hold a decodable image, so null can
       // come back without any exception.
       bitmap = BitmapFactory.decodeStream(input)
    } catch (e: IOException) {
        e.printStackTrace()
        bitmap =null
    }
    return bitmap
}
/**
 * Permission notice dialog, shown while openDialog is true. Tapping outside the dialog or the
 * close icon both set openDialog back to false.
 */
@Composable
fun SimpleAlertDialogimage(
    mainActivity: MainActivity, openDialog: MutableState<Boolean>
) {
    if (openDialog.value) {
        AlertDialog(onDismissRequest = { openDialog.value = false }, buttons = {
            Card(
                modifier = Modifier
                    .width(300.dp)
                    .height(150.dp)
            ) {
                Box(
                    modifier = Modifier
                        .fillMaxSize(), contentAlignment = Alignment.Center
                ) {
                    // Right-aligned column that puts the close icon at the card's top-right
                    // corner. The Box draws the text over it.
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(8.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.End
                    ) {
                        Image(
                            modifier = Modifier
                                .padding(8.dp)
                                .size(24.dp)
                                .clickable {
                                    openDialog.value = false
                                },
                            painter = painterResource(id = com.velrovan.rsvbible.R.drawable.round_close),
                            contentDescription = "Close Icon"
                        )
                    }
                    // The 48dp top padding keeps the message text below the close icon it overlaps
                    // in the Box.
                    Text(
                        text = stringResource(id = com.velrovan.rsvbible.R.string.label_need_permission_image),
                        color = if (sharedHelper.getBoolean(mainActivity, dark)) Color.White
                        else Color.Black,
                        modifier = Modifier.padding(top = 48.dp)
                    )
                }
            }
        })
    }
}


/**
 * Fetches the current page's image, watermarks it and saves it to the gallery. bitmapshare is
 * shared with the share path, and each action clears it before its own fetch.
 */
fun Imagedownbitmap1(
    mainActivity: MainActivity,
    getindex: PagerState,
    urlwithad: List<favourite>,
    Imagedownlodaded: MutableState<Boolean>,
    bitmapconver: MutableState<Boolean>,
    circlealert: MutableState<Boolean>,
    bitmapshare: MutableState<Bitmap?>,
    hider: MutableState<Boolean>,
    bitmapconver1: MutableState<Boolean>,
    toast: MutableState<Boolean>, scope: CoroutineScope
) {
    // Assigned only after a successful decode. It is never read before the elvis at the decode has
    // returned early or stored a value.
    lateinit var bitmap1: Bitmap

    @SuppressLint("StaticFieldLeak")
    class image : AsyncTaskCoroutine<Int?, Boolean?>() {
        @SuppressLint("SuspiciousIndentation")

        override fun onPreExecute() {
            super.onPreExecute()
            // These three flags are set before the fetch starts. circlealert opens the progress
            // dialog.
            hider.value = true
            bitmapconver1.value = true
            circlealert.value = true
        }

        override fun doInBackground(vararg params: Int?): Boolean {
           var conn:HttpURLConnection
            // Cleared first so the result left here shows what this fetch did: a bitmap on
            // success, or null after a failed or undecodable download.
            bitmapshare.value = null
            try {
                // The URL is taken from the page that is current when the fetch starts.
                conn = FirebasePerfUrlConnection.instrument(URL(urlwithad[getindex.currentPage].favourite_imageurl).openConnection()) as HttpURLConnection
                conn.doInput = true
                conn.connect()
                val input = conn.inputStream
                // If the bytes cannot be decoded, the task returns early with bitmapshare still
                // null, so onPostExecute saves nothing.
                bitmap1 = BitmapFactory.decodeStream(input) ?: return true
                // The saved image is the watermarked copy returned by addWaterMark, not the raw
                // download.
                bitmapshare.value = addWaterMark(bitmap1, mainActivity)
            } catch (e: IOException) {
                e.printStackTrace()
            }
            return true
        }

        override fun onPostExecute(result: Boolean?) {

            super.onPostExecute(result)

            val bitmap = bitmapshare.value
            // bitmapshare is cleared before each fetch, so a failed download leaves it null and
            // nothing is saved.
            if (bitmap != null) {
                // The index passed is currentPage read again at this point, and
                // saveMediaToStorage2 uses it to name the file.
                saveMediaToStorage2(
                    bitmap,
                    mainActivity,
                    getindex.currentPage,
                    Imagedownlodaded,
                    urlwithad, toast, scope
                )
            }
            // The progress dialog closes whether or not anything was saved.
            circlealert.value = false

        }
    }
    // Each tap builds and starts a new task instance. bitmapshare is shared, so a save and a share
    // started close together write to the same slot.
    image().execute()

}



/**
 * Share counterpart of Imagedownbitmap1. It fetches and watermarks the current page's image into
 * bitmapshare, then hands it to the global share target instead of saving it. wallpaperdownload
 * receives the screen's fileimage state.
 */
fun Imagedownbitmapshare1(
    mainActivity: MainActivity,
    getindex: PagerState,
    urlwithad: List<favourite>,
    wallpaperdownload: MutableState<Boolean>,
    circlealert: MutableState<Boolean>,
    bitmapshare: MutableState<Bitmap?>,
    hider: MutableState<Boolean>,
    bitmapconver1: MutableState<Boolean>
) {
    lateinit var bitmap1: Bitmap

    @SuppressLint("StaticFieldLeak")
    class image : AsyncTaskCoroutine<Int?, Boolean?>() {
        @SuppressLint("SuspiciousIndentation")

        override fun onPreExecute() {
            super.onPreExecute()
            hider.value = true
            bitmapconver1.value = true
            circlealert.value = true
        }

        override fun doInBackground(vararg params: Int?): Boolean? {
            var conn:HttpURLConnection
            // Same clearing as the save task, so a null value in onPostExecute means there is
            // nothing to share.
            bitmapshare.value = null
            try {
                conn = FirebasePerfUrlConnection.instrument(URL(urlwithad[getindex.currentPage].favourite_imageurl).openConnection()) as HttpURLConnection
                conn.doInput = true
                conn.connect()
                val input = conn.inputStream
                // An undecodable response returns early with bitmapshare still null, so the share
                // overlay stays closed.
                bitmap1 = BitmapFactory.decodeStream(input) ?: return true
                bitmapshare.value = addWaterMark(bitmap1, mainActivity)
            } catch (e: IOException) {
                e.printStackTrace()
            }
            // Returns true even after an IOException. A failed fetch therefore still reaches
            // onPostExecute, where bitmapshare is null and the share sheet is not opened.
            return true
        }

        override fun onPostExecute(result: Boolean?) {
            super.onPostExecute(result)
            // The progress dialog is closed before the null check, so it also closes when the
            // fetch failed.
            circlealert.value = false
            if (bitmapshare.value == null) return
            // contenttest is emptied and bitmaptest is set, so the overlay receives an image with
            // no text. customShare.targetState then opens the overlay, and the back handler in
            // favouritequotes closes it.
            contenttest = ""
            bitmaptest = bitmapshare.value
            customShare.targetState = true
            // Cleared every time the share overlay is opened from here.
            adView_CollapsibleBannerAds_CustomShare = null

        }
    }
    image().execute()

}

// The favourite button of the pager: removes the shown image from the favourites, as the wallpaper
// favourites screen does (going back first when it was the last one), and refreshes the screen.
private fun downloadClick(
    activity: Activity,
    refreshVariable: MutableState<String>,
    getterdata: List<favourite>,
    navController: NavHostController,
    viewModel: favourite_viewModel,
    getindex: PagerState
) {
    // The removal toast is shown before the delete is requested.
    utils.ToastMessage(activity, activity.resources.getString(com.velrovan.rsvbible.R.string.label_remove_from_favourites))
    // With a single favourite, the screen navigates away before the delete, so it never shows an
    // empty pager.
    if (getterdata.size == 1) {
        navController.navigateBack()
    }
    // getterdata is a separate list that deleteimage does not change, so currentPage still names
    // the same entry on the next line.
    viewModel.deleteimage(getterdata[getindex.currentPage].image_id)
    // Writing the deleted id recomposes favouritequotes through the key read at its
    // LaunchedEffect, which loads the shortened list.
    refreshVariable.value = getterdata[getindex.currentPage].image_id
}

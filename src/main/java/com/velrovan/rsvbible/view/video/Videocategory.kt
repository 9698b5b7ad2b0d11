/*
 * Shows a grid of video categories fetched from a remote API, under a top bar with a back arrow
 * and a link to the video favourites. On first entry the composable checks shared preferences for
 * a stored "videocatid". When it is missing, check_API_INFOVideo first fetches app info, saves
 * several ids and settings, then chains into VideoCatApiCall; otherwise VideoCatApiCall runs at
 * once. A MutableState named alert is passed down the whole chain: it is set false before the
 * fetch and set true by the callbacks, which swaps the spinner for content. The fetched response
 * is kept on the mainviewmodel as videoresponse, which both stops refetching and feeds the grid
 * cells built by videocategoryItemContent.
 */
package com.velrovan.rsvbible.view.video

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.ui.layout.ContentScale
import coil.compose.rememberAsyncImagePainter
import com.velrovan.rsvbible.navigation.Screen
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material.Icon
import androidx.compose.material.TopAppBar
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavHostController

import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.commonUI.NoInternetOfflineComponent
import com.velrovan.rsvbible.commonUI.ScreenOreientation
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.mainviewmodel
import com.velrovan.rsvbible.model.imagecatapp
import com.velrovan.rsvbible.navigation.audiobible
import com.velrovan.rsvbible.navigation.navigateBack
import com.velrovan.rsvbible.view.checkForInternet
import com.velrovan.rsvbible.view.home.loadinDialog
import com.velrovan.rsvbible.view.utils
import com.velrovan.rsvbible.viewModel.Apiviewmodel_viewmodel.audiobible_viewmodel
import com.velrovan.rsvbible.viewModel.newviewmodel

import java.net.SocketException
import java.net.SocketTimeoutException

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Picks one of four bodies under the top bar: the offline panel, a spinner, the category grid or a
 * "no data" message. The choice depends on networkStatus, alert and the view model's stored
 * response.
 */
@Composable
fun videocategory(navController: NavHostController, mainActivity: MainActivity) {
    val context = mainActivity
    val isLargeScreen = ScreenOreientation(context)
    val videoCategoryViewmodel_obj = hiltViewModel<mainviewmodel>()
    // alert starts true, but the fetch effect sets it false straight away, so the spinner only
    // appears when a fetch is actually launched. With a response already cached, it stays true and
    // the grid shows on the first frame.
    val alert = remember { mutableStateOf(true) }
    val isDark = utils.sharedHelper.getBoolean(context, utils.dark)
    // Read once when first composed, and changed afterwards only by the retry lambda handed to the
    // offline panel.
    var networkStatus by remember { mutableStateOf(checkForInternet(context)) }
    // Dark mode takes priority. Otherwise a stored theme string is used, and only when none is
    // stored does the choice fall back on utils.APPTYPE and utils.APPTHEME.
    val statusbarColor = if (isDark) {
        android.graphics.Color.parseColor("#000000")
    } else {
        if (utils.sharedHelper.getString(context, utils.theme).isNullOrEmpty()) {
            if (utils.APPTYPE == 1) {
                if (utils.APPTHEME == 5) android.graphics.Color.parseColor("#043153") else android.graphics.Color.parseColor("#3e54af")
            } else {
                android.graphics.Color.parseColor("#009000")
            }
        } else {
            // The stored theme must be a string that android.graphics.Color.parseColor accepts,
            // such as a '#'-prefixed hex value, or parseColor throws IllegalArgumentException
            // during composition.
            android.graphics.Color.parseColor(utils.sharedHelper.getString(context, utils.theme))
        }

    }

    // The fetch runs only while the view model holds no response, so returning to this screen
    // reuses the cached categories instead of calling the API again. The key is networkStatus, so the
    // effect fires once per composition entry and again when a retry changes it.
    if (videoCategoryViewmodel_obj.videoresponse == null) {
        LaunchedEffect(networkStatus) {
            // Flipping alert to false shows the spinner until one of the API callbacks below sets
            // it back to true.
            alert.value = false


            // A stored "videocatid" means the app-info call has already succeeded at some point,
            // so the category call can run directly. Without it, the info call must go first
            // because it is what saves that id.
            if (utils.sharedHelper.getString(mainActivity,  "videocatid").isNullOrEmpty()) {

                check_API_INFOVideo(mainActivity, alert, videoCategoryViewmodel_obj)

            } else {
                VideoCatApiCall(mainActivity, alert, videoCategoryViewmodel_obj)
            }
        }
    }
    // Screen background follows the dark flag only; the stored theme affects just the top bar.
    val backgroundColor = Color(
        if (isDark) android.graphics.Color.parseColor("#454545") else android.graphics.Color.parseColor("#f6f6f6")
    )
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(backgroundColor),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A 70dp bar holding a Box that is painted with statusbarColor. The back arrow sits at the
        // start, the title is centred across the full width, and the favourites heart sits at the
        // end.
        TopAppBar(
            modifier = Modifier.height(70.dp),
            title = {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(Color(statusbarColor)),
                    contentAlignment = Alignment.TopStart
                ) {
                    Icon(
                        imageVector = Icons.Default.KeyboardArrowLeft,
                        contentDescription = null,
                        modifier = Modifier
                            .size(utils.iconfortopbar.dp)
                            .align(Alignment.CenterStart)
                            .clickable(
                                interactionSource = utils.interactionSource,
                                indication = null,
                                onClick = onBackClick(navController)
                            ),
                        tint = Color.White
                    )
                    Text(
                        text = stringResource(id = R.string.videos),
                        modifier = Modifier
                            .fillMaxWidth()
                            .align(Alignment.Center),
                        color = Color.White,
                        fontSize = utils.fontsizefortoppar.nonScaledSp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = FontFamily(Font(R.font.regular)),
                        textAlign = TextAlign.Center
                    )
                    // Opens the library screen's video favourites; the route is built by
                    // onFavoriteClick.
                    Icon(
                        painter = painterResource(R.drawable.faved),
                        contentDescription = "",
                        modifier = Modifier
                            .size(utils.iconfortopbar.dp)
                            .padding(end = 5.dp)
                            .align(Alignment.CenterEnd)
                            .clickable(
                                interactionSource = utils.interactionSource,
                                indication = null,
                                onClick = onFavoriteClick(navController)
                            ),
                        tint = Color(android.graphics.Color.parseColor("#fb3958"))
                    )

                }
            },
            backgroundColor = Color(statusbarColor)
        )

        // Retry re-checks connectivity. The fetch effect above is keyed on networkStatus, so a
        // change here runs it again.
        if (!networkStatus) {
            // Receives a retry lambda plus isDark and backgroundColor, so the panel matches the
            // screen's look.
            NoInternetOfflineComponent(
                { networkStatus = checkForInternet(context) },
                isDark,
                backgroundColor
            )
        } else {
            // alert false means a fetch is in flight, so the spinner fills the area below the bar.
            if (!alert.value) {
                Column(
                    modifier = Modifier.fillMaxSize(),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.Center
                ) {
                    CircularProgressIndicator()
                }
            } else {

                // Reaching here with a null response, for example after a failed call, draws
                // nothing below the top bar.
                val videoresponse = videoCategoryViewmodel_obj.videoresponse
                if (videoresponse != null) {

                    if (videoresponse.data.isNotEmpty()) {

                        // Three columns on a large screen, two otherwise. For example, seven
                        // categories on a phone make four rows, the last holding a single cell.
                        LazyVerticalGrid(
                            columns = GridCells.Fixed(
                                if (isLargeScreen) 3 else 2
                            ),
                        ) {
                            // The count and the item lambda both come from the same videoresponse.
                            // The lambda indexes videoresponse.data directly, so every index from
                            // 0 to size-1 is valid.
                            items(videoresponse.data.size,
                                itemContent = videocategoryItemContent(
                                    navController, videoresponse
                                )
                            )
                        }
                    } else {
                        Column(
                            modifier = Modifier.fillMaxSize(),
                            horizontalAlignment = Alignment.CenterHorizontally,
                            verticalArrangement = Arrangement.Center
                        ) {
                            Text(
                                stringResource(id = R.string.label_No_data_found),
                                fontSize = utils.default_fontSize.nonScaledSp,
                                fontFamily = FontFamily(Font(R.font.regular))
                            )
                        }
                    }
                }
            }
        }
    }

    // Handle back press
    BackHandler(enabled = false) {
        // With enabled = false this handler never intercepts, so a system back press is left to
        // other back handlers.
        navController.navigateBack()
    }
}


/**
 * Fetches app-wide info through the activity-scoped audiobible_viewmodel, passing the package name
 * as the only non-empty argument. On result "1" it saves the section ids plus audio, push and
 * native-ad settings to shared preferences. It then calls VideoCatApiCall with the same alert and
 * view model, so the screen's loading state carries through both requests.
 */
fun check_API_INFOVideo(mainActivity: MainActivity, alert: MutableState<Boolean>, videoCategoryViewmodel_obj: mainviewmodel) {

    // ViewModelProvider with the activity as owner returns the same audiobible_viewmodel instance
    // on repeated calls within that activity.
    ViewModelProvider(mainActivity)
        .get(audiobible_viewmodel::class.java)
        .audiobible_viewmodel("", "", "com.velrovan.rsvbible", "", "", "").enqueue(object :
            Callback<audiobible> {
            override fun onResponse(
                call: Call<audiobible>,
                response: Response<audiobible>
            ) {
                // An unsuccessful HTTP response and a result other than "1" both set alert
                // true, so loading ends.
                if (!response.isSuccessful) {
                    alert.value = true
                    return
                }
                if (response.body()!!.result == "1") {
                    utils.sharedHelper.putString(
                        mainActivity,
                        "imagecatid",
                        response.body()!!.data.image_app_id
                    )
                    utils.sharedHelper.putString(
                        mainActivity,
                        "textcatid",
                        response.body()!!.data.quote_app_id
                    )
                    // This is the key the composable checks, so once it is saved, later visits
                    // skip this info call.
                    utils.sharedHelper.putString(
                        mainActivity,
                        "videocatid",
                        response.body()!!.data.video_app_id
                    )
                    utils.sharedHelper.putString(
                        mainActivity,
                        "wallcatid",
                        response.body()!!.data.wallpaper_cat_id
                    )
                    utils.sharedHelper.putString(
                        mainActivity,
                        "verseditid",
                        response.body()!!.data.verse_editor_app_id
                    )
                    // The nested audio info and the data object are each read once here, to
                    // shorten the writes that follow.
                    val bible_audio_info = response.body()!!.data.bible_audio_info
                    val data = response.body()!!.data


                    // The audio base path, path type and mp3 flag are stored under key names taken
                    // from utils, so other screens can read them back.
                    utils.sharedHelper.putString(
                        mainActivity,
                        utils.audio_bible_baseurl,
                        bible_audio_info.audio_basepath
                    )
                    utils.sharedHelper.putString(
                        mainActivity,
                        utils.audio_bible_basepath_type,
                        bible_audio_info.audio_basepath_type
                    )
                    utils.sharedHelper.putString(
                        mainActivity,
                        utils.audiobibleisenable,
                        bible_audio_info.is_show_mp3_audio
                    )
                    utils.sharedHelper.putString(
                        mainActivity,
                        utils.PUSH_APP_ID,
                        data.push_appid
                    )
                    utils.sharedHelper.putString(
                        mainActivity,
                        utils.texttospeechisenable,
                        bible_audio_info.is_text_to_speech_available_android
                    )
                    utils.sharedHelper.putString(
                        mainActivity,
                        utils.texttospeechlanguagecode,
                        bible_audio_info.text_to_speech_language_code_android
                    )
                    utils.sharedHelper.putString(
                        mainActivity,
                        utils.nativeadrow,
                        data.show_native_ads_row
                    )
                    // Runs only after every preference write above has finished, because
                    // VideoCatApiCall reads "videocatid" back from shared preferences.
                    VideoCatApiCall(mainActivity, alert, videoCategoryViewmodel_obj)
                } else {
                    alert.value = true
                }
            }

            // A network failure here ends loading, and the video call is never made from
            // this path.
            override fun onFailure(call: Call<audiobible>, t: Throwable) {
                alert.value = true
            }
        })
}

/**
 * Requests the categories for the stored video id through the activity-scoped newviewmodel,
 * passing "0" as the second argument. The response body goes into
 * videoCategoryViewmodel_obj.videoresponse. Finishing, whether by success, HTTP error or failure,
 * sets alert true and loadinDialog false.
 */
fun VideoCatApiCall(
    mainActivity: MainActivity,
    alert: MutableState<Boolean>,
    videoCategoryViewmodel_obj: mainviewmodel
) {
    val api_ViewModel = ViewModelProvider(mainActivity).get<newviewmodel>(
        newviewmodel::class.java)
    try {
        // If no id is stored, !! throws NullPointerException. The outer catch only prints it, so
        // alert keeps whatever value it had, false when called from the composable's effect.
        val videocatid = utils.sharedHelper.getString(mainActivity,  "videocatid")!!
        val call_videocategory = api_ViewModel.Videocategory(
            videocatid,  "0"
        )
        // enqueue runs the request off the calling thread. Retrofit on Android delivers callbacks
        // on the main thread, so the Compose state writes inside them happen there.
        call_videocategory!!.enqueue(object : Callback<imagecatapp> {
            override fun onResponse(
                call: Call<imagecatapp>,
                response: Response<imagecatapp>
            ) {
                try {
                    // A non-2xx status clears alert and the loading dialog before returning
                    // early.
                    if (!response.isSuccessful) {
                        alert.value = true
                        // loadinDialog is the shared flag imported from the home screen; it is
                        // cleared alongside alert.
                        loadinDialog.value =false
                        return
                    }
                    // Once a body is stored, the composable's null check fails, so the fetch
                    // effect does not run again while this view model instance lives.
                    videoCategoryViewmodel_obj.videoresponse=response.body()
                    if (videoCategoryViewmodel_obj.videoresponse!!.result == "1") {
                        alert.value = true
                    }
                    // alert ends up true whatever the result field holds, so any parsed body ends
                    // the loading state.
                    alert.value = true
                   loadinDialog.value =false
                } catch (e: SocketTimeoutException) {
                    e.printStackTrace()
                } catch (e: SocketException) {
                    e.printStackTrace()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // A transport failure resets the same two flags as a non-2xx response, and leaves
            // videoresponse as it was.
            override fun onFailure(call: Call<imagecatapp>, t: Throwable) {
                try {
                    alert.value = true
                    loadinDialog.value =false
                } catch (e: SocketTimeoutException) {
                    e.printStackTrace()
                } catch (e: SocketException) {
                    e.printStackTrace()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
    } catch (e: SocketException) {
        e.printStackTrace()
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * Back arrow of the category screen.
 */
private fun onBackClick(navController: NavHostController): () -> Unit = {
    navController.navigateBack()
}

/**
 * Heart icon: the library's video favourites tab (index 6 of its tab list).
 */
private fun onFavoriteClick(navController: NavHostController): () -> Unit = {
    navController.navigate(Screen.mylib.route + "/6")
}

/**
 * One category cell: its image and name; a tap opens that category's video list.
 */
private fun videocategoryItemContent(
    navController: NavHostController,
    videoresponse: imagecatapp
): @Composable LazyGridItemScope.(Int) -> Unit = { index ->
    val category = videoresponse.data[index]
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(5.dp)
            .clickable {
                // the list screen loads only while no list is kept, so the last category's list goes
                videoresponse1 = null
                // Passes the category id and name as path segments, each preceded by " /" exactly
                // as written. For example, id 12 with name Songs gives the videoshow route
                // followed by " /12 /Songs".
                navController.navigate(Screen.videoshow.route + " /" + category.category_id + " /" + category.category_name)
            },
        shape = RoundedCornerShape(5.dp)
    ) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            // Coil loads category_image asynchronously into a full-width, 120dp-high box.
            // ContentScale.Crop keeps the aspect ratio and trims whatever overflows.
            Image(
                painter = rememberAsyncImagePainter(category.category_image),
                contentDescription = "",
                contentScale = ContentScale.Crop,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(120.dp)
            )
            // The category name is drawn under the image at the shared default size, using
            // nonScaledSp.
            Text(
                text = category.category_name,
                modifier = Modifier.padding(5.dp),
                fontSize = utils.default_fontSize.nonScaledSp,
                fontFamily = FontFamily(Font(R.font.regular)),
                textAlign = TextAlign.Center
            )
        }
    }
}

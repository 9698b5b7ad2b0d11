/*
 * Shows a grid of wallpaper categories and loads them the first time the screen is composed. When
 * the main view model holds no categories, a one-shot effect either fetches them with the stored
 * "wallcatid" or first calls the app-info endpoint. That endpoint saves several app ids and audio
 * settings to shared preferences and then starts the same category fetch. Both network paths share
 * one MutableState loader: it is set true before the category request and cleared in that
 * request's handled outcomes, and the content screen reads it to show a spinner. Column count,
 * padding and spacing depend on the app theme, device type and orientation.
 */
package com.velrovan.rsvbible.view.wallpaper

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavHostController
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.commonUI.NoInternetOfflineComponent
import com.velrovan.rsvbible.commonUI.ScreenOreientation
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.mainviewmodel
import com.velrovan.rsvbible.model.imagecatData
import com.velrovan.rsvbible.model.imagecatapp
import com.velrovan.rsvbible.navigation.audiobible
import com.velrovan.rsvbible.navigation.navigateBack
import com.velrovan.rsvbible.navigation.navigationScreen.WallpaperCategoryScreenThemeEight
import com.velrovan.rsvbible.navigation.navigationScreen.WallpaperContentScreen
import com.velrovan.rsvbible.navigation.navigationScreen.WallpaperNoDataFound
import com.velrovan.rsvbible.navigation.navigationScreen.WallpaperScreenBackArrow
import com.velrovan.rsvbible.navigation.navigationScreen.WallpaperScreenFavouriteIcon
import com.velrovan.rsvbible.navigation.navigationScreen.WallpaperScreenTopAppBar
import com.velrovan.rsvbible.navigation.navigationScreen.OtherThemeCategoryView
import com.velrovan.rsvbible.view.checkForInternet
import com.velrovan.rsvbible.view.utils
import com.velrovan.rsvbible.viewModel.Apiviewmodel_viewmodel.audiobible_viewmodel
import com.velrovan.rsvbible.viewModel.Apiviewmodel_viewmodel.wallpapercategoryApiviewmodel
import java.net.SocketTimeoutException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Process-wide flag that check_API_INFOWallpaper sets to true as soon as it starts. From then on
 * the composable takes the category-fetch branch and does not ask for app info again. No code in
 * this document resets it.
 */
var wallcat = false

@Composable
fun wallpapercategory(navController: NavHostController,mainActivity: MainActivity) {
    // The fetched categories are read from wallpapercategorydatas on this view model. The load
    // branch below is entered only while that list is null or empty.
    var mainActivityviewModel: mainviewmodel = hiltViewModel()

    // Stays false until the category branch sets it to true. Every handled outcome of the category
    // request sets it back to false.
    val wallpaperLoader = remember { mutableStateOf(false) }
    // Scoped to the activity rather than this destination, so every screen that asks the activity
    // for it shares one instance.
    var wallpapercategotyViewmodel_obj =
        ViewModelProvider(mainActivity).get(wallpapercategoryApiviewmodel::class.java)
    val configuration = LocalConfiguration.current

    // The dark-mode flag is read from shared preferences on every composition. It picks the status
    // bar and background colours below.
    var isDark : Boolean = utils.sharedHelper.getBoolean(mainActivity, utils.dark)

    val screenWidth = configuration.screenWidthDp
    var number_grid = 3
    // Always one third of the screen width, even when the grid drops to 2 columns. For example,
    // 360dp wide gives itemWidth 120 and imageSize 112.
    val itemWidth = screenWidth / 3

    // Load the categories once; without a stored wallpaper app id the app info is fetched first
    if (mainActivityviewModel.wallpapercategorydatas == null || mainActivityviewModel.wallpapercategorydatas!!.isEmpty()) {
        // The constant key makes the effect run once for each time this branch enters composition,
        // not on every recomposition.
        LaunchedEffect(true) {
            // Takes the direct path when a wallpaper id is already stored, or when the app-info
            // call has already been started in this process.
            if (utils.sharedHelper.getString(mainActivity, "wallcatid")
                    .isNullOrEmpty() == false || wallcat
            ) {
                wallpaperLoader.value = true
                wallpapercategorydetails(
                    mainActivity,
                    utils.sharedHelper.getString(mainActivity, "wallcatid")!!,
                    wallpaperLoader,
                    wallpapercategotyViewmodel_obj
                    , WallpaperCategoryLambda1(mainActivityviewModel))
            } else {
                // No id is stored yet, so the app-info request runs first and chains into the
                // category request when it succeeds.
                check_API_INFOWallpaper(
                    mainActivity, wallpapercategotyViewmodel_obj,
                    wallpaperLoader
                , WallpaperCategoryLambda2(mainActivityviewModel))
            }
        }
    }

    // Checked once when first composed. The offline component's retry callback re-checks it and
    // writes the result back.
    val network_status = remember { mutableStateOf(checkForInternet(mainActivity)) }

    // Black in dark mode; otherwise the theme colour string stored in preferences is parsed as a
    // hex colour.
    val statusbar_color = Color(
        android.graphics.Color.parseColor(
            if (isDark) "#000000" else utils.sharedHelper.getString(mainActivity, utils.theme)
        )
    )

    Column(modifier = Modifier
        .fillMaxSize()
        .background(color = if (isDark) Color(android.graphics.Color.parseColor("#454545")) else Color(android.graphics.Color.parseColor("#f6f6f6")))) {

        // The three slot lambdas fill the bar with a back arrow, the title and a favourites icon
        // that navigates through WallpaperCategoryMyLibLambda.
        WallpaperScreenTopAppBar(
            statusbar_color,
            { modifier ->
                WallpaperScreenBackArrow(
                    modifier,
                    { navController.navigateBack() },
                    Color.White
                )
            },
            { modifier ->
                Text(
                    text = mainActivity.resources.getString(R.string.wallpapers) + " ",
                    modifier = modifier,
                    color = Color.White,
                    fontSize = utils.fontsizefortoppar.nonScaledSp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = FontFamily(Font(R.font.regular))
                )
            },
            { modifier ->
                WallpaperScreenFavouriteIcon(
                    modifier,
                    WallpaperCategoryMyLibLambda(navController),
                    Color(android.graphics.Color.parseColor("#fb3958"))
                )
            }
        )

        val isLandscape = ScreenOreientation(mainActivity)
        // Tablets get 23 of padding and 15 of spacing; phones get 8 and 10.
        val padding = if (utils.isTabDevice(mainActivity)) 23 else 8
        utils.isTabDevice(mainActivity)
        val imageSize = itemWidth - 8
        val spacing = if (utils.isTabDevice(mainActivity)) 15 else 10
        // Theme eight decides the column count by device type, the other themes by orientation
        if (if (utils.APPTHEME == 8) !utils.isTabDevice(mainActivity) else !isLandscape) {
            number_grid = 2
        }

        // Holds the id of the first tapped category. While it is non-empty, later theme-eight taps
        // are ignored, so rapid taps cannot push the destination twice.
        var wallpagerCategoryOneTimeClick by remember { mutableStateOf("") }

        // Receives the network flag, the offline, loading and empty-state slots, the loader flag,
        // a per-item renderer, spacing, column count and the category list, in that order.
        WallpaperContentScreen(
            network_status.value,
            {
                NoInternetOfflineComponent(
                    { network_status.value = checkForInternet(mainActivity) },
                    isDark,
                    if (isDark) Color(0xFF454545) else Color.White
                )
            },
            { CircularProgressIndicator() },
            wallpaperLoader.value,
            { WallpaperNoDataFound(isDark) },
            { theme: Int, item: imagecatData ->
                if (theme == 8) {
                    WallpaperCategoryScreenThemeEight(
                        wallpagerCategoryOneTimeClick,
                        {
                            // Only the first tap passes. It records the id before navigating, so a
                            // second tap during navigation finds the string non-empty.
                            if (wallpagerCategoryOneTimeClick.isEmpty()) {
                                wallpagerCategoryOneTimeClick = item.category_id
                                WallpaperCategoryNavigateLambda(navController, item)()
                            }
                        },
                        padding,
                        imageSize,
                        item
                    )
                } else {
                    // Non-theme-eight views navigate on every tap, with no one-time guard.
                    OtherThemeCategoryView(item, WallpaperCategoryNavigateLambda(navController, item))
                }
            },
            spacing,
            number_grid,
            mainActivityviewModel.wallpapercategorydatas
        )

        // Makes the system back gesture do the same as the top bar arrow.
        BackHandler {
            navController.navigateBack()
        }
    }
}

var oneTimeApiCall = 0

/**
 * Starts an asynchronous Retrofit request for the categories of appid and returns at once. The
 * onResponce callback receives the list only when the HTTP call succeeds, the body's data is
 * non-empty and result is "1". When appid is null or empty, no request is made and the loader is
 * left unchanged.
 */
fun wallpapercategorydetails(
    mainActivity: MainActivity,
    appid: String,
    loader: MutableState<Boolean>,
    wallpapercategotyViewmodel_obj: wallpapercategoryApiviewmodel,
    onResponce: (List<imagecatData>) -> Unit
) {
    if (appid.isNullOrEmpty() == false) {
        wallpapercategotyViewmodel_obj.getWallpaperCategorys(appid)
            .enqueue(object : Callback<imagecatapp> {
                override fun onResponse(
                    call: Call<imagecatapp>,
                    response: Response<imagecatapp>
                ) {
                    try {
                        // A non-successful HTTP status clears the loader and returns.
                        if (!response.isSuccessful) {
                            loader.value = false
                            return
                        }else {
                            // For example, a successful response with result "0", or with an empty
                            // data list, skips onResponce. It only clears the loader, so the
                            // stored category list stays empty.
                            val getDetails = response.body()?.data
                            if (getDetails.isNullOrEmpty()==false
                                && response.body()!!.result == "1"
                            ) {
                                onResponce(getDetails)
                            }
//                 hide Progress bar
                            loader.value = false

                        }
                    } catch (e: SocketTimeoutException) {
                        e.printStackTrace()
                        loader.value = false

                    }
                    catch (e: java.net.SocketException) {
                        e.printStackTrace()
                        loader.value = false

                    }
                    catch (e: Exception) {
                        e.printStackTrace()
                        loader.value = false

                    }
                }

                // Called on network or conversion failure. The loader is cleared so the spinner
                // does not stay on screen.
                override fun onFailure(call: Call<imagecatapp>, t: Throwable) {
                    try {
//                 hide Progress bar
                        loader.value = false
                        t.printStackTrace()
                    } catch (e: SocketTimeoutException) {
                        e.printStackTrace()
                        loader.value = false

                    }
                    catch (e: java.net.SocketException) {
                        e.printStackTrace()
                        loader.value = false

                    }
                    catch (e: Exception) {
                        e.printStackTrace()
                        loader.value = false

                    }

                }
            })
    }
}

/**
 * Sets wallcat first, then requests app info for this package. When the body's result is "1", it
 * saves the content ids, audio-bible settings, push id and native-ad flag to shared preferences,
 * then fetches the categories with the newly saved wallpaper id. The caller's loader and
 * onResponce are passed straight through to that second request.
 */
fun check_API_INFOWallpaper(
    mainActivity: MainActivity,
    image_category:wallpapercategoryApiviewmodel,
    wallpaperLoader: MutableState<Boolean>,
    onResponce: (List<imagecatData>) -> Unit) {
    wallcat = true
    // Activity-scoped like the category view model, so the instance is shared with other screens
    // using the same provider.
    var api_info = ViewModelProvider(mainActivity).get(audiobible_viewmodel::class.java)

    // Only the package name is filled in; the other two arguments and responcetype are empty
    // strings.
    api_info.audiobible_viewmodel("","","com.velrovan.rsvbible",
        responcetype = "").enqueue(
            object : Callback<audiobible> {
                override fun onResponse(call: Call<audiobible>, response: Response<audiobible>) {
                    if (!response.isSuccessful) {
                        return
                    }else {
                        if (response!!.body()!!.result == "1") {

                            // The five app ids are saved under fixed keys. This screen later reads
                            // only "wallcatid".
                            utils.sharedHelper.putString(mainActivity, "imagecatid",response.body()!!.data.image_app_id)
                            utils.sharedHelper.putString(mainActivity, "textcatid",response.body()!!.data.quote_app_id)
                            utils.sharedHelper.putString(mainActivity, "videocatid",response.body()!!.data.video_app_id)
                            utils.sharedHelper.putString(mainActivity, "wallcatid",response.body()!!.data.wallpaper_cat_id)
                            utils.sharedHelper.putString(mainActivity, "verseditid",response.body()!!.data.verse_editor_app_id)


                            var audio_bible_baseurl = ""
                            var audio_bible_base_path_type = ""

                            var audio_bible_is_audio_enable = ""
                            var audio_bible_is_texttospeech_enable = ""
                            var audio_bible_texttospeech_language_code = ""
                            var audio_bible_is_nativeads_enable = ""

                            // The audio settings are copied from the nested bible_audio_info
                            // object. The native-ad flag comes from the top level of data.
                            audio_bible_baseurl = response.body()!!.data.bible_audio_info.audio_basepath
                            audio_bible_base_path_type = response.body()!!.data.bible_audio_info.audio_basepath_type
                            audio_bible_is_audio_enable =  response.body()!!.data.bible_audio_info.is_show_mp3_audio
                            audio_bible_is_texttospeech_enable = response.body()!!.data.bible_audio_info.is_text_to_speech_available_android
                            audio_bible_texttospeech_language_code = response.body()!!.data.bible_audio_info.text_to_speech_language_code_android
                            audio_bible_is_nativeads_enable = response.body()!!.data.show_native_ads_row

                            //audio-bible
                            utils.sharedHelper.putString(mainActivity, utils.audio_bible_baseurl ,audio_bible_baseurl )
                            utils.sharedHelper.putString(mainActivity, utils.audio_bible_basepath_type,audio_bible_base_path_type)
                            utils.sharedHelper.putString(mainActivity, utils.audiobibleisenable, audio_bible_is_audio_enable)
                            // The push app id is written straight from the response without an
                            // intermediate variable.
                            utils.sharedHelper.putString(mainActivity, utils.PUSH_APP_ID, response.body()!!.data.push_appid )
                            utils.sharedHelper.putString(mainActivity, utils.texttospeechisenable,  audio_bible_is_texttospeech_enable)
                            utils.sharedHelper.putString(mainActivity, utils.texttospeechlanguagecode,  audio_bible_texttospeech_language_code)
                            utils.sharedHelper.putString(mainActivity, utils.nativeadrow,  audio_bible_is_nativeads_enable)


                            // Reads the id back from preferences just after writing it, then
                            // chains into the category request with the same loader and callback.
                            wallpapercategorydetails(mainActivity, utils.sharedHelper.getString(mainActivity, "wallcatid")!!,
                                wallpaperLoader,image_category,onResponce)
                        }
                    }
                }
                override fun onFailure(call: Call<audiobible>, t: Throwable) {
                }
            }
        )


}

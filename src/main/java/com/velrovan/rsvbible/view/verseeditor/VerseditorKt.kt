/*
 * Builds the verse editor screen, where a grid of images loaded from a category API lets a gallery
 * pick or a downloaded image reach the image editor. verseimage checks connectivity once. On its
 * first online composition it starts either check_verse, which stores configuration ids in shared
 * preferences and then chains into APICall, or APICall directly when the verse editor id is
 * already stored. APICall refills the module-level verseeditorvalue list and clears the spinner
 * flag, and that state change recomposes the grid. The gallery launcher and walldownbitmapshare1
 * both put the chosen bitmap into utils.imageEditerbitmap before navigating to the image editor
 * route, because the route itself carries only the index and verse arguments.
 */
package com.velrovan.rsvbible.view.verseeditor

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageDecoder
import android.net.Uri
import android.os.Build
import android.provider.MediaStore

import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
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
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.core.app.ActivityCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.NavHostController

import com.velrovan.rsvbible.Entity.ApiEntity.audiobible.BibleAudioInfo
import com.velrovan.rsvbible.Entity.ApiEntity.audiobible.Data
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.commonUI.ScreenOreientation
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.model.imagecatergories
import com.velrovan.rsvbible.model.imagecatergoriesData
import com.velrovan.rsvbible.navigation.Screen
import com.velrovan.rsvbible.navigation.audiobible
import com.velrovan.rsvbible.navigation.navigateBack
import com.velrovan.rsvbible.ui.theme.fer
import com.velrovan.rsvbible.view.checkForInternet
import com.velrovan.rsvbible.view.onboardingLoader
import com.velrovan.rsvbible.view.utils
import com.velrovan.rsvbible.view.utils.Companion.APPTHEME
import com.velrovan.rsvbible.view.utils.Companion.APPTYPE
import com.velrovan.rsvbible.view.utils.Companion.PUSH_APP_ID
import com.velrovan.rsvbible.view.utils.Companion.audio_bible_basepath_type
import com.velrovan.rsvbible.view.utils.Companion.audio_bible_baseurl
import com.velrovan.rsvbible.view.utils.Companion.audiobibleisenable
import com.velrovan.rsvbible.view.utils.Companion.dark
import com.velrovan.rsvbible.view.utils.Companion.default_fontSize
import com.velrovan.rsvbible.view.utils.Companion.fontsizefortoppar
import com.velrovan.rsvbible.view.utils.Companion.heightforimage
import com.velrovan.rsvbible.view.utils.Companion.iconfortopbar
import com.velrovan.rsvbible.view.utils.Companion.nativeadrow
import com.velrovan.rsvbible.view.utils.Companion.sharedHelper
import com.velrovan.rsvbible.view.utils.Companion.texttospeechisenable
import com.velrovan.rsvbible.view.utils.Companion.texttospeechlanguagecode
import com.velrovan.rsvbible.view.utils.Companion.theme
import com.velrovan.rsvbible.viewModel.Apiviewmodel_viewmodel.audiobible_viewmodel
import com.velrovan.rsvbible.viewModel.Apiviewmodel_viewmodel.wallpapercategoryApiviewmodel

import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.URL
import java.util.concurrent.atomic.AtomicReference

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import retrofit2.Call

/**
 * Cell size values that every composition of verseimage reassigns: 100 by 250 on devices
 * utils.TabDevice reports as tablets, and 100 by 150 otherwise. Because they are module-level, any
 * reader sees the values from the last composition.
 */
var selectedwidth =0
var selectedheight =0
/**
 * Images for the grid, kept at module level so a later visit can reuse them; APICall clears and
 * refills it. It is a plain list, not Compose state, so the grid shows new contents only when
 * something else recomposes it, such as apiloadervalue turning false.
 */
var verseeditorvalue = ArrayList<imagecatergoriesData>()
/**
 * Set to 1 after the first fetch so that later compositions and later visits reuse
 * verseeditorvalue instead of calling the API again; reset to 0 when the screen is left with
 * nothing loaded.
 */
var apicallonetime = 0
/**
 * On Android 13 (TIRAMISU) and above this checks READ_MEDIA_IMAGES; below that it checks
 * WRITE_EXTERNAL_STORAGE. It then shows the caller's rationale UI through customeAlert, reports a
 * grant through permissionAllowed, or asks the system with request code 100. The answer to that
 * system request arrives through the activity's permission callback, not through either lambda.
 */
fun  storagePermissionAsk(mainActivity: MainActivity,customeAlert : ()->Unit, permissionAllowed : ()->Unit) {

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        if ((ActivityCompat.checkSelfPermission(mainActivity as Context,
                Manifest.permission.READ_MEDIA_IMAGES)
                    == PackageManager.PERMISSION_DENIED)) {
            // A pending rationale means the user refused before, so the caller's own dialog is
            // shown instead of the system prompt.
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    mainActivity as Activity,
                    Manifest.permission.READ_MEDIA_IMAGES)) {
                customeAlert()
            } else if (ActivityCompat.checkSelfPermission(
                    mainActivity as Context,
                    Manifest.permission.READ_MEDIA_IMAGES)
                == PackageManager.PERMISSION_GRANTED)
            {
                permissionAllowed()
            } else {
                // Denied with no rationale pending, so the system permission dialog is requested
                // for the media permission alone.
                ActivityCompat.requestPermissions(
                    mainActivity as Activity, arrayOf(Manifest.permission.READ_MEDIA_IMAGES), 100)
            }
        } else if (ActivityCompat.checkSelfPermission(mainActivity as Context, Manifest.permission.READ_MEDIA_IMAGES)
                   == PackageManager.PERMISSION_GRANTED) {
            permissionAllowed()
        } else {
            ActivityCompat.requestPermissions(
                mainActivity as Activity, arrayOf(Manifest.permission.READ_MEDIA_IMAGES), 100)
        }
    } else {
        // Makes the same three-way decision as the branch above, against WRITE_EXTERNAL_STORAGE
        // for releases before Android 13.
        if ((ActivityCompat.checkSelfPermission(
                mainActivity as Context, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_DENIED))
        {
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    mainActivity as Activity,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE))
            {
                customeAlert()
            }
            else if (ActivityCompat.checkSelfPermission(
                    mainActivity as Context, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED) {
                permissionAllowed()
            }
            else
            {
                ActivityCompat.requestPermissions(
                    mainActivity as Activity,
                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 100)
            }
        }
        else if (ActivityCompat.checkSelfPermission(mainActivity as Context, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                   == PackageManager.PERMISSION_GRANTED) {
            permissionAllowed()
        }
        else
        {
          ActivityCompat.requestPermissions(
                mainActivity as Activity, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 100)
        }
    }
}
/**
 * Composes the verse editor for the verse given by indextext, booknum and chapternum, which are
 * only forwarded into the image editor route. With no connection it shows a retry view. Online, it
 * starts the one-time fetch, shows a spinner until the fetch ends, then shows a grid with one more
 * cell than there are loaded images, plus the bottom sheet and permission dialog.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun verseimage( mainActivity: MainActivity,  navController: NavHostController,  indextext:String?, booknum : String?, chapternum:String?) {
    // Used only to choose the grid column count: 4 when true, 3 when false.
    val isDark = ScreenOreientation(mainActivity)
    // Drives SimpleAlertDialog; the grid cells receive it and can raise it.
    val customePermission = remember { mutableStateOf(false) }
    // Top bar color: a fixed color when dark mode is stored, the saved theme color string when one
    // exists, and otherwise a default chosen by the APPTYPE and APPTHEME constants. parseColor
    // throws IllegalArgumentException on a stored string it cannot parse.
    val statuebarColor  = if(sharedHelper.getBoolean(mainActivity,dark)) {
        android.graphics.Color.parseColor("#000000")
    }
    else {
        if (sharedHelper.getString(mainActivity,theme).isNullOrEmpty()) {
            if (APPTYPE == 1) {
                if (APPTHEME == 5) {
                    android.graphics.Color.parseColor("#043153")
                }
                else {
                    android.graphics.Color.parseColor("#3e54af")
                }
            }
            else {
                android.graphics.Color.parseColor("#009000")
            }
        }
        else android.graphics.Color.parseColor(sharedHelper.getString(mainActivity,theme))
    }
    // skipHalfExpanded keeps the sheet from resting half open. The same state object is shared by
    // the grid cells, ShareBottomSheetv and the back handler.
    val shareBottomSheet = androidx.compose.material.rememberModalBottomSheetState(initialValue = ModalBottomSheetValue.Hidden, skipHalfExpanded = true)
    var imageUri by remember { mutableStateOf<Uri?>(null) }
    // Position of the chosen grid cell. The cells, the sheet and the image editor route all read
    // this same state.
    val index = remember { mutableStateOf(0) }
    if(utils.TabDevice(mainActivity)){
        selectedwidth =100
        selectedheight =250
    }
    else{
        selectedwidth =100
        selectedheight =150
    }
    // Connectivity is read only on first composition. After that only the Retry button updates it,
    // so losing the network later does not bring the retry view back.
    val apiloader = remember {  mutableStateOf(checkForInternet(mainActivity))}
    // Spinner flag. It is set true just before a fetch, and check_verse or APICall clears it
    // whatever the outcome.
    val apiloadervalue = remember {  mutableStateOf(false)}
    val coroutineScope = rememberCoroutineScope()
    if (!apiloader.value) {
        // Offline view: a top bar and a centred message with a Retry button. No request starts in
        // this branch.
        Column {
            TopAppBar(modifier = Modifier.height(70.dp),
                title = {
                    Box(modifier = Modifier.fillMaxSize()) {
                        Icon(
                            Icons.Default.KeyboardArrowLeft,
                            "",
                            modifier = Modifier
                                .size(iconfortopbar.dp)
                                .align(Alignment.CenterStart)
                                .clickable(onClick = VerseditorVerseimageClosure1x1x1x1(navController)),
                            tint = Color.White
                        )
                        Text( //.................. TITLE CENTER ................ //
                            stringResource(R.string.label_verse_editor),
                            modifier = Modifier.align(Alignment.Center),
                            color = Color.White,
                            fontSize = fontsizefortoppar.nonScaledSp,
                            fontWeight = FontWeight.Bold,
                            fontFamily = FontFamily(Font(R.font.regular))
                        )
                    }
                },
                backgroundColor = Color(statuebarColor)
            )
            Column(
                modifier = Modifier
                    .fillMaxSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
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
                    Spacer(
                        modifier = Modifier.padding(10.dp)
                    )
                    Text(
                        text = stringResource(R.string.no_internet_desc),
                        modifier = Modifier
                            .fillMaxWidth()
                            .align(Alignment.Center),
                        fontSize = default_fontSize.nonScaledSp,
                        fontFamily = FontFamily(Font(R.font.regular)),
                        textAlign = TextAlign.Center
                    )
                    // Retry re-reads connectivity. When that returns true, the state change
                    // recomposes into the online branch, which starts the fetch.
                    OutlinedButton(
                        onClick = {
                            apiloader.value = checkForInternet(mainActivity)
                        },
                        modifier = Modifier.align(Alignment.BottomCenter),
                        shape = RoundedCornerShape(20.dp),
                        border = BorderStroke(2.dp, fer),
                    )
                    {
                        Row() {
                            Icon(
                                painter = painterResource(id = R.drawable.refresh),
                                contentDescription = "",
                                modifier = Modifier.padding(end = 4.dp),
                                tint = fer
                            )
                            Text(
                                text = mainActivity.resources.getString(R.string.feedbace_Retry),
                                fontFamily = FontFamily(Font(R.font.regular)),
                                fontSize = default_fontSize.nonScaledSp, color = fer
                            )
                        }
                    }
                }
            }
        }
    }
    else {
        // This runs in the composition body, so without the module-level guard every recomposition
        // would start another request. For example, a first visit with no stored verseditid goes
        // through check_verse, which saves the id and chains into APICall. A later visit after the
        // list was emptied and the guard reset goes straight to APICall.
        if (apicallonetime == 0) {
            if (sharedHelper.getString(mainActivity, "verseditid").isNullOrEmpty()) {
                apiloadervalue.value= true
                check_verse(mainActivity,apiloadervalue)
            } else {
                apiloadervalue.value= true
                // The !! holds because this branch is reached only when the stored id is neither
                // null nor empty.
                APICall(mainActivity,sharedHelper.getString(mainActivity, "verseditid")!!,apiloadervalue)
            }
            apicallonetime = 1
        }
        // Leaving the screen with nothing loaded lets the next visit fetch again.
        DisposableEffect(Unit) {
            onDispose { if (verseeditorvalue.isEmpty()) apicallonetime = 0 }
        }
            // The picked content arrives as a Uri. The decoded bitmap is passed on through
            // utils.imageEditerbitmap, because the route carries only strings.
            val launcher =
                rememberLauncherForActivityResult(contract = ActivityResultContracts.GetContent(),
                    onResult = {
                        imageUri = it
                        try {
                            // A cancelled pick gives a null Uri, so nothing is decoded and the
                            // editor is not opened.
                            imageUri?.let {
                                // API levels below 32 decode with
                                // MediaStore.Images.Media.getBitmap and later ones with
                                // ImageDecoder; either way the result goes into
                                // utils.imageEditerbitmap.
                                if (Build.VERSION.SDK_INT < 32) {
                                    MediaStore.Images.Media.getBitmap(mainActivity.contentResolver, it)
                                } else {
                                    val source = ImageDecoder.createSource(mainActivity.contentResolver, it)
                                    ImageDecoder.decodeBitmap(source)
                                }.also { bitmap ->
                                    utils.imageEditerbitmap = bitmap
                                }
                            }
                            // The route joins its parts with " /". For index 2, indextext "7",
                            // booknum "1" and chapternum "3", it is the Imageeditor route followed
                            // by " /2 /7 /1 /3". A null argument becomes the text null.
                            if (imageUri != null) navController.navigate(Screen.Imageeditor.route + " /" + index.value.toString() + " /" + indextext + " /" + booknum + " /" + chapternum)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    })
                Column(
                    modifier = Modifier
                        .fillMaxSize(), horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.Top
                ) {
                    TopAppBar(modifier = Modifier.height(70.dp),
                        title = {
                            Box(modifier = Modifier.fillMaxSize()) {
                                Icon(
                                    Icons.Default.KeyboardArrowLeft,
                                    "",
                                    modifier = Modifier
                                        .size(iconfortopbar.dp)
                                        .align(Alignment.CenterStart)
                                        .clickable(onClick = VerseditorVerseimageClosure2x1x1x1(navController)),
                                    tint = Color.White
                                )
                                Text( //.................. TITLE CENTER ................ //
                                    stringResource(R.string.label_verse_editor),
                                    modifier = Modifier.align(Alignment.Center),
                                    color = Color.White,
                                    fontSize = fontsizefortoppar.nonScaledSp,
                                    fontWeight = FontWeight.Bold,
                                    fontFamily = FontFamily(Font(R.font.regular))
                                )
                            }
                        }, backgroundColor = Color(statuebarColor)
                    )
                    // While a fetch runs only the spinner shows. The flag turning false is also
                    // what recomposes this branch so the grid reads the filled list.
                    if (apiloadervalue.value) {
                    Column(
                        modifier = Modifier.fillMaxSize(),
                        horizontalAlignment = Alignment.CenterHorizontally,
                        verticalArrangement = Arrangement.Center
                    ){
                        CircularProgressIndicator()
                    }
                    } else {
                    LazyVerticalGrid(
                        columns = GridCells.Fixed(if (isDark) 4 else 3),
                        modifier = Modifier
                            .padding(5.dp)
                    ) {
                        // The grid has one cell more than there are loaded images, so 12 images
                        // give cells 0 to 12. The closure builds each cell from the launcher, the
                        // shared index, the permission flag and the sheet state.
                        items(
                            count = verseeditorvalue.size + 1,
                            itemContent = { i -> VerseditorVerseimageClosure2x3x1(mainActivity, customePermission, launcher, index, coroutineScope, shareBottomSheet)(this, i) }
                        )
                    }
                }
            }

        // The sheet is composed only in the online branch. It shares index and the sheet state
        // with the grid cells.
        ShareBottomSheetv(shareBottomSheet,mainActivity,index,navController,indextext,booknum,chapternum,statuebarColor)
    }
    // The dialog is composed in both branches and shows according to customePermission.
    SimpleAlertDialog(mainActivity = mainActivity , customePermission)
    // While the sheet is visible, back runs the sheet closure. Only when the sheet is hidden does
    // back leave the screen.
    BackHandler {
        if (shareBottomSheet.isVisible) {
            coroutineScope.launch(block = VerseditorVerseimageClosure3x1(shareBottomSheet))
        } else {
            navController.navigateBack()
        }
    }
}

/**
 * Fetches the app configuration and stores its category ids and its audio, text-to-speech, push
 * and ad-row settings in shared preferences. On success it chains into APICall with the stored
 * verse editor id. apiloader stays true across both requests and is cleared by whichever call ends
 * the chain.
 */
fun check_verse(mainActivity: MainActivity,apiloader: MutableState<Boolean>) {
    // The ViewModel comes from the activity's store, so any screen that asks the activity for this
    // class gets the same instance.
    val viewModel = ViewModelProvider((mainActivity) as ViewModelStoreOwner).get(audiobible_viewmodel::class.java)
    viewModel.audiobible_viewmodel("", "", "com.velrovan.rsvbible", "", "", "").enqueue(object :
        retrofit2.Callback<audiobible?> {
        override fun onResponse(call: retrofit2.Call<audiobible?>, response: retrofit2.Response<audiobible?>) {
            // An unsuccessful HTTP response clears apiloader and returns.
            if (!response.isSuccessful) {
                apiloader.value = false
                return
            }
            // A result of "1" means success. Any other value clears the spinner and stores
            // nothing.
            if (response.body()!!.result.equals("1")) {
                sharedHelper.putString(mainActivity, "imagecatid", response.body()!!.data.image_app_id)
                sharedHelper.putString(mainActivity, "textcatid", response.body()!!.data.quote_app_id)
                sharedHelper.putString(mainActivity, "videocatid", response.body()!!.data.video_app_id)
                sharedHelper.putString(mainActivity, "wallcatid", response.body()!!.data.wallpaper_cat_id)
                // verseimage checks this id on later visits to decide whether to skip this
                // request.
                sharedHelper.putString(mainActivity, "verseditid", response.body()!!.data.verse_editor_app_id)
                val bible_audio_info: BibleAudioInfo = response.body()!!.data.bible_audio_info
                val data: Data = response.body()!!.data
                sharedHelper.putString(mainActivity, audio_bible_baseurl, bible_audio_info.audio_basepath)
                sharedHelper.putString(mainActivity, audio_bible_basepath_type, bible_audio_info.audio_basepath_type)
                sharedHelper.putString(mainActivity, audiobibleisenable, bible_audio_info.is_show_mp3_audio)
                sharedHelper.putString(mainActivity, PUSH_APP_ID, data.push_appid)
                sharedHelper.putString(mainActivity, texttospeechisenable, bible_audio_info.is_text_to_speech_available_android)
                sharedHelper.putString(mainActivity, texttospeechlanguagecode, bible_audio_info.text_to_speech_language_code_android)
                sharedHelper.putString(mainActivity, nativeadrow, data.show_native_ads_row)
                // The id is read back from preferences rather than from the body. The spinner flag
                // is passed on, so the spinner stays up until the list request finishes.
                APICall(mainActivity,sharedHelper.getString(mainActivity, "verseditid")!!,apiloader)
            } else {
                apiloader.value = false
            }
        }
        // Failures only stop the spinner.
        override fun onFailure(call: Call<audiobible?>, t: Throwable) { apiloader.value = false }
    })
}
/**
 * Loads the image list for categoryId into verseeditorvalue. It clears apiloadervalue when the
 * request ends, whether the request succeeded, failed or threw inside the callback.
 */
fun APICall(mainActivity: MainActivity,categoryId: String,apiloadervalue: MutableState<Boolean>) {
    // The list is cleared before the request, so a repeat call replaces entries instead of
    // appending them, and the list stays empty while the request is pending.
    verseeditorvalue.clear()
    val viewModel = ViewModelProvider((mainActivity) as ViewModelStoreOwner).get(wallpapercategoryApiviewmodel::class.java)
    viewModel.verseeditorApicall(categoryId).enqueue(object : retrofit2.Callback<imagecatergories?> {
        override fun onResponse(call: retrofit2.Call<imagecatergories?>, response: retrofit2.Response<imagecatergories?>) {
            try {
                if (!response.isSuccessful) {
                    apiloadervalue.value =false
                    return
                }
                // A null body adds nothing and leaves the list empty, so the grid shows only its
                // extra cell.
                response.body()?.let { imagecatergories ->
                    verseeditorvalue.addAll(imagecatergories.data)
                }
            } catch (e: SocketTimeoutException) {
                e.printStackTrace()
            } catch (e: SocketException) {
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Reached after any caught exception too, so the spinner is cleared whatever the body
            // held. An unsuccessful response clears it before returning earlier.
            apiloadervalue.value =false
        }
        // On a network failure the list stays empty from the clear above, and the spinner stops.
        override fun onFailure(call: Call<imagecatergories?>, t: Throwable) {
            apiloadervalue.value =false
            try { t.printStackTrace() }
            catch (e: SocketTimeoutException) { e.printStackTrace() }
            catch (e: SocketException) { e.printStackTrace() }
            catch (e: Exception) { e.printStackTrace() }
        }
    })
}
/**
 * Hosts the modal sheet that is shared with the grid. The sheet holds a card whose contents come
 * from a closure given the chosen index, a loader overlay and an Edit button whose closure
 * receives the loader flag. It composes nothing when index is past the last grid cell.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ShareBottomSheetv(ShareBottomSheet: ModalBottomSheetState,mainActivity: MainActivity,index:MutableState<Int>, navController: NavHostController,indextext:String?, booknum : String?, chapternum:String?,statuebarColor: Int) {
    // Wraps the current Context for the card closure; a new wrapper is made on each composition.
    val context = AtomicReference<Context?>(LocalContext.current)
    val imageUri = remember { mutableStateOf<Uri?>(null) }
    val bitmap = remember { mutableStateOf<Bitmap?>(null) }
    val coroutineScope = rememberCoroutineScope()
    // Runs again on every change of the sheet's settled value. When the sheet is heading for
    // half-expanded, the closure is launched with the sheet state.
    LaunchedEffect(ShareBottomSheet.currentValue) { if (ShareBottomSheet.targetValue == ModalBottomSheetValue.HalfExpanded) { coroutineScope.launch(block = VerseditorShareBottomSheetvClosure1x1(ShareBottomSheet)) } }
    // Grid cells run from 0 to the list size, so any index below size + 1 is in range. With 12
    // images, index 12 still composes the sheet and index 13 does not.
    if(index.value<(verseeditorvalue.size+1))  {
        // The layout's own content is empty, so everything visible is in sheetContent. There a
        // remembered flag is wrapped so that the button closure and onboardingLoader share the
        // same state object.
        ModalBottomSheetLayout(
            sheetContent = {
                Card(
                    modifier = Modifier
                        .padding(5.dp)
                        .fillMaxWidth()
                        .height(heightforimage.dp),
                    content = { VerseditorShareBottomSheetvClosure2x1(index, imageUri, bitmap, context, navController, indextext, booknum, chapternum)() }
                )
                val loaderState = AtomicReference<MutableState<Boolean>?>(remember { mutableStateOf(false) })
                onboardingLoader(loaderState.get()!!,mainActivity)
                Button(
                    colors= ButtonDefaults.buttonColors(Color(statuebarColor)),
                    onClick = VerseditorShareBottomSheetvClosure2x2(mainActivity, index, loaderState, navController, indextext, booknum, chapternum, coroutineScope, ShareBottomSheet),
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(bottom = 10.dp)
                ) {
                    Text(
                        text = stringResource(id = R.string.label_edit),
                        fontFamily = FontFamily(Font(R.font.regular)),
                        fontSize = default_fontSize.nonScaledSp,
                        color = Color.White
                    )
                }
            },
            sheetState = ShareBottomSheet,
        ) {}
    }
}

// Downloads the image off the main thread, then opens it in the image editor.
@OptIn(ExperimentalMaterialApi::class)
fun walldownbitmapshare1(urls : String, navController: NavHostController,index:MutableState<Int>,indextext:String?, booknum : String?, chapternum:String?,coroutineScope: CoroutineScope,ShareBottomSheet: ModalBottomSheetState,circlealert:MutableState<Boolean>) {
    // This is assigned only when decoding succeeds. Callers read the result through
    // utils.imageEditerbitmap, not through this local.
    lateinit var bitmap1: Bitmap
    // The download runs in doInBackground, and its Boolean result reaches onPostExecute, which
    // does the UI work.
    object : utils.Companion.AsyncTaskCoroutine<Int?, Boolean>() {
        override fun onPreExecute() {
            super.onPreExecute()
        }
        /**
         * Returns true only when a bitmap was decoded and stored; each failure path returns false
         * so that no navigation follows.
         */
        override fun doInBackground(vararg params: Int?): Boolean {
            try {
                // A plain HttpURLConnection request with input enabled. getInputStream throws
                // IOException for an error status, and the catch below turns that into false.
                val connection: HttpURLConnection = URL(urls).openConnection() as HttpURLConnection
                connection.setDoInput(true)
                connection.connect()
                val input: InputStream = connection.getInputStream()
                // decodeStream gives null for data it cannot decode. That returns false before the
                // shared bitmap is touched, so any earlier image stays in place.
                bitmap1 = BitmapFactory.decodeStream(input) ?: return false
                utils.imageEditerbitmap = bitmap1
            } catch (e: IOException) {
                e.printStackTrace()
                return false
            }
            return true
        }
        /**
         * Runs on the main thread after the download: hides the loader, starts the sheet closure,
         * then opens the editor with the same route format as the gallery picker when the download
         * succeeded.
         */
        override fun onPostExecute(result: Boolean) {
            super.onPostExecute(result)
            circlealert .value=false
            coroutineScope.launch(block = VerseditorWalldownbitmapshare1OnPostExecuteClosure1x1(ShareBottomSheet))
            if (result) navController.navigate(Screen.Imageeditor.route+" /"+index.value.toString()+" /"+indextext+" /"+booknum+" /"+chapternum)
        }
    }.execute()
}

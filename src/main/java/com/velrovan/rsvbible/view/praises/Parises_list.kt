/*
 * Shows a list of praises fetched for a category, with an offline fallback, a spinner and an empty
 * message, plus a full-screen share dialog for a chosen item. ParisesList owns a loader flag and
 * hands ParisesListUI a setter and a composable slot that reads it. ParisesListUI picks colours
 * from stored settings and shows one of four states, based on the remembered connectivity flag,
 * isLoading and the view model's pariseslist. The list rows, fetch logic and dialog content are
 * built by closure functions that receive the shared state holders, such as ShareContent,
 * verseDetails and selectedIndex, so changes they make recompose this screen.
 * parisesListByCategoryId turns a Retrofit call into success and failure callbacks, and the last
 * composables are small visual helpers.
 */
package com.velrovan.rsvbible.view.praises

import android.graphics.Bitmap
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import com.velrovan.rsvbible.Entity.ApiEntity.parises.pariseslistbycategory.pariseslist
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.alerttoast
import com.velrovan.rsvbible.commonUI.NoInternetOfflineComponent
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.view.CustomShare
import com.velrovan.rsvbible.view.commonComponent.fullScreenLoader
import com.velrovan.rsvbible.view.customShare
import com.velrovan.rsvbible.view.bitmaptest
import com.velrovan.rsvbible.view.checkForInternet
import com.velrovan.rsvbible.view.contenttest
import com.velrovan.rsvbible.view.home.noRippleClickable
import com.velrovan.rsvbible.view.SimpleAlertDialog
import com.velrovan.rsvbible.view.utils
import com.velrovan.rsvbible.view.verseeditor.rememberScreenshotStates
import com.velrovan.rsvbible.viewModel.Apiviewmodel_viewmodel.parises_viewmodel
import com.velrovan.rsvbible.viewModel.BibleViewModel
import com.velrovan.rsvbible.viewModel.verse_viewModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response


/**
 * The loader flag is hoisted here: LoaderController writes it and onLoaderView reads it, so the
 * full-screen loader appears wherever ParisesListUI places onLoaderView, which is inside the share
 * dialog.
 */
@Composable
fun ParisesList(mainActivity: MainActivity, navController: NavHostController) {

    var ReadDataLoader by remember { mutableStateOf(false) }

    ParisesListUI(
        mainActivity = mainActivity,
        navController = navController,
        LoaderController = { ReadDataLoader = it },
        onLoaderView = {
            if (ReadDataLoader) {
                fullScreenLoader()
            }
        },
    )

}

/**
 * The four screen states are mutually exclusive, checked in this order: offline, loading, a
 * non-empty list, then the empty message.
 */
@Composable
fun ParisesListUI(
    mainActivity: MainActivity,
    navController: NavHostController,
    LoaderController: (Boolean) -> Unit,
    onLoaderView: @Composable () -> Unit,
) {
    // These two view models are scoped to the activity, so they are shared with other screens of
    // the same activity. parisesViewmodel comes from viewModel() and is scoped to the current
    // LocalViewModelStoreOwner instead.
    val verseViewmodel = ViewModelProvider(mainActivity)[verse_viewModel::class.java]

    val bibleViewModel = ViewModelProvider(mainActivity)[BibleViewModel::class.java]

    val parisesViewmodel: parises_viewmodel = viewModel()

    // These values are read from preferences on every recomposition, not remembered. parseColor
    // throws IllegalArgumentException if the stored theme string is not a colour format it
    // accepts.
    var themeColor = Color(
        android.graphics
            .Color.parseColor(utils.sharedHelper.getString(mainActivity, utils.theme))
    )
    val isDarkModeEnabled = utils.sharedHelper.getBoolean(mainActivity, utils.dark)

    // Dark mode replaces the stored theme colour with black for the top bar.
    if (isDarkModeEnabled)
        themeColor = Color(0xFF000000)
    val backgroundColor = if (isDarkModeEnabled) Color(0xFF454545) else Color.White
    val cardColor = if (isDarkModeEnabled) Color.Black else Color.White
    val textColor = if (isDarkModeEnabled) Color.White else Color.Black

    val verseDetails = remember { mutableStateOf(false) }

    val ShareContent = remember {
        mutableStateOf(
            ShareContentProvide()
        )
    }

    val isTab = utils.isTabDevice(mainActivity)

    // The size uses nonScaledSp, so it is 18 on phones and 21 on tablets.
    val mysize = if (!isTab) 18.nonScaledSp else 21.nonScaledSp

    // Connectivity is checked once and remembered. It only changes when the offline component's
    // retry closure, which receives this state, writes to it.
    val checkForInternetConnection = remember {
        mutableStateOf(
            checkForInternet(
                mainActivity
            )
        )
    }

    // There are 13 start/end hex pairs. One pair is picked at random for the share card's
    // gradient.
    val colorsList = listOf(
        Pair("#ff0084", "#33001b"),
        Pair("#6441A5", "#2a0845"),
        Pair("#43cea2", "#185a9d"),
        Pair("#73C8A9", "#373B44"),
        Pair("#70e1f5", "#ffd194"),
        Pair("#556270", "#ff6b6b"),
        Pair("#780206", "#061161"),
        Pair("#ef32d9", "#89fffd"),
        Pair("#16a085", "#f4d03f"),
        Pair("#9796f0", "#fbc7d4"),
        Pair("#ffe000", "#799f0c"),
        Pair("#2f7336", "#aa3a38"),
        Pair("#16bffd", "#cb3066")
    )

    Scaffold(topBar = {
        TopAppBar(
            backgroundColor = themeColor,
            content = ParisesListParisesListUIClosure1x1(themeColor, navController)
        )
    },
        content = { paddingValues ->

            val isLoading = remember { mutableStateOf(false) }

            if (!checkForInternetConnection.value) {
                NoInternetOfflineComponent(
                    ParisesListParisesListUIClosure2x1(
                        mainActivity,
                        parisesViewmodel,
                        checkForInternetConnection,
                        isLoading
                    ),
                    isDarkModeEnabled,
                    backgroundColor
                )
            } else {

                // Nothing loaded yet: start fetching the list
                if (parisesViewmodel.pariseslist.value.isNullOrEmpty()) {
                    // This scope lives only while this branch stays in composition, that is, while
                    // the list is null or empty.
                    val coroutineScope = rememberCoroutineScope()
                    // A constant key of true makes the effect run once when it enters composition.
                    // It is not restarted on later recompositions.
                    LaunchedEffect(
                        true,
                        ParisesListParisesListUIClosure2x2(
                            parisesViewmodel,
                            isLoading,
                            coroutineScope,
                            verseViewmodel,
                            bibleViewModel
                        )
                    )
                }

                // isLoading is remembered inside the Scaffold content and passed to both the fetch
                // and the retry closures. While it is true, the spinner replaces the list and the
                // empty message.
                if (isLoading.value) {
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(backgroundColor)
                            .padding(paddingValues),
                        contentAlignment = Alignment.Center
                    ) {
                        CircularProgressIndicator()
                    }
                } else {

                    // A null list and an empty list both fall through to "No Data Found".
                    if (!parisesViewmodel.pariseslist.value.isNullOrEmpty()) {

                        LazyColumn(
                            modifier = Modifier
                                .fillMaxSize()
                                .background(backgroundColor),
                            content = ParisesListParisesListUIClosure2x4(
                                parisesViewmodel,
                                mainActivity,
                                cardColor,
                                ShareContent,
                                verseDetails,
                                textColor,
                                mysize,
                                isTab
                            )
                        )

                    } else {
                        Box(
                            modifier = Modifier
                                .fillMaxSize()
                                .background(backgroundColor),
                            contentAlignment = Alignment.Center
                        ) {
                            Text(text = "No Data Found ...")
                        }
                    }
                }
            }
        }
    )

    // Turning off usePlatformDefaultWidth lets the dialog content span the full screen width
    // instead of the platform's dialog width.
    if (verseDetails.value) {
        Dialog(
            onDismissRequest = {
                verseDetails.value = false
            },
            properties = DialogProperties(usePlatformDefaultWidth = false)
        ) {
            // These states are remembered inside the dialog content, so they reset every time the
            // dialog is closed and opened again.
            var bitmap by remember { mutableStateOf<Bitmap?>(null) }
            val isProcessing = remember { mutableStateOf(false) }
            val showToast = remember { mutableStateOf(false) }
            val showControls = remember { mutableStateOf(true) }
            val screenshotState = rememberScreenshotStates()
            val coroutineScope = rememberCoroutineScope()
            val toastDismissed = remember { mutableStateOf(false) }
            val showAlertDialog = remember { mutableStateOf(false) }
            val isFirstLoad = remember { mutableStateOf(true) }

            SimpleAlertDialog(mainActivity, showAlertDialog)

            val selectedIndex = remember { mutableStateOf(0) }

            alerttoast(
                showToast,
                mainActivity,
                remember { ParisesListParisesListUIClosure4x1x1(toastDismissed) }
            )

            // A new gradient is picked whenever the shared verse changes
            val gradientPair = remember(ShareContent.value.verse) { colorsList.random() }
            // The first hex string of the pair becomes the gradient's start colour and the second
            // its end colour.
            val gradientColors = listOf(
                Color(android.graphics.Color.parseColor(gradientPair.first)),
                Color(android.graphics.Color.parseColor(gradientPair.second))
            )

            // The content closure is built and invoked immediately on each recomposition,
            // receiving the dialog-local state together with the screen-level holders.
            CustomShare(
                bitmap = bitmaptest,
                description = contenttest,
                content = { ParisesListParisesListUIClosure4x2(
                    verseDetails,
                    mainActivity,
                    screenshotState,
                    isDarkModeEnabled,
                    toastDismissed,
                    gradientColors,
                    ShareContent,
                    selectedIndex,
                    parisesViewmodel,
                    coroutineScope,
                    LoaderController,
                    navController,
                    showToast,
                    showAlertDialog,
                    isProcessing,
                    isFirstLoad,
                    showControls
                )() },
                mainActivity = mainActivity
            )
            // This is drawn after the share content, so the loader covers it while ReadDataLoader
            // is true.
            ParisesListParisesListUIClosure4x3(onLoaderView)()

            // The handler lambda is remembered so the same instance is registered across
            // recompositions. It gets the toast and dialog flags.
            BackHandler(
                onBack = remember { ParisesListParisesListUIClosure4x4x1(showToast, verseDetails) }
            )
        }
    }

    // Back presses are handled in this order: close the share dialog, then reset
    // customShare.targetState, and only otherwise pop the navigation stack.
    BackHandler {
        if (verseDetails.value) {
            verseDetails.value = false
        } else if (customShare.targetState) {
            customShare.targetState = false
        } else {
            navController.popBackStack()
        }
    }
}

/**
 * The call is queued asynchronously, and on Android Retrofit delivers these callbacks on the main
 * thread. The result is passed out only through onresponce or onFailure, never returned.
 */
fun parisesListByCategoryId(
    parises_viewmodelObj: parises_viewmodel,
    categoryId: String, onresponce: (pariseslist) -> Unit, onFailure: (String) -> Unit
) {
    parises_viewmodelObj.getparisesByCategoryid(categoryId).enqueue(object : Callback<pariseslist> {
        override fun onResponse(call: Call<pariseslist>, response: Response<pariseslist>) {
            // Any non-2xx status is reported with the fixed message, and its error body is
            // ignored.
            if (!response.isSuccessful) {
                onFailure("Responce Not Successfull")
            } else {
                onresponce(response.body()!!)
            }
        }

        override fun onFailure(call: Call<pariseslist>, t: Throwable) {
            // A transport failure passes on the throwable's message, or an empty string if it has
            // none.
            onFailure(t.message ?: "")
        }
    })
}

/**
 * Draws an empty full-width box, utils.heightforimage dp tall, filled with a left-to-right
 * gradient through every colour in randomcolor.
 */
@Composable
fun PlaceHolderAndError(randomcolor: List<Color>) {

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(utils.heightforimage.dp)
            .background(brush = Brush.horizontalGradient(randomcolor)),
        contentAlignment = Alignment.Center
    ) {
    }

}

/**
 * The fill composites the colour at 20% alpha over white into an opaque pale tint. For example,
 * pure red (255, 0, 0) becomes (255, 204, 204), because each channel is 0.2 times the colour plus
 * 0.8 times 255.
 */
@Composable
fun ShareRoundedCornerButton(
    onclickHandle: () -> Unit, modifier: Modifier, title: String, context: MainActivity,
    color: Color, editableval: Boolean = false,
) {
    // The button is disabled unless the caller passes editableval = true.
    OutlinedButton(
        shape = CircleShape,
        border = BorderStroke(2.dp, color),
        modifier = modifier.padding(10.dp),
        onClick = onclickHandle, enabled = editableval,
        colors = ButtonDefaults.buttonColors(
            backgroundColor = color.copy(alpha = 0.2f).compositeOver(Color.White)
        ),
    ) {
        // On tablets the label uses utils.font; on phones it is fixed at 15 non-scaled sp.
        val mysize = if (utils.isTabDevice(context)) utils.font.nonScaledSp else 15.nonScaledSp
        Text(
            title, color = color,
            fontSize = mysize,
            fontFamily = FontFamily(Font(R.font.regular))
        )

    }
}

/**
 * Modifier order matters here. The 6dp padding sits outside the click area, the click has no
 * ripple, and clipping before background gives a circular 20%-white backdrop behind a white icon
 * that has an empty content description.
 */
@Composable
fun ShareTranpIcon(modifier: Modifier, onClick: () -> Unit, imageVector: ImageVector) {
    Box(
        contentAlignment = Alignment.TopStart,
        modifier = modifier
            .padding(6.dp)
            .noRippleClickable { onClick() }
            .clip(CircleShape)
            .background(Color.White.copy(alpha = .2f)),
        content = {
            Icon(
                imageVector = imageVector,
                contentDescription = "",
                modifier = Modifier.padding(5.dp),
                tint = Color.White
            )
        }
    )
}

/*
 * Shows a themed web page in a WebView, with an offline fallback, a loading overlay and shared
 * back handling. It reads the dark-mode and theme preferences once per composition and turns them
 * into a query string for the page and a colour for the top bar. Remembered states for
 * connectivity, loading, the WebView and a back callback are handed to helper closures, which can
 * change them and so trigger recomposition. Every back press, from the system or from the page,
 * goes through one onBackPress lambda.
 */
package com.velrovan.rsvbible.view.bibleFAQ

import android.webkit.WebView
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.navigation.NavHostController
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.Utils.Development
import com.velrovan.rsvbible.commonUI.NoInternetOfflineComponent
import com.velrovan.rsvbible.navigation.navigateBack
import com.velrovan.rsvbible.view.CustomShare
import com.velrovan.rsvbible.view.bitmaptest
import com.velrovan.rsvbible.view.contenttest
import com.velrovan.rsvbible.view.customShare
import com.velrovan.rsvbible.view.checkForInternet
import com.velrovan.rsvbible.view.utils

@Composable
fun BibleFAQ(mainActivity: MainActivity, navHostController: NavHostController) {

    val bibleFAQUrl = Development().getFAGQuestionUrl()
    // The stored boolean becomes 1 or 0 for the query string, so a true preference yields
    // dark_mode=1.
    val darkMode = if(utils.sharedHelper.getBoolean(mainActivity, utils.dark)) 1 else 0
    // An empty preference falls back to "#454545". The same string is later given to parseColor,
    // so it must be a colour string that parseColor accepts.
    val themeColor = utils.sharedHelper.getString(mainActivity, utils.theme).ifEmpty { "#454545" }
    // Connectivity is checked only on first composition. It is kept in state so code given this
    // state can update it and switch branches.
    val checkForInternet = remember {
        mutableStateOf(checkForInternet(mainActivity))
    }
    // This starts true, so the loader overlay shows until code holding this state sets it to
    // false.
    val progressLoader = remember {
        mutableStateOf(true)
    }
    // Theme colour without '#' and the dark mode flag, passed to the FAQ page
    val params = "theme_code=${themeColor.replace("#", "")}&dark_mode=$darkMode"
    // This stays null until something assigns a WebView, and is read here only for logging.
    var webViewState: MutableState<WebView?> = remember { mutableStateOf(null) }
    val isDark = darkMode != 0

    // When set, back presses call this callback instead of leaving the screen.
    val onBackHandlingCondition = remember { mutableStateOf<(() -> Unit)?>(null) }

    // The order of checks matters: an open share overlay is closed first, then the callback is
    // tried, and only then does navigation go back.
    val onBackPress: () -> Unit = {
        if (customShare.targetState){
            customShare.targetState = false}
        else{
            if (onBackHandlingCondition.value != null) {
                onBackHandlingCondition.value?.invoke()
            } else {
                navHostController.navigateBack()
            }
            // Logging here reports whether a back-handling callback is set, without calling it.
            println("CanGobackWebview ${webViewState.value?.url} ${webViewState.value?.canGoBack()} ${onBackHandlingCondition.value != null}")
        }
    }

    // The app bar is a lambda taking a modifier so that each branch can place it differently. It
    // is black in dark mode and uses the theme colour otherwise.
    val topAppBar: @Composable (modifier: Modifier) -> Unit = { topModifier ->
        TopAppBar(
            modifier = topModifier.clip(
                RoundedCornerShape(
                    topStart = 0.dp,
                    topEnd = 0.dp,
                    bottomEnd = 10.dp,
                    bottomStart = 10.dp
                )
            ),
            backgroundColor = if (isDark) Color.Black else Color(
                android.graphics.Color.parseColor(themeColor)
            ),

            content = { BibleFAQBibleFAQTopAppBarClosure1x1(isDark, mainActivity, navHostController)(this) }

        )
    }


    val coroutineScope = rememberCoroutineScope()


    CustomShare(bitmap = bitmaptest, description = contenttest, content = {
        if (!checkForInternet.value) {
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                topAppBar(Modifier)
                NoInternetOfflineComponent(
                    BibleFAQBibleFAQClosure1x1x1(mainActivity, checkForInternet),
                    isDark,
                    if (isDark) Color.Black else Color.White
                )
            }
        } else {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {

                // The factory builds the view once, while update runs again on later
                // recompositions with the same URL and params.
                AndroidView(factory = BibleFAQBibleFAQClosure1x2x1(
                    webViewState,
                    bibleFAQUrl,
                    params,
                    coroutineScope,
                    onBackPress,
                    mainActivity,
                   checkForInternet,
                    onBackHandlingCondition,
                    navHostController,
                    progressLoader,
                ), modifier = Modifier,
                    update = BibleFAQBibleFAQClosure1x2x2x1(
                        bibleFAQUrl,
                        params
                    )
                )

                // Because this is drawn after the AndroidView in the Box, the overlay and its app
                // bar sit on top of the page.
                if (progressLoader.value) {
                    Box(
                        modifier = Modifier.fillMaxSize(),
                        contentAlignment = Alignment.TopStart
                    ) {
                        topAppBar(Modifier.align(Alignment.TopCenter))
                        CircularProgressIndicator(
                            modifier = Modifier.align(Alignment.Center)
                        )
                    }
                }


            }
        }

    }, mainActivity = mainActivity)
    // The system back button uses the same lambda that the WebView factory receives.
    BackHandler(onBack = {
        onBackPress()
    })
}

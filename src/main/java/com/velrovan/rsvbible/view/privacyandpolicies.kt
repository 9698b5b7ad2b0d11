/*
 * Shows a privacy policy page inside a WebView. The page address depends on the app type, a retry
 * screen appears when no connection is found, and a progress overlay shows while the page loads.
 * Privacypolicy keeps two remembered states: a connection flag checked at first composition and on
 * each Retry press, and a 0–100 progress value that privacyPolicyScreen's WebChromeClient writes
 * and the progress bar reads. privacyPolicyTopAppbar draws the header over the content, and both
 * its back arrow and the system back key set imdown to false before navigating back.
 */
package com.velrovan.rsvbible.view

import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.navigation.NavHostController
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.Utils.Development
import com.velrovan.rsvbible.navigation.navigateBack
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.ui.theme.fer
import com.velrovan.rsvbible.view.image.imdown

@Composable
fun Privacypolicy(navController: NavHostController, mainActivity: MainActivity) {
    // An APPTYPE of 1 selects the Bible policy address, and any other value falls to the second
    // branch.
    val url = if (utils.APPTYPE == 1) {
        Development().getBiblePrivacyPolicy()
    } else {
        Development().getGuranPrivacyPolicy()
    }
    // remember keeps the first check's result across recompositions, so the connection is not
    // re-checked on its own, only when Retry runs.
    val networkStatus = remember {
        mutableStateOf(checkForInternet(mainActivity))
    }
    // Starts at 0 and then receives WebView progress values from 0 to 100. Any value other than
    // exactly 100 keeps the progress bar visible.
    val progressstate = remember {
        mutableStateOf(0)
    }

    // Box stacks its children in the order they are emitted, so the top app bar and progress bar,
    // emitted later, are drawn above the page or the offline message.
    Box(
        modifier = Modifier
            .fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {

        if (!networkStatus.value) {
            Column(
                modifier = Modifier
                    .fillMaxSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Within this 100 dp box the icon sits at the top, the text in the centre and the
                // Retry button at the bottom. The Spacer does not push them apart, because Box
                // does not lay its children out in sequence.
                Box(modifier = Modifier
                    .fillMaxWidth()
                    .height(100.dp)) {
                    Image(
                        painter = painterResource(id = R.drawable.nowifi),
                        contentDescription = "",
                        modifier = Modifier
                            .size(40.dp)
                            .align(
                                Alignment.TopCenter
                            )
                    )
                    Spacer(
                        modifier = Modifier
                            .padding(
                                10.dp
                            )
                    )
                    Text(
                        text = stringResource(id = R.string.no_internet_desc),
                        modifier = Modifier
                            .fillMaxWidth()
                            .align(Alignment.Center),
                        fontSize = utils.default_fontSize.nonScaledSp,
                        fontFamily = FontFamily(Font(R.font.regular)),
                        textAlign = TextAlign.Center
                    )
                    OutlinedButton(
                        onClick = {
                            networkStatus.value = checkForInternet(mainActivity)
                        },
                        modifier = Modifier
                            .align(Alignment.BottomCenter),
                        shape = RoundedCornerShape(20.dp),
                        border = BorderStroke(2.dp, color = fer)
                    ) {
                        Row {
                            Icon(
                                painter = painterResource(id = R.drawable.refresh),
                                contentDescription = "",
                                modifier = Modifier
                                    .padding(end = 4.dp),
                                tint = fer
                            )
                            Text(
                                text = mainActivity.resources.getString(R.string.feedbace_Retry),
                                color = fer
                            )
                        }
                    }
                }
            }
        } else {
            // The 65 dp top padding keeps the page below the app bar that is drawn over it.
            privacyPolicyScreen(
                progressstate = progressstate,
                mainActivity = mainActivity,
                url = url,
                modifier = Modifier
                    .padding(top = 65.dp)
                    .align(Alignment.Center)
            )
        }

        privacyPolicyTopAppbar(
            modifier = Modifier
                .align(Alignment.TopCenter),
            mainActivity = mainActivity,
            onClick = {
                imdown = false
                navController.navigateBack()

            }
        )
        // The bar hides only at exactly 100. For example, while a load reports 40 the bar stays
        // centred over the page.
        if (progressstate.value != 100) {
            customProgressBar(progressstate = progressstate, modifier = Modifier.align(Alignment.Center))
        }
    }
    // Passing true enables this handler, so it catches every system back press while the screen is
    // shown, in place of the default back handling.
    BackHandler(true) {
        imdown = false
        navController.navigateBack()

    }
}

@Composable
fun privacyPolicyScreen(
    modifier: Modifier = Modifier,
    mainActivity: MainActivity,
    url: String,
    progressstate: MutableState<Int>
) {
    // factory builds the WebView the first time the composable enters the composition. update is
    // then applied with the current url and loads it into that same view.
    AndroidView(
        factory = { context ->
            WebView(context).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                // Reports the page loading progress to the progress bar
                webChromeClient = object : WebChromeClient() {
                    // Called by the WebView as the page loads, with newProgress between 0 and 100.
                    override fun onProgressChanged(view: WebView?, newProgress: Int) {
                        super.onProgressChanged(view, newProgress)
                        // Writing the shared state recomposes Privacypolicy, so its progress bar
                        // check sees the new value and hides the bar at 100.
                        progressstate.value = newProgress
                    }
                }
                // With a plain WebViewClient set, links the user taps load inside this WebView
                // instead of being handed to another app.
                webViewClient = WebViewClient()
                loadUrl(url)
                if (parent != null) {
                    (parent as ViewGroup).removeView(this)
                }
            }
        },
        modifier = modifier,
        update = { webView ->
            webView.loadUrl(url)
        }
    )
}

@Composable
fun privacyPolicyTopAppbar(
    modifier: Modifier = Modifier,
    mainActivity: MainActivity,
    onClick: () -> Unit
) {

    // When the dark flag is set the colour is forced to black. Otherwise the stored theme string
    // is parsed, and parseColor throws IllegalArgumentException for any string it cannot parse.
    TopAppBar(
        modifier = modifier,
        backgroundColor = Color(
            android.graphics.Color.parseColor(
                if (utils.sharedHelper.getBoolean(
                        mainActivity,
                        utils.dark
                    )
                ) "#000000" else utils.sharedHelper.getString(mainActivity, utils.theme)
            )
        )
    ) {
        // The inner Box repeats the same colour choice, so the whole bar area shows it and not
        // only the TopAppBar surface.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    Color(
                        android.graphics.Color.parseColor(
                            if (utils.sharedHelper.getBoolean(
                                    mainActivity,
                                    utils.dark
                                )
                            ) "#000000" else utils.sharedHelper.getString(mainActivity, utils.theme)
                        )
                    )
                ),
            contentAlignment = Alignment.TopStart
        ) {
            Icon(
                imageVector = Icons.Default.KeyboardArrowLeft,
                contentDescription = "",
                modifier = Modifier
                    .size(utils.iconfortopbar.dp)
                    .align(Alignment.CenterStart)
                    .clickable(
                        indication = null,
                        interactionSource = utils.interactionSource,
                        onClick = onClick
                    ),
                tint = Color.White
            )

  // The title text is empty but still styled with the non-scaled top bar size and the regular
  // font.
  Text(
      text = "",
      modifier = Modifier.align(Alignment.Center),
      color = Color.White,
      fontSize = utils.fontsizefortoppar.nonScaledSp,
      fontFamily = FontFamily(Font(R.font.regular))
  )
        }

    }

}

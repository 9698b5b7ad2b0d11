/*
 * Shows either a support chat page with device details in its query string or an FAQ page inside a
 * WebView, below a coloured top bar with a back arrow. The URL is built once per composition from
 * the screen type. Two remembered states drive the layout: an internet flag selects between an
 * offline panel with a retry button and the web content, and a load-progress value fed by the
 * WebView decides whether the progress bar is drawn. The WebView stores its loaded URL in its tag
 * so recompositions do not reload the page.
 */
package com.velrovan.rsvbible.view

import android.os.Build
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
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
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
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
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.ui.theme.fer
import java.util.Locale

@Composable
fun talktosupport(
    mainActivity: MainActivity,
    navController: NavHostController,
    screenType: String
) {

    val country = mainActivity.resources.configuration.locales.get(0).country
    // Reads the stored theme colour string, which is the same preference the top bar later parses
    // as a colour.
    var mode = utils.sharedHelper.getString(mainActivity, utils.theme)

    // theme_mode carries the theme colour without its "#", which would otherwise start a URL fragment.
    val themeMode = mode.toString().replace("#", "")

    var url = ""

    // The Android release string, such as "14", is sent as os_version.
    val Releasenmuber = Build.VERSION.RELEASE

    // Only the customer-support screen key gets the long query string; any other screenType value
    // falls through to the FAQ address.
    url = if (screenType == mainActivity.resources.getString(R.string.customer_support_screen_Key)) {


        // Parameters are appended with a leading "&" and values such as displayLanguage are
        // inserted as they are. device_model is "Android Tab" or "Android Mobile" depending on
        // utils.isTabDevice.
        Development().getTalktoSupport() + "&package_name=com.velrovan.rsvbible&device_model=" +
            (if (utils.isTabDevice(mainActivity)) "Android Tab" else "Android Mobile") +
            "&language=" + Locale.getDefault().displayLanguage + "&country_code=" + country +
            "&app_version=" + "1.1.5" + "&os_version=" + Releasenmuber + "&theme_mode=" + themeMode


    } else {

        Development().getFAQUrl()


    }


    // Checked once on first composition and kept across recompositions. Only the retry button
    // changes it afterwards, so losing the connection later does not switch back to the offline
    // panel.
    val isInternetAvailable = remember {
        mutableStateOf(checkForInternet(mainActivity))
    }

    // Holds the WebView's 0 to 100 load progress. Every write triggers a recomposition of this
    // composable.
    var progressBarValue = remember {
        mutableStateOf(0)
    }
    Column(
        modifier = Modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        //App Bar
        androidx.compose.material.TopAppBar(
            backgroundColor = Color(android.graphics.Color.parseColor(if(utils.sharedHelper.getBoolean(mainActivity,utils.dark)){
                "#000000"
            }else{
                utils.sharedHelper.getString(mainActivity,utils.theme)}))
        ) {
            // Repeats the bar's colour choice so the full-size Box covers the bar with the same
            // colour.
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
                                ) {
                                    "#000000"
                                } else {
                                    utils.sharedHelper.getString(mainActivity, utils.theme)
                                }
                            )
                        )
                    ),
                contentAlignment = Alignment.TopStart
            ) {
                // Without ripple indication, tapping the arrow pops one entry off the navigation
                // back stack.
                Icon(
                    imageVector = Icons.Default.KeyboardArrowLeft,
                    contentDescription = "",
                    modifier = Modifier
                        .size(utils.iconfortopbar.dp)
                        .align(Alignment.CenterStart)
                        .clickable(
                            interactionSource = utils.interactionSource,
                            indication = null,
                            onClick = { navController.popBackStack() }
                        ),
                    tint = Color.White
                )

                // Centred in the Box, independently of the arrow pinned at the start edge.
                Text(
                    text = screenName,
                    modifier = Modifier
                        .align(Alignment.Center),
                    color = Color.White,
                    fontSize =  utils.fontsizefortoppar.nonScaledSp,
                    fontFamily = FontFamily(Font(R.font.regular))
                )
            }
        }

        // internet connection availability check.
        if (!isInternetAvailable.value) {
            // Centres a fixed 100dp block vertically on the remaining screen.
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {

                // Box stacks its children, so the image, text and button are positioned only by
                // their align modifiers: top, centre and bottom of the 100dp height.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(100.dp),
                    contentAlignment = Alignment.TopStart

                ) {
                    //Image
                    Image(

                        painter = painterResource(id = R.drawable.nowifi),
                        contentDescription = "",
                        modifier = Modifier
                            .size(40.dp)
                            .align(Alignment.TopCenter),
                    )

                    // Inside a Box this padding does not push the following children down, because
                    // Box overlays its children rather than stacking them vertically.
                    Spacer(modifier = Modifier.padding(10.dp))

                    //Text Description
                    Text(
                        text = stringResource(id = R.string.no_internet_desc),
                        modifier = Modifier
                            .fillMaxWidth()
                            .align(Alignment.Center),
                        fontSize = utils.default_fontSize.nonScaledSp,
                        fontFamily = FontFamily(Font(R.font.regular)),
                        textAlign = TextAlign.Center
                    )

                    //Retry Button
                    OutlinedButton(
                        onClick = {
                            isInternetAvailable.value =
                                checkForInternet(mainActivity)
                        },
                        modifier = Modifier
                            .align(Alignment.BottomCenter),
                        shape = RoundedCornerShape(20.dp),
                        border = BorderStroke(2.dp, fer)
                    ) {
                        // The refresh icon and the Retry label, both tinted with fer.
                        Row(
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {

                            Icon(
                                painter = painterResource(id = R.drawable.refresh),
                                contentDescription = "",
                                Modifier.padding(end = 4.dp),
                                fer
                            )

                            Text(
                                text = mainActivity.resources.getString(R.string.feedbace_Retry),
                                color = fer,
                                fontSize = utils.default_fontSize.nonScaledSp,
                                fontFamily = FontFamily(Font(R.font.regular)),
                            )
                        }
                    }
                }
            }

        } else {


            //Show the progress Bar
            if (progressBarValue.value != 100) {
                // Progress starts at 0, so the bar shows from the first frame until the page
                // reports 100. It is drawn above the WebView in the column.
                customProgressBar(
                    progressBarValue
                )
            }

            //Webview
            AndroidView(
                factory = { ctx ->

                    WebView(ctx)
                        .apply {
                            // Set LayoutParams
                            layoutParams = ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.MATCH_PARENT
                            )

                            // JavaScript is enabled and the background is transparent, so the
                            // column behind the WebView shows through until the page paints.
                            val webViewSettings = settings
                            setBackgroundColor(Color.Transparent.toArgb())
                            webViewSettings.javaScriptEnabled = true
                            // Each progress callback writes the state and causes a recomposition,
                            // which reaches the update block below.
                            webChromeClient = object : WebChromeClient() {
                                // Feed the page load progress into the progress bar state
                                override fun onProgressChanged(view: WebView?, newProgress: Int) {
                                    progressBarValue.value = newProgress
                                    super.onProgressChanged(view, newProgress)
                                }
                            }
                            // With a WebViewClient set, link navigation stays inside this WebView
                            // instead of being handed to another app.
                            webViewClient = WebViewClient()

                            // The tag records which URL is loaded so the update block can tell
                            // whether a reload is needed.
                            tag = url
                            loadUrl(url)

                            // Detaches the view from any existing parent before AndroidView
                            // attaches it.
                            if (this.parent != null)
                                (this.parent as ViewGroup).removeView(this)

                        }
                },
                update = {
                    if (it.tag != url) {
                        // Reloads only when the URL differs from the tag. Without this comparison,
                        // every progress-driven recomposition would call loadUrl again and restart
                        // the page load.
                        it.tag = url
                        it.loadUrl(url)
                    }
                }
            )
        }
    }


}

/*
 * Shows a terms-and-conditions page in a WebView, or an offline message with a retry button when
 * the connectivity check fails. TermsandCondition holds two remembered states: the connectivity
 * flag, which picks the branch, and the page-load progress. It passes the progress state into
 * termsAndConticion, whose WebChromeClient writes it, and the spinner stays up until that value
 * reaches 100. The top bar is composed last in the same Box, so it sits above whichever branch is
 * shown. Its arrow clears imdown and then navigates back.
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
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.navigation.navigateBack
import com.velrovan.rsvbible.ui.theme.fer
import com.velrovan.rsvbible.view.image.imdown

@Composable
fun TermsandCondition(
    navController: NavHostController,
    mainActivity: MainActivity
) {

    // APPTYPE 1 selects the Bible URL and any other value selects the other getter. Because this
    // is not remembered, a new Development is built and the URL re-read on every recomposition.
    val condition = if (utils.APPTYPE == 1) {
        Development().getBibleTermsCondition()
    } else {
        Development().getGuranTermsCondition()
    }

    // Holds values 0 to 100 from onProgressChanged. It starts at 0, so after Retry succeeds the
    // spinner shows until the first full load reports 100.
    val progressstate = remember {
        mutableStateOf(0)
    }

    // Connectivity is checked once, when the screen is first composed. remember keeps the result
    // across recompositions, so a network change is only noticed when Retry re-runs the check.
    val isvisible = remember {
        mutableStateOf(checkForInternet(mainActivity))
    }


    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {

        if (!isvisible.value) {
            Column(
                Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {


                // The image, message and button share this one 100dp box, aligned top, center and
                // bottom, so the image and button stay at the box edges.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(100.dp),
                ) {
                    Image(
                        painterResource(R.drawable.nowifi),
                        contentDescription = "", Modifier
                            .size(40.dp)
                            .align(Alignment.TopCenter)
                    )
                    Spacer(modifier = Modifier.padding(10.dp))
                    Text(
                        text = stringResource(id = R.string.no_internet_desc),
                        modifier = Modifier
                            .fillMaxWidth()
                            .align(Alignment.Center),
                        fontSize = utils.default_fontSize.nonScaledSp,
                        fontFamily = FontFamily(Font(R.font.regular)),
                        textAlign = TextAlign.Center
                    )
                    // If the check now passes, writing the state recomposes the screen into the
                    // WebView branch, and the WebView factory then starts the page load.
                    OutlinedButton(
                        onClick = {
                            isvisible.value = checkForInternet(mainActivity)
                        },
                        shape = RoundedCornerShape(20.dp),
                        modifier = Modifier.align(Alignment.BottomCenter),
                        border = BorderStroke(2.dp, fer)
                    ) {
                        Row(
                            Modifier,
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {

                            Icon(
                                painter = painterResource(id = R.drawable.refresh),
                                contentDescription = "",
                                modifier = Modifier.padding(end = 4.dp), tint = fer
                            )

                            Text(
                                text = mainActivity.resources.getString(R.string.feedbace_Retry),
                                color = fer
                            )
                        }

                    }
                }


            }
        }
        else {
            // The 65dp top padding keeps the page content from starting under the app bar, which
            // is drawn over the same Box.
            termsAndConticion(
                Modifier
                    .padding(top = 65.dp)
                    .align(Alignment.Center),
                mainActivity,
                condition,
                progressstate = progressstate
            )
        }

        // Composed after both branches so it is drawn on top in the Box, whether the page or the
        // offline message is shown.
        termsAndContitionTopAPPbar(
            Modifier.align(Alignment.TopCenter),
            mainActivity
        )
        {
            imdown = false
            navController.navigateBack()


        }
        // The spinner is drawn over the WebView while it loads. If the device is offline, the
        // WebView is never created, so the spinner is not shown over the no-internet message.
        if(isvisible.value && progressstate.value!= 100)
        {
            customProgressBar(progressstate, Modifier.align(Alignment.Center))
        }

    }
    // enabled = false means this handler never intercepts the system back press; only the top bar
    // arrow runs imdown = false before navigating back.
    BackHandler(enabled = false) {
        imdown = false
        navController.navigateBack()
    }
}

/**
 * factory runs once to create the WebView, attach the progress client and load url. update runs
 * after factory and on later recompositions, calling loadUrl with the current url, so a changed
 * url is loaded into the same WebView without recreating it.
 */
@Composable
fun termsAndConticion(
    modifier: Modifier = Modifier, mainActivity: MainActivity, url: String,
    progressstate: MutableState<Int>
) {

    AndroidView(

        factory = {
            val res = WebView(it)
            res.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            // Reports the page load progress to the progress indicator
            res.webChromeClient = object : WebChromeClient() {
                // newProgress runs from 0 to 100. Writing it into the shared MutableState
                // recomposes TermsandCondition, where the spinner condition reads it.
                override fun onProgressChanged(view: WebView?, newProgress: Int) {
                    progressstate.value = newProgress
                    super.onProgressChanged(view, newProgress)
                }
            }
            res.webViewClient = WebViewClient()
            res.loadUrl(url)
            (res.parent)?.run { (this as ViewGroup).removeView(res) }
            res

        }, modifier = modifier,
        update = {

            it.loadUrl(url)


        }

    )
}

/**
 * Both the bar and its inner Box take their color from shared preferences: black when the dark
 * flag is set, otherwise the string stored under utils.theme. That string must be a format
 * android.graphics.Color.parseColor accepts, such as "#RRGGBB", or parseColor throws
 * IllegalArgumentException.
 */
@Composable
fun termsAndContitionTopAPPbar(
    modifier: Modifier = Modifier,
    mainActivity: MainActivity,
    onClick: () -> Unit
) {

    // Read once here for the bar color. The Box below reads the same two preferences again, so
    // both compute the same color from the same stored values.
    val home_prefernces = utils.sharedHelper.getBoolean(mainActivity, utils.dark)
    TopAppBar(
        modifier = modifier,
        backgroundColor =Color(
            android.graphics.Color.parseColor(
                if (home_prefernces) "#000000"
                else utils.sharedHelper.getString(
                    mainActivity,
                    utils.theme
                )
            )
        )
    ) {
        // fillMaxSize with the same background fills the bar's content area, so the bar and its
        // content show one color.
        Box(
            Modifier
                .fillMaxSize()
                .background(
                    Color(
                        android.graphics.Color.parseColor(
                            if (utils.sharedHelper.getBoolean(
                                    mainActivity,
                                    utils.dark
                                )
                            )
                                "#000000"
                            else utils.sharedHelper.getString(mainActivity, utils.theme)
                        )
                    )
                ), contentAlignment = Alignment.TopStart
        ) {
            // indication = null removes the press ripple, and the interactionSource comes from
            // utils rather than a remembered one. The tap runs only the onClick lambda passed in,
            // which is the caller's back navigation.
            Icon(
                Icons.Default.KeyboardArrowLeft,
                contentDescription = "",
                modifier = Modifier
                    .size(utils.iconfortopbar.dp)
                    .align(Alignment.CenterStart)
                    .clickable(
                        interactionSource = utils.interactionSource,
                        indication = null,


                        ) {
                        onClick()

                    },
                tint = Color.White
            )

            // The text is empty, so the bar shows only the back arrow. The font size uses
            // nonScaledSp, like the offline message.
            Text(
                text = "", modifier = Modifier
                    .align(Alignment.Center),
                color = Color.White,
                fontSize = utils.fontsizefortoppar.nonScaledSp,
                fontFamily = FontFamily(Font(R.font.regular))
            )
        }
    }
}

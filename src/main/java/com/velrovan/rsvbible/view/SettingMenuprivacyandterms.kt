/*
 * Shows the privacy policy or the terms and conditions in a WebView, under a top bar and a two-tab
 * row that pick which one. The top-level pageis state selects the page: the composable reads it to
 * choose a URL from Development, the tabs write it, and the WebView's update block loads the new
 * URL when it changes. A remembered connectivity check chooses between the WebView and a retry
 * screen. The WebView's chrome client feeds load progress into a state that shows a progress bar
 * until it reaches 100, and bar and tab colors all follow one three-way rule read through
 * utils.sharedHelper.
 */
package com.velrovan.rsvbible.view

import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.background
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.material.IconButton
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.navigation.NavHostController
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.Utils.Development
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.ui.theme.fer
import com.velrovan.rsvbible.view.loginscreen.termsandConditionAndPrivacypolicy

/**
 * Which page to show: 0 for the privacy policy, any other value for the terms. Because it is a
 * top-level state, it outlives this screen, so leaving and reopening shows the last chosen tab.
 * Every composable that reads .value recomposes when a tab writes it.
 */
var pageis = mutableStateOf(0)

/**
 * Composes a full-screen Box in layers: the WebView or the offline screen first, then the top bar
 * and tab row over its top, then the progress bar over the center. Later children of the Box are
 * drawn above earlier ones.
 */
@Composable
fun settingMenuprivacyandterms(mainActivity: MainActivity, navController: NavHostController) {

    // Recomputed on every recomposition from pageis and utils.APPTYPE. For example, pageis 0 with
    // APPTYPE 1 gives getBiblePrivacyPolicy(), and pageis 1 with APPTYPE 2 gives
    // getGuranTermsCondition(). Any APPTYPE other than 1 takes the Guran branch.
    val bibleurl = if (pageis.value == 0)
        if (utils.APPTYPE == 1) Development().getBiblePrivacyPolicy()
        else Development().getGuranPrivacyPolicy()
    else {
        if (utils.APPTYPE == 1) Development().getBibleTermsCondition()
        else Development().getGuranTermsCondition()
    }

    // Checked once, when the screen is first composed, and kept across recompositions. A later
    // change in connectivity is not picked up on its own; only the Retry button below runs the
    // check again.
    val internetCheck = remember {
        mutableStateOf(checkForInternet(mainActivity))
    }
    // Load progress from 0 to 100, written by the WebChromeClient. It starts at 0, so the progress
    // bar shows at once, before the first callback arrives.
    val progressState = remember {
        mutableStateOf(0)
    }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White),
        contentAlignment = Alignment.TopStart
    ) {
        // Offline branch: a 100 dp high box with the no-wifi image pinned to its top and the Retry
        // button pinned to its bottom, centered on the screen.
        if (!internetCheck.value) {
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(100.dp)
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.nowifi),
                        contentDescription = "",
                        modifier = Modifier
                            .size(40.dp)
                            .align(Alignment.TopCenter)
                    )
                    // Runs the connectivity check again. If it now returns true, the state change
                    // recomposes the screen into the WebView branch, which loads the URL.
                    OutlinedButton(
                        onClick = {
                            internetCheck.value = checkForInternet(mainActivity)

                        },
                        modifier = Modifier.align(alignment = Alignment.BottomCenter),
                        shape = RoundedCornerShape(20.dp),
                        border = BorderStroke(2.dp, fer)
                    )
                    {
                        Row(
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            Icon(
                                painter = painterResource(id = R.drawable.refresh),
                                contentDescription = "",
                                modifier = Modifier
                                    .padding(end = 4.dp),
                                tint = fer
                            )

                            Text(
                                text = mainActivity.resources.getString(R.string.feedbace_Retry),
                                color = fer,
                                fontSize = utils.default_fontSize.nonScaledSp,
                                fontFamily = FontFamily(
                                    Font(R.font.regular)
                                )
                            )
                        }

                    }
                }
            }
        } else {
            // The WebView is built once, in factory. Later URL changes reach it only through the
            // update block.
            AndroidView(
                factory = { factoryContext ->
                    WebView(factoryContext).apply {
                        layoutParams = ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                        )
                        // JavaScript is on so that pages relying on scripts render and run inside
                        // the view.
                        settings.javaScriptEnabled = true
                        // With a plain WebViewClient set, links tapped in the page load inside
                        // this WebView instead of being handed to another app.
                        webViewClient = WebViewClient()
                        // This call is static, so it turns remote debugging off for every WebView
                        // in the process, not only this one.
                        WebView.setWebContentsDebuggingEnabled(false)
                        // Only used to report progress: each onProgressChanged writes newProgress
                        // into progressState, which recomposes the progress bar check near the end
                        // of the Box.
                        webChromeClient = object : WebChromeClient() {
                            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                                super.onProgressChanged(view, newProgress)
                                progressState.value = newProgress
                            }
                        }
                        loadUrl(bibleurl)
                        val wp = this.parent
                        if (wp != null) {
                            (wp as ViewGroup).removeView(this)
                        }
                    }
                },
                modifier = Modifier
                    .padding(top = 125.dp),
                update = remember(bibleurl) {
                    { view ->
                        view.loadUrl(bibleurl)
                    }
                }
            )
        }
        // Declared after the WebView, so it draws over the page's top area rather than pushing it
        // down; the WebView's padding is what keeps the two apart.
        Column(
            modifier = Modifier
                .align(Alignment.TopCenter),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            TopAppBar(
                backgroundColor = if (termsandConditionAndPrivacypolicy.currentState) Color(0xFF196BFD) else {
                    if (utils.sharedHelper.getBoolean(
                            mainActivity,
                            utils.dark
                        )
                    ) Color(
                        android.graphics.Color.parseColor(
                            "#000000"
                        )
                    )
                    else Color(
                        android.graphics.Color.parseColor(
                            utils.sharedHelper.getString(
                                mainActivity,
                                utils.theme
                            )
                        )
                    )
                },
                content = {
                    Box(
                        modifier = Modifier.fillMaxSize()
                    ) {
                        // Pops this destination off the back stack. pageis is left as it is, so
                        // the chosen tab is kept for the next visit.
                        IconButton(
                            onClick = { navController.popBackStack() },
                            modifier = Modifier
                                .size(utils.iconfortopbar.dp)
                                .align(Alignment.CenterStart)
                        )
                        {
                            // Back arrow drawn inside the IconButton, whose size here comes from
                            // utils.iconfortopbar.
                            settingMenuBackIcon()
                        }
                        Text(
                            text = mainActivity.resources.getString(R.string.policy),
                            color = Color.White,
                            fontSize = utils.fontsizefortoppar.nonScaledSp,
                            fontFamily = FontFamily(
                                Font(R.font.regular)
                            ),
                            fontWeight = FontWeight.Bold,
                            modifier = Modifier.align(Alignment.Center)
                        )
                    }

                }
            )
            // The tab row, clipped so that only its bottom corners are rounded by 10 dp. The two
            // children each take weight 1f, so each gets half the width.
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
                modifier = Modifier
                    .clip(
                        shape = RoundedCornerShape(
                            topStart = 0.dp,
                            topEnd = 0.dp,
                            bottomEnd = 10.dp,
                            bottomStart = 10.dp
                        )
                    )
                    .fillMaxWidth()
                    .height(60.dp)
            ) {
                Box(
                    modifier = Modifier
                        .background(if (termsandConditionAndPrivacypolicy.currentState) Color(0xFF196BFD) else {
                            if (utils.sharedHelper.getBoolean(
                                    mainActivity,
                                    utils.dark
                                )
                            )
                                Color(android.graphics.Color.parseColor("#000000"))
                            else
                                Color(
                                    android.graphics.Color.parseColor(
                                        utils.sharedHelper.getString(
                                            mainActivity,
                                            utils.theme
                                        )
                                    )
                                )
                        })
                        .fillMaxSize()
                        .weight(1f)
                        .padding(3.dp)
                        .clickable(
                            onClick = { pageis.value = 0 }
                        )
                ) {
                    Text(
                        text = " " + mainActivity.resources.getString(R.string.label_privacy_policy) + " ",
                        modifier = Modifier
                            .clip(shape = RoundedCornerShape(10.dp))
                            .background(if (pageis.value == 0) Color.White else {
                                if (termsandConditionAndPrivacypolicy.currentState) Color(0xFF196BFD) else {
                                    if (utils.sharedHelper.getBoolean(
                                            mainActivity,
                                            utils.dark
                                        )
                                    )
                                        Color(android.graphics.Color.parseColor("#000000"))
                                    else
                                        Color(
                                            android.graphics.Color.parseColor(
                                                utils.sharedHelper.getString(
                                                    mainActivity,
                                                    utils.theme
                                                )
                                            )
                                        )
                                }
                            })
                            .align(Alignment.Center),
                        color = if (pageis.value == 0) {
                            // Text of the selected tab: black in dark mode, else the stored theme
                            // color. Unlike the backgrounds, this choice ignores currentState, so
                            // with currentState true the label uses the theme color, not the blue.
                            Color(
                                android.graphics.Color.parseColor(
                                    if (utils.sharedHelper.getBoolean(
                                            mainActivity,
                                            utils.dark
                                        )
                                    )
                                        "#000000"
                                    else
                                        utils.sharedHelper.getString(mainActivity, utils.theme)
                                )
                            )
                        } else Color.White,
                        fontWeight = FontWeight.Bold
                    )
                }
                Box(
                    modifier = Modifier
                        .background(if (termsandConditionAndPrivacypolicy.currentState) Color(0xFF196BFD) else {
                            if (utils.sharedHelper.getBoolean(
                                    mainActivity,
                                    utils.dark
                                )
                            )
                                Color(android.graphics.Color.parseColor("#000000"))
                            else
                                Color(
                                    android.graphics.Color.parseColor(
                                        utils.sharedHelper.getString(
                                            mainActivity,
                                            utils.theme
                                        )
                                    )
                                )
                        })
                        .fillMaxSize()
                        .weight(1f)
                        .padding(3.dp)
                        .clickable(
                            onClick = { pageis.value = 1 }
                        )
                )
                {
                    Text(
                        text = " " + mainActivity.resources.getString(R.string.label_term) + " ",
                        modifier = Modifier
                            .clip(shape = RoundedCornerShape(10.dp))
                            .background(if (pageis.value == 1) Color.White else {
                                if (termsandConditionAndPrivacypolicy.currentState) Color(0xFF196BFD) else {
                                    if (utils.sharedHelper.getBoolean(
                                            mainActivity,
                                            utils.dark
                                        )
                                    )
                                        Color(android.graphics.Color.parseColor("#000000"))
                                    else
                                        Color(
                                            android.graphics.Color.parseColor(
                                                utils.sharedHelper.getString(
                                                    mainActivity,
                                                    utils.theme
                                                )
                                            )
                                        )
                                }
                            })
                            .align(Alignment.Center),
                        color = if (pageis.value == 1)
                            Color(
                                android.graphics.Color.parseColor(
                                    if (utils.sharedHelper.getBoolean(
                                            mainActivity,
                                            utils.dark
                                        )
                                    )
                                        "#000000"
                                    else
                                        utils.sharedHelper.getString(mainActivity, utils.theme)

                                )
                            ) else Color.White,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center
                    )
                }
            }
        }
        // The progress bar shows only in the WebView branch and until the page reports 100. After
        // a tab switch starts a new load, the reported progress drops below 100 again, so the bar
        // returns until that load completes.
        if (internetCheck.value && progressState.value != 100) {
            // customProgressBar receives the state object itself, not only its value, so it can
            // read the current progress.
            customProgressBar(
                progressState,
                modifier = Modifier
                    .align(alignment = Alignment.Center)
            )
        }
    }


}

// The white back arrow of the top bar above (called there, declared nowhere), as the other pages' top bars draw it.
@Composable
fun settingMenuBackIcon() {
    // IconButton centers its content, so this icon draws at its default icon size in the middle of
    // the button's utils.iconfortopbar box.
    Icon(imageVector = Icons.Default.KeyboardArrowLeft, contentDescription = "", tint = Color.White)
}

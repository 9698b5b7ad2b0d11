/*
 * Shows a feedback screen that loads a web form in an embedded WebView, with a top bar holding a
 * back arrow. `feedback` builds one GET URL from device, locale, theme and user values read from
 * `utils.sharedHelper`, then stacks three layers in a Box: the form or an offline notice, the top
 * bar, and a spinner. The page's load progress flows from the WebView's chrome client into the
 * shared `progressstate`, and the caller reads it to hide the spinner. A retry button re-runs
 * `checkForInternet` and stores the result, which swaps the offline notice for the form.
 */
package com.velrovan.rsvbible.view

import android.content.Context
import android.os.Build
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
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
import java.util.Locale

@Composable
fun feedback(navController: NavHostController, mainActivity: MainActivity, screenName: String, onBackPress: (() -> Unit)? = null) {
    //region set variables
    val context: Context = mainActivity
    // For example, a manufacturer "Google" and model "Pixel 7" give "Google - Pixel 7", which
    // later becomes "Google-Pixel7" once spaces are stripped for the URL.
    val deviceName = Build.MANUFACTURER + " - " + Build.MODEL
    // The label is sent as the `device_model` query value, not the real model, which goes in
    // `device_name`.
    val deviceType = if(utils.isTabDevice(context)) "Tablet" else "Phone"
    val countryCode = mainActivity.resources.configuration.locales[0].country
    val osVersion = Build.VERSION.RELEASE
    val userIdOrEmailId = utils.sharedHelper.getString(context, "user_id")
    val themeString = utils.sharedHelper.getString(context, utils.theme)
    // The stored theme string loses its '#' for the query, so "#1A2B3C" is sent as
    // `theme_color=1A2B3C`.
    val themeColor = themeString.toString().replace("#", "")
    val currentTheme = utils.sharedHelper.getBoolean(context, utils.dark)
    themeString.toString().replace("#" + "${currentTheme}", "$currentTheme")


    // Dark mode is sent as the text "1" or "0".
    var darkMode = if (utils.sharedHelper.getBoolean(context, utils.dark)) "1" else "0"

    // A missing user id becomes an empty string, so the URL ends in "&user_id=" rather than
    // "&user_id=null".
    var uid = userIdOrEmailId ?: ""


    // The base from `getFeedbackUrl()` is followed directly by the device id, with no separator,
    // so that base must end in a query parameter awaiting a value. Only the device name and app
    // name have their spaces removed. Every other value, such as the language display name, is
    // appended exactly as it comes.
    val url = Development().getFeedbackUrl() + utils.GetDevice_UDID(context) + "&device_type=Android" + "&group_id=" + utils.FEEDBACK_GROUP_ID + "&device_model=" + deviceType + "&app_version=" + "1.1.5" + "&os_version=" + osVersion + "&device_name=" + deviceName.replace(
        " ",
        ""
    ) + "&app_name=" + mainActivity.resources.getString(R.string.app_name).replace(
        " ",
        ""
    ) + "&package_name=com.velrovan.rsvbible&app_type=${"lite"}" + "&language=${Locale.getDefault().displayLanguage}" + "&country_code=${countryCode}" + "&theme_color=${themeColor}" + "&theme_mode=${darkMode}" + "&is_develop_or_prod=1"  + "&width=${utils.getScreenWidth()}" + "&height=${utils.getScreenHeight()}" + "&user_id=${uid}"

    // Wrapped in `remember`, so the network check runs only on the first composition. After that,
    // the value changes only through the retry callback below.
    val networkStatus = remember {
        mutableStateOf(checkForInternet(context))
    }

    // Progress runs from 0 to 100. Starting at 0 keeps the spinner visible until the WebView
    // reports its first progress.
    val progressstate = remember {
        mutableStateOf(0)
    }

    // The top bar arrow and the system back button share this lambda. A supplied `onBackPress`
    // replaces navigation entirely.
    val onBack = {
        if (onBackPress != null) onBackPress()
        else navController.navigateBack() // default behavior
    }

    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        // Box children are drawn in order, so the top bar and spinner declared after this sit on
        // top of the form. The 65dp top padding keeps the page below the bar.
        FormWithInternetConnectionCheck(
            network_status = networkStatus.value,
            mainActivity = mainActivity,
            url = url,
            progressstate = progressstate,
            modifier = Modifier
                .padding(top = 65.dp)
                .align(Alignment.Center),
            onRefreshButtonClick = {
                val netstatus = checkForInternet(context)
                networkStatus.value = netstatus
            })

        FeedBackTopAppBar(modifier = Modifier.align(Alignment.TopCenter),
            mainActivity = mainActivity,
            onClick = {
                onBack()
            })

        // This calls `checkForInternet` again instead of reading `networkStatus`. The spinner
        // shows while that check passes and progress is below 100, for example at 40 but not at
        // 100.
        if (checkForInternet(context)) {
            if (progressstate.value != 100)
                customProgressBar(progressstate, modifier = Modifier.align(Alignment.Center))
        }
    }

    //This will override the default back button press in your composable.
    BackHandler(onBack = {
        onBack()
    })
}


/**
 * Chooses between an offline notice with a retry button and the WebView form. The choice rests
 * only on `network_status`, so it flips when the caller's state changes.
 */
@Composable
fun FormWithInternetConnectionCheck(
    network_status: Boolean,
    mainActivity: MainActivity,
    url: String,
    progressstate: MutableState<Int>,
    modifier: Modifier = Modifier,
    onRefreshButtonClick: () -> Unit,
    isPOST: Pair<String, ByteArray>? = null,
) {
    // When offline, the caller's modifier is not used and the notice fills the whole area.
    if (!network_status) {
        Column(
            Modifier.fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center
        ) {
            Column(
                Modifier
                    .fillMaxSize()
                    .padding(horizontal = 10.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Center
            ) {

                Image(
                    painter = painterResource(id = R.drawable.nowifi),
                    contentDescription = "",
                    modifier = Modifier.size(40.dp)
                )
                Spacer(modifier = Modifier.padding(10.dp))
                Text(
                    text = stringResource(id = R.string.no_internet_desc),
                    modifier = Modifier.fillMaxWidth(),
                    fontSize = utils.default_fontSize.nonScaledSp,
                    fontFamily = FontFamily(Font(R.font.regular)),
                    textAlign = TextAlign.Center
                )

                // The retry button only invokes the caller's callback. Any change on screen comes
                // from the caller updating the state passed in as `network_status`.
                OutlinedButton(onClick = onRefreshButtonClick,
                    shape = RoundedCornerShape(20.dp),
                    border = BorderStroke(2.dp, fer),
                    modifier = Modifier
                ) {

                    Row {
                        Icon(painter = painterResource(id = R.drawable.refresh), contentDescription = "", tint = fer, modifier = Modifier.padding(end = 4.dp))

                        Text(text = mainActivity.resources.getString(R.string.feedbace_Retry),
                            color = fer)
                    }

                }
            }
        }

    } else {
        // The modifier, URL, progress state and optional POST data are passed through unchanged.
        FeedBackForm(modifier, mainActivity, url, progressstate, isPOST)

    }
}

/**
 * Hosts a WebView inside Compose and reports its load progress into `progressstate`. The page is
 * loaded once, when the view is created.
 */
@Composable
fun FeedBackForm(modifier: Modifier = Modifier, mainActivity: MainActivity, url: String, progressstate: MutableState<Int>, isPOST: Pair<String, ByteArray>? = null) {

    // The factory runs once when this node enters composition. Because `update` is empty, a later
    // change to `url` or `isPOST` does not reload the page.
    AndroidView(
        factory = { context ->
            val webView = WebView(context).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                settings.javaScriptEnabled = true
                // A plain `WebViewClient` keeps link navigation inside this view instead of
                // handing it to another app.
                webViewClient = WebViewClient() // Ensures links open inside WebView
                // This is a static setting, so it applies to every WebView in the process, not
                // just this one.
                WebView.setWebContentsDebuggingEnabled(false)
                // Reports page loading progress to the progress state
                webChromeClient = object : WebChromeClient() {
                    override fun onProgressChanged(view: WebView?, newProgress: Int) {
                        super.onProgressChanged(view, newProgress)
                        // Each progress callback overwrites the shared state. The value of 100 is
                        // what hides the spinner in `feedback`.
                        progressstate.value = newProgress
                    }
                }

                // `isPOST.first` is the target URL and `isPOST.second` is the request body. When
                // it is present, `url` is ignored. `feedback` never passes it, so that screen
                // always loads with a GET.
                if (isPOST != null) {
                    postUrl(isPOST.first, isPOST.second)
                } else {
                    loadUrl(url) // Loads the provided URL
                }

                if (this.parent != null) {
                    (this.parent as ViewGroup).removeView(this)
                }
            }
            webView
        },
        update = { },
        modifier = modifier
    )
}

@Composable
fun FeedBackTopAppBar(
    modifier:Modifier = Modifier,
    mainActivity: MainActivity,
    onClick: () -> Unit
) {
    // In dark mode the bar is black. Otherwise the stored theme string is parsed, and `parseColor`
    // throws `IllegalArgumentException` if that string is not a color such as "#RRGGBB".
    TopAppBar(
        modifier = modifier,
        backgroundColor = if (utils.sharedHelper.getBoolean(
                mainActivity,
                utils.dark
            )
        ) Color.Black else Color(android.graphics.Color.parseColor(utils.sharedHelper.getString(mainActivity, utils.theme)))

    ) {
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.TopStart
        ){
            // Setting `indication = null` removes the ripple on tap. The click still goes through
            // the shared `utils.interactionSource`.
            Icon(
                imageVector = Icons.Default.KeyboardArrowLeft,
                contentDescription = "",
                modifier = Modifier
                    .size(utils.iconfortopbar.dp)
                    .clickable(
                        indication = null,
                        interactionSource = utils.interactionSource,
                        onClick = onClick,
                    )
                    .align(Alignment.CenterStart)
                    .padding(5.dp),
                tint = if (utils.sharedHelper.getBoolean(
                        mainActivity,
                        utils.dark
                    )
                ) Color.White else Color.White
            )
        }
    }
}

/**
 * Shows an indeterminate spinner centered in the area the modifier gives it. Whether it appears at
 * all is decided by the caller.
 */
@Composable
fun customProgressBar(progressstate: MutableState<Int>, modifier: Modifier = Modifier) {


    // Filling the whole area and centering both ways places the spinner in the middle of the
    // screen, over the WebView.
    Column(
        modifier = modifier
            .fillMaxSize()
            .fillMaxWidth()
            .fillMaxHeight(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        CircularProgressIndicator()
    }
}

/*
 * Runs the donation screen as a small state machine held in one MutableState: APICALL makes the
 * currency request, WEBVIEW shows the page under a spinner, and ERROR shows the offline page.
 * fundDonation owns that state and the url. DonationComponet reads the state to decide whether to
 * build the WebView and writes back to it from the WebView's progress callback.
 * SharedNetworkStateComponent hands retries back through a Boolean callback.
 */
package com.velrovan.rsvbible.view

import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Scaffold
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavHostController
import com.velrovan.rsvbible.Entity.ApiEntity.currency.currenyfordonation
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.Utils.Development
import com.velrovan.rsvbible.commonUI.NoInternetOfflineComponent
import com.velrovan.rsvbible.navigation.navigateBack
import com.velrovan.rsvbible.viewModel.Apiviewmodel_viewmodel.SocialService_viewModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

// Donation route: asks getcurrencycode for the device country's currency, then opens the donation page
// (getDontationUrl + currency) in a WebView; no connection or a failed call shows the retry page.
@Composable
fun fundDonation(mainActivity: MainActivity, navController: NavHostController) {
    val isDark = utils.sharedHelper.getBoolean(mainActivity, utils.dark)
    // parseColor throws if the stored theme string is not a colour such as #RRGGBB.
    val theme = Color(android.graphics.Color.parseColor(utils.sharedHelper.getString(mainActivity, utils.theme)))
    val barColor = if (isDark) Color.Black else theme
    // Every transition replaces the whole value. The effect below is keyed on it, so a new,
    // unequal value restarts the effect only while State is APICALL.
    val state = remember { mutableStateOf(DonationBackStateHandle()) }
    val url = remember { mutableStateOf("") }
    val onBackPress = { navController.navigateBack() }

    if (state.value.State == DonationBackEnd.APICALL) {
        LaunchedEffect(state.value) {
            // Without a connection, the request is skipped and the retry page is shown.
            if (!checkForInternet(mainActivity)) {
                state.value = DonationBackStateHandle(DonationBackEnd.ERROR, false)
                return@LaunchedEffect
            }
            val country = mainActivity.resources.configuration.locales.get(0).country
            // The view model is scoped to mainActivity. Retrofit delivers these callbacks on the
            // main thread, where writing Compose state is allowed.
            ViewModelProvider(mainActivity)[SocialService_viewModel::class.java].getCurrenyForDonation(country)
                .enqueue(object : Callback<currenyfordonation> {
                    override fun onResponse(call: Call<currenyfordonation>, response: Response<currenyfordonation>) {
                        val body = response.body()
                        // Only a non-null body whose result is the string "1" counts as success.
                        // An HTTP error gives a null body and ends in ERROR.
                        if (body != null && body.result == "1") {
                            // The url is written before the state, so the recomposition that first
                            // shows WEBVIEW already has the full address. The currency code is
                            // appended to the base with no separator.
                            url.value = Development().getDontationUrl() + body.data
                            // With isProgress true, the spinner stays over the WebView until
                            // loading reaches 100.
                            state.value = DonationBackStateHandle(DonationBackEnd.WEBVIEW, true)
                        } else {
                            state.value = DonationBackStateHandle(DonationBackEnd.ERROR, false)
                        }
                    }

                    override fun onFailure(call: Call<currenyfordonation>, t: Throwable) {
                        state.value = DonationBackStateHandle(DonationBackEnd.ERROR, false)
                    }
                })
        }
    }

    // APICALL also falls through to DonationComponet, which draws no WebView in that state.
    when (state.value.State) {
        // A retry with no connection leaves the screen on ERROR. With a connection, state goes
        // back to the value the screen started with.
        DonationBackEnd.ERROR -> SharedNetworkStateComponent(barColor, onBackPress, { connected ->
            if (connected) state.value = DonationBackStateHandle()
        }, mainActivity, isDark)
        else -> DonationComponet(barColor, onBackPress, url.value, state)
    }

    // System back always leaves the screen rather than stepping back through the WebView's
    // history.
    BackHandler { onBackPress() }
}

/**
 * AndroidView runs factory once per entry into composition, so the url must be final before
 * WEBVIEW is set. A later url change does not reload the page.
 */
@Composable
fun DonationComponet(modeBackgroundColor: Color, onBackPress: () -> Unit, url: String, state: androidx.compose.runtime.MutableState<DonationBackStateHandle>) {
    Scaffold(topBar = {
        TopAppBar(backgroundColor = modeBackgroundColor) { FundonationDonationComponetClosure1x1(modeBackgroundColor, onBackPress)(this) }
    }) { padding ->
        Box(Modifier.fillMaxSize().padding(padding)) {
            if (state.value.State == DonationBackEnd.WEBVIEW) {
                AndroidView(factory = { context ->
                    WebView(context).apply {
                        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                        settings.javaScriptEnabled = true
                        // A plain WebViewClient keeps followed links inside this WebView instead
                        // of handing them to a browser.
                        webViewClient = WebViewClient()
                        webChromeClient = object : WebChromeClient() {
                            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                                // copy keeps the WEBVIEW state and only clears the spinner. Later
                                // loads inside the page never turn it back on.
                                if (newProgress == 100) state.value = state.value.copy(isProgress = false)
                            }
                        }
                        loadUrl(url)
                    }
                }, modifier = Modifier.fillMaxSize())
            }
            // The spinner is drawn after the WebView in the Box, so it sits on top of it.
            if (state.value.isProgress) CircularProgressIndicator(Modifier.align(Alignment.Center), color = modeBackgroundColor)
        }
    }
}

@Composable
fun SharedNetworkStateComponent(topAppBarColor: Color, onBackPress: (() -> Unit)?, onRestryAction: ((Boolean) -> Unit)?, mainActivity: MainActivity, isDark: Boolean) {
    Scaffold(topBar = {
        TopAppBar(backgroundColor = topAppBarColor) { FundonationSharedNetworkStateComponentClosure1x1(topAppBarColor, onBackPress)(this) }
    }) { padding ->
        Box(Modifier.padding(padding)) {
            NoInternetOfflineComponent(FundonationSharedNetworkStateComponentClosure2x1x1x1(onRestryAction, mainActivity), isDark, if (isDark) Color(0xFF454545) else Color.White)
        }
    }
}

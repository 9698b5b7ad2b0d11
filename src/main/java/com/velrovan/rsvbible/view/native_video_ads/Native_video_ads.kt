/*
 * Loads a native video ad through the Google Mobile Ads AdLoader and shows it in a Compose layout
 * hosted inside an SDK NativeAdView. Two top-level Compose state holders carry the loaded ad and
 * the current host view between the loader's callbacks and the UI. native_video_ads forwards to
 * NativeAdsDesign, which starts Refresh from a LaunchedEffect while the caller's predicate returns
 * true and passes it a callback built from its loaded-state holder. Refresh's callbacks store or
 * clear the ad and invoke that callback. The ad layout is drawn only when that state is false and
 * an ad is held.
 */
package com.velrovan.rsvbible.view.native_video_ads

import android.content.Context
import android.view.Gravity
import android.widget.FrameLayout
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.VideoController
import com.google.android.gms.ads.nativead.AdChoicesView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.NativeAdView
import com.velrovan.rsvbible.view.NativeAdViewCompose
import com.velrovan.rsvbible.view.NativeadscreenNativeAdsDesignClosure1x1x1x4
import com.velrovan.rsvbible.view.utils

/**
 * Snapshot state, so when Refresh's callbacks write here, every composition reading it recomposes.
 * Refresh destroys the previous ad before overwriting it, and a load failure sets it back to null.
 */
var nativeVideoAd by mutableStateOf<NativeAd?>(null)
/**
 * Written each time the NativeAdViewCompose content runs. Refresh reads it so that an ad arriving
 * while a host view already exists is bound to that view at once.
 */
var nativeVideoAdView by mutableStateOf<com.google.android.gms.ads.nativead.NativeAdView?>(null)

@Composable
fun native_video_ads(mainActivity: MainActivity, context: Context, containAds: () -> Boolean) {
    NativeAdsDesign(activity = mainActivity, context = context, function = containAds)
}

@Composable
private fun NativeAdsDesign(
    textColor: Color = Color.Black,
    activity: MainActivity,
    context: Context,
    function: () -> Boolean
) {

    // Stays true until the first load attempt reports back
    val nativeLoadedState = remember { mutableStateOf(true) }

    // The effect stays in composition only while function() returns true, so its key is always
    // true there. A new load therefore starts each time the predicate turns from false to true,
    // not on every recomposition.
    if (function())
        LaunchedEffect(key1 = function()) {
            println("Comming Inside")
            // A missing stored id falls back to an empty string, which is passed to AdLoader as it
            // is.
            val addId = utils.sharedHelper.getString(activity, "NATIVE_VIDEO_AD_ID")
            Refresh(
                context,
                addId ?: "",
                activity,
                NativeVideoAdsNativeAdsDesignClosure1x1(nativeLoadedState)
            )
        }

    // This loading branch shows an AnimatedVisibility with empty content, so nothing is drawn
    // while the state is true.
    if (nativeLoadedState.value) {
        AnimatedVisibility(
            visible = nativeLoadedState.value,
            enter = fadeIn(tween(800)),
            exit = fadeOut(tween(800))
        ) {

        }

    } else if (nativeVideoAd != null) {
        NativeAdViewCompose { nativeView ->
            nativeVideoAdView = nativeView
            // Binding the ad to the view is what lets the SDK track it; it runs after the content
            // below has registered its asset views. The non-null assertion holds because this
            // branch checks nativeVideoAd first.
            SideEffect { nativeVideoAdView?.setNativeAd(nativeVideoAd!!) }

            // The AdChoices view is created only when the ad carries AdChoices info. It is added
            // directly to the platform view and pinned to its top-end corner with wrap-content
            // size.
            if (nativeVideoAd?.adChoicesInfo != null) {
                nativeView.adChoicesView = AdChoicesView(nativeView.context)

                nativeView.addView(nativeView.adChoicesView, FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP or Gravity.END))
            }

            Box(modifier = Modifier, contentAlignment = Alignment.TopStart) {

                Column(
                    modifier = Modifier
                        .padding(20.dp)
                        .fillMaxSize(),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Spacer(modifier = Modifier.padding(10.dp))
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.Top
                    ) {

                        // When the ad has no icon, the icon slot and its trailing spacer are left
                        // out. The text column, weighted 1f, then takes the whole row width.
                        if (nativeVideoAd?.icon != null) {
                            NativeAdView(
                                modifier = Modifier.size(60.dp),
                                content = {
                                    AsyncImage(
                                        model = nativeVideoAd!!.icon!!.uri,
                                        contentDescription = "icon"
                                    )
                                },
                                getView = NativeVideoAdsNativeAdsDesignClosure2x1x1x1x1(nativeView)
                            )

                            Spacer(modifier = Modifier.padding(6.dp))
                        }

                        Column(
                            modifier = Modifier.weight(1f),
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.Start
                        ) {
                            NativeAdView(
                                getView = NativeVideoAdsNativeAdsDesignClosure2x1x1x1x2x1(nativeView),
                                content = { NativeVideoAdsNativeAdsDesignClosure2x1x1x1x2x2(textColor)() }
                            )

                            NativeAdView(
                                getView = NativeVideoAdsNativeAdsDesignClosure2x1x1x1x2x3(nativeView),
                                content = { NativeVideoAdsNativeAdsDesignClosure2x1x1x1x2x4(textColor)() }
                            )
                        }
                    }

                    // The Card is weighted 1f inside a Column that fills the available size. It
                    // therefore takes the vertical space left between the header row and the
                    // bottom NativeAdView.
                    Card(
                        modifier = Modifier

                            .weight(1f),
                        elevation = 0.dp,
                        content = { NativeVideoAdsNativeAdsDesignClosure2x1x1x2(nativeView)() }
                    )

                    NativeAdView(
                        modifier = Modifier,
                        getView = NativeVideoAdsNativeAdsDesignClosure2x1x1x3(nativeView),
                        content = NativeadscreenNativeAdsDesignClosure1x1x1x4(nativeVideoAd!!)
                    )
                }

                // The label is declared after the Column inside the Box, so it draws on top of the
                // content at top-start. Only its top-start and bottom-end corners are rounded, so
                // it fits the corner.
                Text(
                    text = " ad ",
                    modifier = Modifier
                        .clip(RoundedCornerShape(topStart = 7.dp, bottomEnd = 7.dp))
                        .background(Color(android.graphics.Color.parseColor("#cfcf04")))
                        .align(Alignment.TopStart),
                    color = Color.White,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Bold
                )
            }
        }
    }
}

/**
 * Each call builds a fresh AdLoader and issues one request, and the results arrive later through
 * the callbacks. The listener, the video callbacks and the load are set up in that order before
 * loadAd runs.
 */
fun Refresh(
    context: Context,
    adUnitId: String,
    mainActivity: MainActivity,
    onAdLoader: () -> Unit
) {

    val adLoader = AdLoader.Builder(context, adUnitId)
        .forNativeAd { nativeAd ->

            if (mainActivity.isDestroyed || mainActivity.isFinishing || mainActivity.isChangingConfigurations) {
                // When the activity is going away, the ad held so far is destroyed. The method
                // then returns without storing the newly delivered nativeAd.
                nativeVideoAd?.destroy()
                return@forNativeAd
            }

            // The previous ad is destroyed before it is replaced, so only one ad is held at a
            // time.
            nativeVideoAd?.destroy()

            nativeVideoAd = nativeAd

            // When no host view exists yet, binding is left to the SideEffect in NativeAdsDesign
            // once the ad layout composes.
            nativeVideoAdView?.let { adView ->

                populateNativeAdView(nativeAd, adView)
            }
        }.withNativeAdOptions(
            NativeAdOptions.Builder()
                .setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT)
                .build()
        )

        .withAdListener(object : AdListener() {
            // The failure path clears the held ad and still invokes the callback, so the caller
            // hears back on failure as well as on success. With the ad null, the layout branch in
            // NativeAdsDesign is skipped.
            override fun onAdFailedToLoad(error: LoadAdError) {
                nativeVideoAd = null
                onAdLoader.invoke()
            }

            override fun onAdLoaded() {
                super.onAdLoaded()
                onAdLoader.invoke()
            }
        })
        .build()

    // This runs before loadAd, so the callbacks attach to whatever ad is held at that moment. On
    // the first call that ad is null, and the safe-call chain assigns nothing. Every video event
    // invokes the same onAdLoader callback.
    nativeVideoAd?.mediaContent?.videoController?.videoLifecycleCallbacks =
        object : VideoController.VideoLifecycleCallbacks() {
            override fun onVideoStart() {
                onAdLoader.invoke()
            }

            override fun onVideoPlay() {
                onAdLoader.invoke()
            }

            override fun onVideoPause() {
                onAdLoader.invoke()
            }

            override fun onVideoEnd() {
                onAdLoader.invoke()
            }
        }

    adLoader.loadAd(AdRequest.Builder().build())
}

/**
 * The media content is set only when the view has a media view registered. It is set before
 * setNativeAd, so the view already has its content when the ad is bound.
 */
fun populateNativeAdView(nativeAd: NativeAd, adView: com.google.android.gms.ads.nativead.NativeAdView) {
    adView.mediaView?.setMediaContent(nativeAd.mediaContent)
    adView.setNativeAd(nativeAd)
}

/*
 * Shows one native ad inside Compose. It picks the ad unit id from stored settings and loads the
 * ad once per process through a shared NativeAdState. The load result comes back through the
 * top-level _nativeAdState flow and the nativeAdsLoader state, and nativeadscreen reads both to
 * show nothing, the ad layout built by NativeAdsDesign, or an error line. The layout wraps a
 * NativeAdView around Compose content and passes each asset's ComposeView to a getView callback.
 * native_ and native_videoAds send separate AdLoader requests that report only whether loading
 * succeeded.
 */
package com.velrovan.rsvbible.view

import android.graphics.drawable.Drawable
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.compose.foundation.Image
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
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import coil.compose.rememberAsyncImagePainter
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.AdChoicesView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.Entity.gentral_model.AdState
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.Utils.NativeAdState
import com.velrovan.rsvbible.Utils.rememberCustomNativeAdState
import com.velrovan.rsvbible.view.native_video_ads.NativeVideoAdsNativeAdsDesignClosure2x1x1x1x1
import com.velrovan.rsvbible.view.native_video_ads.NativeVideoAdsNativeAdsDesignClosure2x1x1x1x2x1
import com.velrovan.rsvbible.view.native_video_ads.NativeVideoAdsNativeAdsDesignClosure2x1x1x1x2x3
import com.velrovan.rsvbible.view.native_video_ads.nativeVideoAd
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * Holds the latest load result for every nativeadscreen caller. It is a var, and nativeAdStates
 * was built from the flow it held at start, so reassigning it would leave readers on the old flow;
 * writes go through updateNativeAdState.
 */
var _nativeAdState = MutableStateFlow(AdState())
val nativeAdStates = _nativeAdState.asStateFlow()
/**
 * Process-wide holder for the loaded ad. Once it is non-null nothing here rebuilds it, so later
 * screens reuse the same ad and skip the id rotation.
 */
var rememberCustomNativeAdState: NativeAdState? = null
/**
 * Starts at FirstTime and is set to Stop by either listener callback. NativeAdsSection draws the
 * ad only once this is neither FirstTime nor Loading.
 */
var nativeAdsLoader = mutableStateOf<NativeAdsFirstTimeStateForLoader>(NativeAdsFirstTimeStateForLoader.FirstTime)

fun updateNativeAdState(nativeAdState: AdState) {
    // Replaces the stored value outright, ignoring whatever was there before.
    _nativeAdState.update { nativeAdState }
}

@Composable
fun nativeadscreen(mainActivity: MainActivity, textColor: Color = Color.Black) {
    val sharedHelper = utils.sharedHelper
    // Returns early only when the single id is also missing and at least one of these holds: the
    // subscription flag is set, adsType is not "1", or the rotation list is empty. With no
    // subscription, adsType "1" and a rotation list present, it goes on even without a single id.
    if (sharedHelper.getBoolean(mainActivity, utils.subscriptionEnable) || utils.sharedHelper.getString(
            mainActivity, utils.adsType
        ) != "1" || utils.sharedHelper.getString(
            mainActivity, utils.mutiplenativeadid
        ).isNullOrEmpty()
    ) {
        if (utils.sharedHelper.getString(mainActivity, utils.nativeadid).isNullOrEmpty()) {
            return
        }
    }
    // Collected before the null check so the status text recomposes on every flow update,
    // including after the ad is created.
    val adsState: AdState by nativeAdStates.collectAsState()
    // Runs only on the first composition in the process, because the property is global and is
    // assigned below.
    if (rememberCustomNativeAdState == null) {
        var nativeAddId = ""
        IndexOutOfBoundsExceptionHandler(
            onTry = {
                try {
                    val gnativeadid_ = utils.sharedHelper.getString(mainActivity, utils.mutiplenativeadid) ?: ""
                    // Appends the single id to the rotation list, adding a comma only when both
                    // parts are non-empty so no blank entry appears between them. For example,
                    // "a,b" and "c" give "a,b,c" and then the array ["a","b","c"].
                    val nativeadid_  = (if (gnativeadid_!!.isNotEmpty() && !utils.sharedHelper.getString(mainActivity, utils.nativeadid).isNullOrEmpty()) "," else "") + (utils.sharedHelper.getString(mainActivity, utils.nativeadid) ?: "")
                    // With no rotation list the single id is the only entry, so the stored index
                    // is forced back to 0.
                    if (gnativeadid_!!.isEmpty()){
                        utils.sharedHelper.putInt(mainActivity, utils.adsnavtiveSize, 0)
                    }
                    // rotate through the configured ad unit ids, one per screen creation
                    var index_ = utils.sharedHelper.getInt(mainActivity, utils.adsnavtiveSize)
                    val nativeIdArray = (gnativeadid_!! + nativeadid_).split(",").toTypedArray()
                    // A stored index past the end, such as 2 after the list shrank to two ids,
                    // throws here. The catch then resets the index and nativeAddId stays empty for
                    // this load.
                    nativeAddId = nativeIdArray[index_]
                    // Advances and wraps. With three ids, index 1 moves to 2 because 2 >= 2, and
                    // index 2 goes back to 0 because 2 >= 3 is false.
                    if (nativeIdArray.size - 1 >= index_ + 1) index_ += 1 else index_ = 0
                    utils.sharedHelper.putInt(mainActivity, utils.adsnavtiveSize, index_)
                } catch (e: Exception) {
                    // Catches any exception from this block, so the next creation starts again
                    // from the first id.
                    utils.sharedHelper.putInt(mainActivity, utils.adsnavtiveSize, 0)
                }
            },
            onCatch = {
                utils.sharedHelper.putInt(mainActivity, utils.adsnavtiveSize, 0)
            }
        )

        // Video in this ad starts with sound, while native_videoAds starts muted.
        val videoOptions = VideoOptions.Builder().setStartMuted(false).build()
        val adRequest =
            NativeAdOptions.Builder().setVideoOptions(videoOptions).setRequestMultipleImages(true)
                .setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT).build()
        // Both callbacks set the loader to Stop, which lets NativeAdsSection draw the layout. A
        // failure also carries the SDK message into the flow for the error text.
        rememberCustomNativeAdState = rememberCustomNativeAdState(
            nativeAddId, object : AdListener() {

                override fun onAdLoaded() {
                    updateNativeAdState(AdState(true))
                    nativeAdsLoader.value = NativeAdsFirstTimeStateForLoader.Stop

                }

                override fun onAdFailedToLoad(adError: LoadAdError) {
                    nativeAdsLoader.value = NativeAdsFirstTimeStateForLoader.Stop
                    updateNativeAdState(AdState(isError = true, errorMessage = adError.message))

                }
            }, adRequest
        )
    }
    // Still null only if the creation above did not assign it.
    if (rememberCustomNativeAdState != null) {
        Column(
            modifier = Modifier.fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center
        ) {
            NativeAdsSection(nativeAdState = adsState, rememberNativeAdState = rememberCustomNativeAdState, textColor)
        }
    }

}

@Composable
private fun NativeAdsSection(nativeAdState: AdState, rememberNativeAdState: NativeAdState?, textColor: Color = Color.Black) {
    rememberNativeAdState?.also {
        // Reads the ad from the state's LiveData, so the layout recomposes when the ad arrives. It
        // stays null until then, and NativeAdsDesign draws nothing.
        val observeAsState by it.nativeAd.observeAsState()
        Text("", style = TextStyle(fontWeight = FontWeight.Bold))
        // Reading the mutableStateOf value here subscribes this section, so the listener's switch
        // to Stop turns the layout on.
        if (nativeAdsLoader.value != NativeAdsFirstTimeStateForLoader.Loading && nativeAdsLoader.value != NativeAdsFirstTimeStateForLoader.FirstTime) {
            NativeAdsDesign(observeAsState,textColor)
        }

        // Success shows an empty line. Failure shows the localised failure text followed by the
        // SDK message.
        nativeAdState.apply {
            if (isSuccess) {
                Text("")
            } else if (isError) {
                Text(stringResource(id = R.string.native_ad_loadfailed) + " $errorMessage")
            }
        }
    }
}


@Composable
fun NativeAdViewCompose(
    modifier: Modifier = Modifier,
    content: @Composable (NativeAdView) -> Unit
) {
    // Each update pass creates a new ComposeView and removes every child first. This also removes
    // any AdChoicesView added by an earlier pass, so the content has to add it again.
    AndroidView(factory = NativeadscreenNativeAdViewComposeClosure, modifier = modifier, update = { nativeAdView: NativeAdView ->
        val composeView = ComposeView(nativeAdView.context)
        nativeAdView.removeAllViews()
        nativeAdView.addView(composeView)
        composeView.setContent(NativeadscreenNativeAdViewComposeClosure2x1x1(content, nativeAdView))
    })
}


@Composable
fun NativeAdView(
    modifier: Modifier = Modifier,
    getView: (ComposeView) -> Unit,
    content: @Composable () -> Unit
) {
    // Sets the content before passing the ComposeView to getView, so the callback receives a view
    // that already holds its Compose content.
    AndroidView(factory = NativeadscreenNativeAdViewClosure, modifier = modifier, update = {
        it.setContent(NativeadscreenNativeAdViewClosure2x1x1(content))
        getView(it)
    })
}


@Composable
fun NativeAdImage(
    modifier: Modifier = Modifier,
    drawable: Drawable?,
    contentDescription: String,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Fit,
    alpha: Float = DefaultAlpha,
    colorFilter: ColorFilter? = null
) {
    // Coil's painter takes the Drawable itself as its model, so the ad's drawables are shown
    // without a URL.
    Image(
        painter = rememberAsyncImagePainter(drawable),
        contentDescription = contentDescription,
        modifier = modifier,
        alignment = alignment,
        contentScale = contentScale,
        colorFilter = colorFilter,
        alpha = alpha
    )
}


@Composable
fun NativeAdMediaView(
    modifier: Modifier = Modifier,
    nativeAdView: NativeAdView,
    scaleType: ImageView.ScaleType,
    onUpdate: () -> Unit
) {
    // Binds this media view to the ad view on every update and takes its media from the shared
    // nativeVideoAd. onUpdate runs last, after the scale type is set.
    AndroidView(modifier = modifier, factory = NativeadscreenNativeAdMediaViewClosure, update = { mediaView ->
        nativeAdView.mediaView = mediaView
        nativeAdView.mediaView?.setMediaContent(nativeVideoAd?.mediaContent)
        nativeAdView.mediaView?.setImageScaleType(scaleType)
        onUpdate()
    })
}


@Composable
private fun NativeAdsDesign(
    ad: NativeAd?, textColor: Color = Color.Black
) {
    // Draws nothing while the ad is null.
    ad?.apply {
        // The SideEffect below runs after each successful composition of this content, so
        // setNativeAd is called again on every pass.
        NativeAdViewCompose(content = {
            SideEffect { it.setNativeAd(ad) }
            if (ad.adChoicesInfo != null) {
                it.adChoicesView = AdChoicesView(it.context)
                it.addView(it.adChoicesView, FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP or Gravity.END))
            }

            Box(contentAlignment = Alignment.TopStart) {
                Column(
                    Modifier
                        .padding(20.dp)
                        .fillMaxSize(),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Spacer(Modifier.padding(10.dp))
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.Top
                    ) {
                        // When the ad has no icon, the icon slot and its 6dp gap are left out, so
                        // the text column takes the full width.
                        if (icon != null) {
                            NativeAdView(modifier = Modifier.size(60.dp),getView = NativeVideoAdsNativeAdsDesignClosure2x1x1x1x1(it),content = NativeadscreenNativeAdsDesignClosure1x1x1x1x2(ad))
                            Spacer(Modifier.padding(6.dp))
                        }
                        
                        Column(
                            modifier = Modifier.weight(1f),
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.Start
                        ) {
                            NativeAdView(getView = NativeVideoAdsNativeAdsDesignClosure2x1x1x1x2x1(it),content = NativeadscreenNativeAdsDesignClosure1x1x1x1x3x2(ad, textColor),)
                            NativeAdView(getView = NativeVideoAdsNativeAdsDesignClosure2x1x1x1x2x3(it),content = NativeadscreenNativeAdsDesignClosure1x1x1x1x3x4(ad, textColor))
                        }
                    }
                    // The weight gives the media card whatever height is left after the header row
                    // and the bottom view.
                    Card(elevation = 0.dp, modifier = Modifier.weight(1f), content = NativeadscreenNativeAdsDesignClosure1x1x1x2(ad, it))
                    NativeAdView(modifier = Modifier, getView = NativeadscreenNativeAdsDesignClosure1x1x1x3(it),content = NativeadscreenNativeAdsDesignClosure1x1x1x4(ad))
                }
                // Comes after the Column inside the Box, so the badge is drawn on top at the
                // top-start corner.
                Text(
                    text = " ad ", modifier = Modifier
                        .clip(RoundedCornerShape(topStart = 7.dp, bottomEnd = 7.dp))
                        .background(
                            Color(android.graphics.Color.parseColor("#cfcf04"))
                        )
                        .align(
                            Alignment.TopStart
                        ),
                    fontSize = 15.sp, color = Color.White, fontWeight = FontWeight.Bold
                )

            }

        })

    }
}


@Composable
fun native_(mainActivity: MainActivity, status: MutableState<Int>, NATIVE_AD_AD_UNIT: String?) {
    // The !! throws if no unit id is given. The ad passed to forNativeAd is discarded.
    val builder = AdLoader.Builder(mainActivity, NATIVE_AD_AD_UNIT!!).forNativeAd { ad ->
        // the loaded ad itself is not kept; only the load result is reported
    }

    // status becomes 1 on load and 2 on failure. Until a callback fires, it keeps whatever the
    // caller set.
    val adLoader = builder.withAdListener(object : AdListener() {
        override fun onAdLoaded() {
            status.value = 1
            super.onAdLoaded()
        }
        override fun onAdFailedToLoad(loadAdError: LoadAdError) {
            status.value = 2

        }
    }).withNativeAdOptions(NativeAdOptions.Builder().build()).build()
    // Keyed on the unit id, so the request runs once per id while this stays in composition. A new
    // loader is built on every recomposition, but only the one from the composition that launched
    // the effect is used.
    LaunchedEffect(NATIVE_AD_AD_UNIT) { adLoader.loadAd(AdRequest.Builder().build()) }

}

 /**
  * Not a composable, so each call sends a new request.
  */
 fun native_videoAds(mainActivity: MainActivity, id: String) {
    val testDeviceIds: MutableList<String> = ArrayList()
    testDeviceIds.add("BD111B35918C5EB7F3A697ED5D626CA9")
    // MobileAds.setRequestConfiguration applies process-wide, so this test device list affects
    // every later request, including those from nativeadscreen.
    val rcfg = RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build()
    MobileAds.setRequestConfiguration(rcfg)

    // Here video starts muted and AdChoices is placed at the top right.
    val adLoader = AdLoader.Builder(mainActivity, id).forNativeAd {
            // the loaded ad itself is not kept here
        }
        .withAdListener(object : AdListener() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
                super.onAdFailedToLoad(adError)
                val code = adError.code

            }

            override fun onAdLoaded() {
                super.onAdLoaded()

            }

        }).withNativeAdOptions(
            NativeAdOptions.Builder().setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT)
                .setVideoOptions(VideoOptions.Builder().setStartMuted(true).build()).build()
        ).build()
    val adRequest = AdRequest.Builder().build()
    adLoader.loadAd(adRequest)

}


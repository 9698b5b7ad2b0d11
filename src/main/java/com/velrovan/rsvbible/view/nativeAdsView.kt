package com.velrovan.rsvbible.view

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.MutableLiveData

import coil.compose.rememberAsyncImagePainter

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MediaContent
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView
import com.velrovan.rsvbible.Entity.gentral_model.AdState
import com.velrovan.rsvbible.MainActivity

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class nativeAdsView {

    var rememberCustomNativeAdState: NativeAdState? = null

    @Composable
    fun rememberCustomNativeAdState(
        adUnit: String,
        adListener: AdListener? = null,
        adOptions: NativeAdOptions? = null
    ): NativeAdState {
        val activity = utils.activity!!
        return remember(adUnit) {
            NativeAdState(
                activity = activity,
                adUnit = adUnit,
                adListener = adListener,
                adOptions = adOptions
            )
        }
    }

    // Use a state to track if the ad is loading
    private val isLoadingNativeAdState: MutableState<Boolean> = mutableStateOf(true)

    // Wrapper property to access the mutable state directly
    var isLoadingNativeAd: Boolean
        get() = isLoadingNativeAdState.value
        set(value) {
            isLoadingNativeAdState.value = value
        }

    // Create a MutableStateFlow to hold the native ad state
    private var _nativeAdState = MutableStateFlow(AdState())

    // Expose the StateFlow as an immutable State
    val nativeAdStates: StateFlow<AdState> = _nativeAdState.asStateFlow()

    /**
     * This replaces the whole state rather than merging it. Setting isSuccess therefore clears an
     * earlier isError and message.
     */
    fun updateNativeAdState(nativeAdState: AdState) {
        _nativeAdState.update { nativeAdState }
    }

    @Composable
    fun nativeadscreen(
        mainActivity: MainActivity,
        textColor: Color = Color.Black,
        inProgressComponet: (@Composable () -> Unit)? = null
    ){
        //Return for subscription
        if (utils.sharedHelper.getBoolean(mainActivity, utils.subscriptionEnable)) return

        // Native ads are shown only for ads type "1" and only when a list of native ad IDs is
        // stored.
        if (utils.sharedHelper.getString(mainActivity, utils.adsType)=="1"){
            val nativeadid_list=utils.sharedHelper.getString(mainActivity,utils.mutiplenativeadid)
            if (nativeadid_list.isNullOrEmpty()) return

          // Collecting the flow ties recomposition to the listener's updates, so NativeAdsSection
          // switches from the progress content once isSuccess or isError is set.
          val states by nativeAdStates.collectAsState()

                var adUnit = ""
                var adListener: AdListener?
                var adOptions: NativeAdOptions?

                IndexOutOfBoundsExceptionHandler({
                    // Fetch the ad unit ID for this placement
                    location_used_nativead_id(mainActivity) { flowNativeadAdid ->
                        adUnit = flowNativeadAdid
                    }
                }, {
                    // Fallback when no usable ad unit ID can be picked
                    NativeAdLoaderHandler(mainActivity)
                })

                // The load happens once per nativeAdsView instance. Once the field is set, later
                // recompositions reuse the same NativeAdState and never issue a second request,
                // even if adUnit changes.
                if (rememberCustomNativeAdState == null) {
                        adListener = object : AdListener() {
                            override fun onAdLoaded() {
                                // Only success clears the loading flag. A failed load leaves
                                // isLoadingNativeAd true.
                                isLoadingNativeAd = false // Set loading state to false
                                updateNativeAdState(AdState(isSuccess = true))
                            }

                            override fun onAdFailedToLoad(adError: LoadAdError) {
                                // Handle the ad load error
                                updateNativeAdState(AdState(isError = true, errorMessage = adError.message))
                            }
                        }
                        adOptions = NativeAdOptions.Builder().setVideoOptions(
                        VideoOptions.Builder()
                            .setStartMuted(true)
                            .setClickToExpandRequested(true).build()
                    ).setRequestMultipleImages(true).build()

                    // adUnit here is whatever location_used_nativead_id delivered synchronously
                    // inside the handler. If only the fallback ran, it stays as the empty string
                    // it was declared with.
                    rememberCustomNativeAdState = rememberCustomNativeAdState(
                        adUnit = adUnit, adListener = adListener, adOptions = adOptions
                    )
                }

            // Use your custom composable
            if (rememberCustomNativeAdState != null) {

                        // Display the ad when it's available
                        Column(
                            modifier = Modifier.fillMaxSize(),
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                          NativeAdsSection(nativeAdState = states, rememberNativeAdState = rememberCustomNativeAdState, textColor = textColor, inProgressComponet = inProgressComponet)

                        }
            }
        }
    }

    // Shows the native ad, and the progress content while the ad has neither loaded nor failed.
    @Composable
    private fun NativeAdsSection(nativeAdState: AdState, rememberNativeAdState: NativeAdState?,
               textColor: Color = Color.Black,
               inProgressComponet: (@Composable () -> Unit)? = null) {
        // Nothing is drawn until a NativeAdState exists. observeAsState yields null until the
        // first ad is posted, and NativeAdsDesign draws nothing for null.
        rememberNativeAdState?.nativeAd?.observeAsState()?.let {
            //Started Native ad Content

                Text(
                    text = "",
                    style = TextStyle(fontWeight = FontWeight.Bold)
                )

                //Google Native ad Start content
                NativeAdsDesign(it.value, textColor)

                // The progress content shows only while neither flag is set. On success and on
                // error, an empty Text takes its place.
                if (nativeAdState.isSuccess) {
                    Text(text = "")
                } else if (nativeAdState.isError) {
                    Text(text = "")
                } else {
                    inProgressComponet?.invoke()
                }
            }
        }

    @Composable
    fun NativeAdViewCompose(
        modifier: Modifier = Modifier,
        content: @Composable (NativeAdView.() -> Unit)
    ) {
        val factory = { context: Context ->
            NativeAdView(context).apply {
                layoutParams = ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                // The Compose content is hosted inside the NativeAdView, so the asset views
                // registered by content() are descendants of the ad view.
                addView(ComposeViewWrapper(context))
            }
        }
        // remember is keyed on content, so a new lambda rebuilds the update callback. The
        // NativeAdView and its wrapper made by the factory are kept.
        val update =
            remember(content) {
                { view: NativeAdView ->
                    (view.getChildAt(0) as ComposeViewWrapper).content = { view.content() }
                }
            }
        AndroidView(factory, modifier, update)
    }

    @Composable
    fun NativeAdView(
        modifier: Modifier = Modifier,
        getView :(ComposeView) -> Unit,
        content: @Composable () -> Unit
    ) {
        val factory = { context: Context -> ComposeView(context) }
        val update =
            remember(content, getView) {
                { view: ComposeView ->
                    view.setContent(content)
                    // getView runs after setContent, so the callback sees the ComposeView with its
                    // content already set.
                    view.let { getView(it) }
                    view.requestLayout()
                }
            }
        AndroidView(factory, modifier, update)
    }

    // Composable Image with Drawable
    @Composable
    fun NativeAdImage(
        modifier: Modifier = Modifier,
        drawable: Drawable?,
        contentDescription: String,
        alignment: Alignment = Alignment.Center,
        contentScale: ContentScale = ContentScale.Fit,
        alpha: Float = DefaultAlpha,
        colorFilter: ColorFilter? = null,
    ) {

        val painter = rememberAsyncImagePainter(
            model = drawable
        )

        Image(
            modifier = modifier,
            painter = painter,
            contentDescription = contentDescription,
            alignment = alignment,
            contentScale = contentScale,
            alpha = alpha,
            colorFilter = colorFilter
        )
    }

    // Composable for NativeAdMediaView
    @Composable
    fun NativeAdMediaView(
        modifier: Modifier = Modifier,
        nativeAdView: NativeAdView,
        mediaContent: MediaContent,
        scaleType: ImageView.ScaleType
    ) {
        val factory = { context: Context ->
            MediaView(context)
        }
        val update = { mediaView: MediaView ->
            mediaView.mediaContent = mediaContent
            mediaView.setImageScaleType(scaleType).let {
                // The MediaView is registered as the ad's media view on every update, after its
                // content and scale type are set.
                nativeAdView.mediaView = mediaView
            }
        }
        AndroidView(factory, modifier, update)
    }

    @Composable
    private fun NativeAdsDesign(ad: NativeAd?, textColor: Color = Color.Black) {
        if (ad != null) {
                NativeAdViewCompose {

                    // 1st list Row..
                    // ------------------------------------------------------------------------
                    // AdAttribution ----> LinearLayout(Row)
                    Row(
                        modifier = Modifier
                            .fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start
                    ) {
                        // IconView (1st Item in Row)
                        ad.icon?.let { icons ->
                            NativeAdImage(
                                drawable = icons.drawable,
                                contentDescription = "Native ad icon",
                                modifier = Modifier.padding(end = 2.dp)
                            )
                        }

                        // AdAttribution(2nd item in Row)
                        NativeAdView(getView = {}) {
                            Text(text = " ad ", color = textColor)
                        }

                        // HeadLine( 3rd item in Row)
                        NativeAdView(getView = { headlineView = it }) {
                            Text(text = ad.headline.orEmpty(), fontSize = 14.sp, color = textColor)
                        }
                    }


                    //2nd list Row
                    //------------------------------------------------------------------------
                    // Body
                    NativeAdView(getView = { bodyView = it }) {
                        Text(text = ad.body.orEmpty(), maxLines = 2, color = textColor)
                    }

                    //3rd List- Row
                    //------------------------------------------------------------------------
                    // Star Rating
                    ad.starRating?.let { rating ->
                        NativeAdView(getView = {}) { Text(text = rating.toString(), color = textColor) }
                    }

                    // Last Row contain..
                    // ------------------------------------------------------------------------
                    // ANDROID VIEW- MediaView

                    //Mandatory icon call
                    ad.icon?.let { icons ->
                        NativeAdImage(
                            drawable = icons.drawable,
                            contentDescription = "Native ad icon",
                            modifier = Modifier.padding(end = 2.dp)
                        )
                    }



                    ad.mediaContent?.let { mediaContent ->
                            NativeAdMediaView(
                                nativeAdView = this@NativeAdViewCompose,
                                mediaContent = mediaContent,
                                scaleType = ImageView.ScaleType.FIT_CENTER
                            )
                    }

                    // Call to Action
                    // Android View- Button
                    val nativeAdView = this
                    NativeAdView(getView = NativeAdsViewNativeAdsDesignClosure1x1x2(nativeAdView), content = { NativeAdsViewNativeAdsDesignClosure1x1x3(ad, nativeAdView)() })



                }
        }
    }

    /**
     * This loads an ad only to report its outcome through status: VISIBLE on load, GONE on
     * failure. The ad itself is dropped.
     */
    @Composable
    fun native(mainActivity: MainActivity, status: MutableState<Int>, NATIVE_AD_AD_UNIT: String?) {
        // A null NATIVE_AD_AD_UNIT throws here before any request is made.
        val adLoader = AdLoader.Builder(mainActivity, NATIVE_AD_AD_UNIT!!)
            .forNativeAd { ad: NativeAd ->
                // The loaded ad object itself is not used here
            }
            .withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    Log.d("NativeAdTest", "${adError.message}")
                    status.value = View.GONE
                }

                override fun onAdLoaded() {
                    status.value = View.VISIBLE
                }
            })
            .withNativeAdOptions(NativeAdOptions.Builder().setRequestCustomMuteThisAd(true)
                .setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT).build())
            .build()

        // A new loader and request are created each time this composable recomposes, because
        // nothing here is remembered.
        adLoader.loadAd(AdRequest.Builder().build())
    }




    class NativeAdState(
        activity: Activity,
        adUnit: String,
        adListener: AdListener?,
        adOptions: NativeAdOptions?
    ) {
        val nativeAd: MutableLiveData<NativeAd> = MutableLiveData()

        /**
         * The load starts as soon as the state is built, and rememberCustomNativeAdState keys it
         * on adUnit, so a new request goes out only when adUnit changes or the remembered value
         * leaves composition.
         */
        init {
            val builder = AdLoader.Builder(activity, adUnit)
            adOptions?.let { builder.withNativeAdOptions(it) }
            adListener?.let { builder.withAdListener(it) }
            // The callback can arrive after the activity is gone. In that case the ad is destroyed
            // at once instead of being posted, so a dead screen never holds it.
            builder.forNativeAd { ad: NativeAd ->
                if (activity.isDestroyed) {
                    ad.destroy()
                } else {
                    // postValue is used because the callback thread is not guaranteed to be the
                    // main thread. Observers see only the latest posted ad.
                    nativeAd.postValue(ad)
                }
            }.build().loadAd(AdRequest.Builder().build())

        }

    }
}

class ComposeViewWrapper(context: Context) : AbstractComposeView(context) {

    /**
     * Because this is held in Compose state, assigning a new lambda recomposes the wrapper in
     * place instead of recreating the view.
     */
    private val composeViewContent = mutableStateOf<(@Composable () -> Unit)?>(null)

    /**
     * Reading content before it is set throws. Content() must therefore not run before update has
     * assigned a lambda.
     */
    var content: @Composable () -> Unit
        get() = composeViewContent.value ?: throw RuntimeException("ComposeView not set")
        set(value) {
            composeViewContent.value = value
        }

    @Composable
    override fun Content() {
        content.invoke()
    }
}

/** Hands the next native ad unit of the stored rotation (mutiplenativeadid) to onAdId. */
fun location_used_nativead_id(mainActivity: MainActivity, onAdId: (String) -> Unit) {
    val adUnit = java.util.concurrent.atomic.AtomicReference<String?>(null)
    NativeAdsViewNativeadscreenClosure(mainActivity, adUnit)()
    adUnit.get()?.let(onAdId)
}

/** When no unit can be picked, the rotation starts again from the first stored id. */
fun NativeAdLoaderHandler(mainActivity: MainActivity) {
    NativeAdsViewNativeadscreenClosure2(mainActivity)()
}

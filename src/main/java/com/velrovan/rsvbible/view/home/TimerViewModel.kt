/*
 * Runs a countdown that decides when an interstitial ad may be shown, and loads and shows that ad
 * from Google or Facebook depending on a stored ads type. Elapsed seconds live in the
 * "AutoIntertialAdKey" preference and are mirrored by the _timer state. The code scales them by
 * 1000 to compare with utils.AUTO_INTERTIAL_ADS_DURATION in milliseconds. TimerViewModel owns the
 * timer and the popup state, while the top-level loaders reach it through the global
 * timerViewModel and report back through the LoadState and CloseButtonClick callbacks. ADLOAD
 * restarts the countdown from zero, OPEN pauses it, and the composable at the end draws a spinner
 * dialog while the state is OPEN.
 */
package com.velrovan.rsvbible.view.home

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.os.CountDownTimer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import com.velrovan.rsvbible.navigation.Screen
import com.velrovan.rsvbible.navigation.timerViewModel
import com.velrovan.rsvbible.view.checkForInternet
import com.velrovan.rsvbible.view.utils
import android.util.Log
import androidx.compose.foundation.layout.size
import androidx.compose.material.AlertDialog
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.facebook.ads.Ad
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.utils.Companion.activity
import com.velrovan.rsvbible.view.utils.Companion.adsType
import com.velrovan.rsvbible.view.utils.Companion.interstitialAdid
import com.velrovan.rsvbible.view.utils.Companion.intertialAdIndexCounter
import com.velrovan.rsvbible.view.utils.Companion.mutipleInterstitialAdid
import com.velrovan.rsvbible.view.utils.Companion.sharedHelper
import com.velrovan.rsvbible.view.utils.Companion.subscriptionEnable
import kotlinx.coroutines.CoroutineScope

class TimerViewModel(application: Application) : AndroidViewModel(application){

    /**
     * Reused across pauses, because startTimer only builds a new timer while this is null;
     * resetTime and reStartTimer clear it first to get a new length.
     */
    var timerJob: CountDownTimer? = null
    /**
     * Drives the dialog in AutoIntertialAdsLoader, which shows only for OPEN; popupState changes
     * it together with the timer.
     */
    var autoIntertialLoader by mutableStateOf(AutoIntertialLoaderstate.CLOSE)

    /**
     * Guard shared by start, pause and stop, so a running timer is not started twice and a stopped
     * one is not cancelled again.
     */
    var timerisRunning by mutableStateOf(false)

    val applicationContext = application

    /**
     * Set to true when an ad is shown or a Facebook ad errors, and to false when a Google ad fails
     * to load, fails to show or is closed; the ad callbacks write it through the global
     * timerViewModel.
     */
    var autoIntertialAds = false

    /**
     * Seconds elapsed toward the next ad, seeded from the stored key (0 when absent); its change
     * callback writes new values back under the same key.
     */
    val _timer = rememberPreference(
        "AutoIntertialAdKey",
        0L
    )

  /**
   * True when either the single interstitial ID or the comma-separated ID list is stored
   * non-empty.
   */
  val idisNotEmpty = run {
      if(utils.sharedHelper.getString(application, utils.interstitialAdid).isNullOrEmpty()){
    if(utils.sharedHelper.getString(application, utils.mutipleInterstitialAdid).isNullOrEmpty()) false
          else true
      } else true
    }

    /**
     * Ads type "1" leads to Google loading and "2" to Facebook loading in intertialAutoLoader; any
     * other value counts as no ads here.
     */
    val isFaceBookOrGoogleAds = if( utils.sharedHelper.getString(application, utils.adsType) == "1"||utils.sharedHelper.getString(application, utils.adsType) == "2") true else false

    /**
     * Read once at construction: an active subscription forces false, otherwise both an ID and a
     * known ads type are needed; unlike isSubscriptionisDisabled, it does not follow later
     * preference changes.
     */
    val isAdsIdconditionisStatisfied =  if (utils.sharedHelper.getBoolean(application, utils.subscriptionEnable)) false else (idisNotEmpty && isFaceBookOrGoogleAds)

    val isSubscriptionisDisabled: Boolean
        get() = !utils.sharedHelper.getBoolean(applicationContext, utils.subscriptionEnable)


   /**
    * Starts counting only when online, ads are allowed and the stored seconds are still short of
    * the duration; with a 60000 ms duration, 59 stored seconds starts it and 60 does not.
    */
   init {
        if(checkForInternet(application) && isAdsIdconditionisStatisfied){
            if ((((getPreferences(application).getLong("AutoIntertialAdKey",0)) * 1000) < utils.AUTO_INTERTIAL_ADS_DURATION)) {
                viewModelScope.launch{
                    startTimer()
                }
            }
        }
    }

    /**
     * The body runs once per process because initialCheck is top-level and outlives view models; a
     * stored count above 180 clears the key and starts a fresh countdown, otherwise the count is
     * kept.
     */
    fun resetTimeInitialLess(){
        if(initialCheck==0) {
            if ((getPreferences(applicationContext).getLong("AutoIntertialAdKey", 0)) > 180) {
                resetTimeToDuration()
                resetTime()
            }
            initialCheck = 1
        }
    }

    fun holdAdsPopupisOpen(){
        popupState(AutoIntertialLoaderstate.OPENAD)
    }

    /**
     * The remaining time is the duration minus the elapsed seconds in milliseconds, e.g. 60000 -
     * 20 * 1000 = 40000 ms left when _timer holds 20.
     */
    fun startTimer() = viewModelScope.launch{
        if (! timerisRunning) {
            if (timerJob == null) {
                val longValue = _timer.value
                val l =  utils.AUTO_INTERTIAL_ADS_DURATION - (longValue * 1000)
                timerJob = CountDownTimer(l, 1000L)
            }
            // An existing timer is restarted with start(), which counts its original length again
            // rather than resuming where cancel() stopped it.
            timerJob?.start()
            timerisRunning = true
        }
    }

    /**
     * OPEN also pauses the countdown and ADLOAD restarts it from zero seconds; CLOSE, OPENAD and
     * OPENAD_F only record the state.
     */
    fun popupState(state: AutoIntertialLoaderstate) {
        when (state) {
            AutoIntertialLoaderstate.OPEN -> {
                autoIntertialLoader = state
                pauseTimer()
            }

            AutoIntertialLoaderstate.CLOSE -> {
                autoIntertialLoader = state
            }

            AutoIntertialLoaderstate.OPENAD -> {
                autoIntertialLoader = state
            }

            AutoIntertialLoaderstate.OPENAD_F -> {
                autoIntertialLoader = state
            }

            AutoIntertialLoaderstate.ADLOAD -> {
                autoIntertialLoader = state
                reStartTimer(0)
            }
        }
    }

    fun pauseTimer() {
        if (timerisRunning) {
            timerJob?.cancel()
            timerisRunning = false
        }
    }

     /**
      * Differs from pauseTimer by zeroing _timer first, so the elapsed count is reset even when no
      * timer is running.
      */
     fun stopTimer() {
        _timer.value = 0
        if (timerisRunning) {
            timerJob?.cancel()
            timerisRunning = false
        }
    }

    override fun onCleared() {
        super.onCleared()
        timerJob?.cancel()
    }

    fun timerOnPause(){
        pauseTimer()
    }

    fun timerOnResume(){
        // A count equal to the full duration in seconds (60 for 60000 ms) starts a new cycle from
        // zero; any other count restarts from the saved seconds.
        if(utils.AUTO_INTERTIAL_ADS_DURATION/1000 == _timer.value) {
            resetTime()
        } else {
            reStartTimer(_timer.value)
        }
    }

    fun chapterChangeAdShow(){
        val result =  getPreferences(applicationContext).getLong("AutoIntertialAdKey",0)
        // The stored seconds are scaled by 1000 to compare with the millisecond duration; zero also
        // counts as due.
        if(((result * 1000) >= utils.AUTO_INTERTIAL_ADS_DURATION )|| result == 0L){
            // Closing the ad or failing to load it clears the popup and stops the timer; a
            // LoadState call moves to ADLOAD, which restarts the countdown from zero.
            intertialAutoLoader(mainActivity = applicationContext, CloseButtonClick = {
                popupState(AutoIntertialLoaderstate.CLOSE)
                stopTimer()
            }, LoadState ={ popupState(AutoIntertialLoaderstate.ADLOAD) }, scope = viewModelScope)
         // Runs right after the load is requested, not after the ad finishes, so the Google and
         // Facebook callbacks arrive once a new countdown has already begun.
         resetTime()
        }

    }

    /**
     * Order matters: stopTimer zeroes the count, clearing timerJob makes startTimer build a
     * full-length timer, and the key is written as 0 before counting restarts.
     */
    fun resetTime(){
        stopTimer()
        timerJob = null
        resetTimeToDuration()
        startTimer()
    }

    /**
     * Stores 0 elapsed seconds directly, bypassing _timer, so this call alone leaves the in-memory
     * state unchanged.
     */
    fun resetTimeToDuration(){
        val editor = getPreferences(applicationContext).edit()
        editor.putLong("AutoIntertialAdKey", 0).apply()
    }

    /**
     * Mode 0 is Context.MODE_PRIVATE; every read and write of the elapsed count in this class goes
     * through this "preferences" file.
     */
    fun getPreferences(context: Context): SharedPreferences
    {
        return context.getSharedPreferences("preferences",0)
    }

    private fun rememberPreference(key: String, defaultValue: Long) : MutableState<Long>{
        return mutableStatePreferenceOf(
            getPreferences(applicationContext).getLong(key, defaultValue)
        ){newValue ->
            val editor = getPreferences(applicationContext).edit()
            editor.putLong(key, newValue).apply()
        }
    }

    private fun <T> mutableStatePreferenceOf(value: T, onStructuralInequality: (T) -> Unit)
            : MutableState<T> = mutableStateOf(value, TimerViewModelMutableStatePreferenceOfClosure(onStructuralInequality))


    /**
     * Shadows the Android constructor inside this class, so startTimer gets a
     * TimerViewModelCountDownTimerClosure tied to this view model.
     */
    private fun CountDownTimer(millisInFuture: Long, countDownInterval: Long
    ): CountDownTimer = TimerViewModelCountDownTimerClosure(millisInFuture, countDownInterval, this)

    /**
     * Needs the count to exceed the duration strictly, unlike the >= in chapterChangeAdShow. On
     * the home route it loads an ad and calls onSuccess right away, not after the ad; on any other
     * route it only sets OPEN without pausing the timer. Below the duration onFailure runs, and
     * any exception is printed and swallowed.
     */
    fun manualCheckConditionForAutoIntertial(onSuccess : (() ->Unit)? = null , onFailure : (() ->Unit)? =null){
        try {
            if ((getPreferences(applicationContext).getLong("AutoIntertialAdKey", 0) * 1000) > utils.AUTO_INTERTIAL_ADS_DURATION) {
                // Compares against the home destination's route pattern string exactly, including
                // the spaces before each slash.
                if (utils.navControllerrs?.currentBackStackEntry?.destination?.route == Screen.home.route + "/{counter} /{chap} /{bookname} /{versecount}"){
                    intertialAutoLoader(mainActivity = applicationContext,
                        CloseButtonClick = {popupState(AutoIntertialLoaderstate.CLOSE)},
                        LoadState = {popupState(AutoIntertialLoaderstate.ADLOAD)},
                        scope = viewModelScope)
                    if(onSuccess!=null) onSuccess()
                } else {
                    autoIntertialLoader = AutoIntertialLoaderstate.OPEN
                }
            } else {
                if(onFailure!=null) onFailure()
            }
        }catch (e: Exception){e.printStackTrace()}
    }

    @Composable
    fun HomeScreenIntertialAdsTrigger(){
        // The remembered flag lets the check run only on the first composition of this call site,
        // so recompositions do not load ads again.
        var showAd by remember { mutableStateOf(0) }
        if(showAd == 0){
            showAd = 1
            if(autoIntertialLoader == AutoIntertialLoaderstate.OPEN){
                timerViewModel?.let { viemodel ->
                    viemodel.manualCheckConditionForAutoIntertial(onSuccess = null, onFailure = {
                        if(_timer.value == 0L) {
                            // With the count already at zero, the popup is closed and counting
                            // restarts from zero instead of the dialog staying open.
                            autoIntertialLoader = AutoIntertialLoaderstate.CLOSE
                            reStartTimer(0L)
                        }
                    })
                }
            }
        }
    }

    /**
     * Clearing timerJob and the running flag makes startTimer always build a new timer whose
     * length comes from the given seconds.
     */
    private fun reStartTimer(timer : Long) {
        _timer.value = timer
        timerJob =  null
        timerisRunning = false
        startTimer()
    }

}

/**
 * Same string as the literal key used throughout TimerViewModel.
 */
const val AutoIntertialAdKey: String = "AutoIntertialAdKey"
/**
 * Process-wide flag read by resetTimeInitialLess; it stays 0 until that first call.
 */
var initialCheck: Int = 0

/**
 * Creates the shared view model on first composition and runs its one-time check. Later, when
 * online, it re-checks a pending ad; when offline it drops the global reference, so the next
 * composition fetches it again through viewModel().
 */
@Composable
fun TimerViewmodelInitialzation(mainActivity: MainActivity){
    if (timerViewModel == null){
        timerViewModel = viewModel()
        timerViewModel?.resetTimeInitialLess()
    }else{
        if (checkForInternet(mainActivity)){
            timerViewModel?.HomeScreenIntertialAdsTrigger()
        }else{
            timerViewModel = null
        }
    }
}

/**
 * Types "1" and "2" return without any callback when no ID is stored; subscribed users, other ads
 * types and offline devices go straight to LoadState.
 */
internal fun intertialAutoLoader(mainActivity: Application,LoadState:()->Unit,CloseButtonClick:()->Unit,scope: CoroutineScope){


    if (checkForInternet(mainActivity)){
        var mInterstitialAd: InterstitialAd? = null

        if (!sharedHelper.getBoolean(mainActivity, subscriptionEnable)
            && sharedHelper.getString(mainActivity, adsType) == "1"
        ){

            if (sharedHelper.getString(mainActivity, interstitialAdid).isNullOrEmpty()&&
                sharedHelper.getString(mainActivity, mutipleInterstitialAdid).isNullOrEmpty()){
                return
            }else{
                val otherAdsIds=sharedHelper.getString(mainActivity, mutipleInterstitialAdid)?:""
                val cognate=if (otherAdsIds.isNotEmpty() && !sharedHelper.getString(mainActivity, interstitialAdid).isNullOrEmpty()) "," else ""
                // Multiple IDs come first and the single ID last, with a comma only when both
                // exist: "a,b" and "c" give "a,b,c".
                val adsId=otherAdsIds +cognate+ (sharedHelper.getString(mainActivity, interstitialAdid)?:"")

                // Without a list the counter goes to 0, so the single ID is always picked.
                if (otherAdsIds.isEmpty()){
                    sharedHelper.putInt(mainActivity, intertialAdIndexCounter,0)
                }

                var currentId=sharedHelper.getInt(mainActivity, intertialAdIndexCounter)
                var idsWithComma=adsId.split(",").toTypedArray()

                // A counter past the end, for example one left over from a longer list, is reset
                // before indexing.
                if (idsWithComma.lastIndex < currentId){
                    sharedHelper.putInt(mainActivity, intertialAdIndexCounter,0)
                }

                currentId=sharedHelper.getInt(mainActivity, intertialAdIndexCounter)
                val adsIdToLoad=idsWithComma[currentId]
                // Advances the rotation for the next call and wraps after the last ID: with three
                // IDs, index 2 loads the third and stores 0.
                if (idsWithComma.lastIndex >= currentId+1){
                    sharedHelper.putInt(mainActivity, intertialAdIndexCounter,currentId+1)
                }else{
                    sharedHelper.putInt(mainActivity, intertialAdIndexCounter,0)
                }

                var adRequest: AdRequest = AdRequest.Builder().build()
                InterstitialAd.load(
                    mainActivity,
                    adsIdToLoad,
                    adRequest,
                    object : InterstitialAdLoadCallback() {
                        // A failed load is handled like a close, so the caller clears the popup
                        // and stops counting.
                        override fun onAdFailedToLoad(adError: LoadAdError) {
                            timerViewModel?.autoIntertialAds = false
                            mInterstitialAd = null


//                ******* CallBack whenever add got  an loading Failure While Calling Intertial Ads ********


                            CloseButtonClick()
                        }
                        // AutoAdsLoad shows the ad on the current activity, and both closing and a
                        // show failure call CloseButtonClick; LoadState is launched in the given
                        // scope even when activity is null and nothing is shown.
                        override fun onAdLoaded(interstitialAd: InterstitialAd) {
                            mInterstitialAd = interstitialAd


//                       ******* CallBack whenever add got  Loaded While Calling Intertial Ads ********

                            mInterstitialAd?.let { ad -> activity?.let { AutoAdsLoad(it, ad, {
                                timerViewModel?.autoIntertialAds = false


// ******* CallBack whenever add got  Click on CloseButton While Showing Intertial ******

                                CloseButtonClick()
                            }, {
                                timerViewModel?.autoIntertialAds = false
                                mInterstitialAd = null


// ******* CallBack whenever add got  Failure on CloseButton While Showing Intertial ******


                                CloseButtonClick()
                            }) } }
                            scope.launch(block = TimerViewModelIntertialAutoLoaderOnAdLoadedClosure1x2(LoadState))
                        }
                    })

                if (mInterstitialAd != null) {
                    activity?.let { mInterstitialAd?.show(it) }
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.")
                }


            }


        } else if (!sharedHelper.getBoolean(mainActivity, subscriptionEnable)
            && sharedHelper.getString(mainActivity, adsType) == "2"
        ) {
            if (sharedHelper.getString(mainActivity, interstitialAdid).isNullOrEmpty() &&
                sharedHelper.getString(
                    mainActivity,
                    mutipleInterstitialAdid
                ).isNullOrEmpty()
            ) {
                return
            } else {
                FaceBookIntertialAutoCall(mainActivity, LoadState, CloseButtonClick)
            }
        }else{
            LoadState()
        }
    }else{
        LoadState()
    }
}

/**
 * Rotates over the same ordering of IDs as the Google branch, then lets Facebook's listener drive
 * the callbacks: LoadState fires just before show on load, and an error or dismissal calls
 * CloseButtonClick.
 */
fun FaceBookIntertialAutoCall(mainActivity: Application, LoadState:()->Unit, CloseButtonClick:()->Unit){
    val otherAdsIds=sharedHelper.getString(mainActivity, mutipleInterstitialAdid)?:""
    val adsId=sharedHelper.getString(mainActivity, interstitialAdid)?:""

    if (otherAdsIds.isEmpty()){
        sharedHelper.putInt(mainActivity, intertialAdIndexCounter,0)
    }

    val currentId=sharedHelper.getInt(mainActivity, intertialAdIndexCounter)
    val cognate=if (otherAdsIds.isNotEmpty() && adsId.isNotEmpty()) "," else ""
    var idsWithComma=(otherAdsIds+cognate+adsId).split(",").toTypedArray()
    if (idsWithComma.lastIndex < currentId){
        sharedHelper.putInt(mainActivity, intertialAdIndexCounter,0)
    }

    // Re-reads the counter, since the bounds check above may have reset it after currentId was
    // taken.
    val currentId1=sharedHelper.getInt(mainActivity, intertialAdIndexCounter)
    val adsIdToLoad=idsWithComma[currentId1]
    if (idsWithComma.lastIndex >= currentId1+1){
        sharedHelper.putInt(mainActivity, intertialAdIndexCounter,currentId1+1)
    }else{
        sharedHelper.putInt(mainActivity, intertialAdIndexCounter,0)
    }
    var interstitialAd: com.facebook.ads.InterstitialAd? = null
    interstitialAd = com.facebook.ads.InterstitialAd(mainActivity, adsIdToLoad)
    val interstitialAdListener: com.facebook.ads.InterstitialAdListener =
        object : com.facebook.ads.InterstitialAdListener {
            override fun onInterstitialDisplayed(ad: Ad) {
                // Interstitial ad displayed callback
                timerViewModel?.autoIntertialAds = true

                Log.e("TAG", "Interstitial ad displayed.")
            }

            override fun onError(ad: Ad, adError: com.facebook.ads.AdError) {

                // An error sets the flag to true just as a display does, then closes the popup
                // through CloseButtonClick.
                timerViewModel?.autoIntertialAds = true
                CloseButtonClick()
                Log.e(
                    "TAG",
                    "Interstitial ad failed to load: " + adError.errorMessage + adError.errorCode
                )
            }

            override fun onAdLoaded(ad: Ad) {
                // Interstitial ad is loaded and ready to be displayed
                Log.d("TAG", "Interstitial ad is loaded and ready to be displayed!")
                LoadState()
                interstitialAd?.show()
                // Show the ad

            }

            override fun onAdClicked(ad: Ad) {
                // Ad clicked callback
                Log.d("TAG", "Interstitial ad clicked!")
            }

            override fun onLoggingImpression(ad: Ad) {
                // Ad impression logged callback
                Log.d("TAG", "Interstitial ad impression logged!")
            }

            override fun onInterstitialDismissed(ad: Ad) {
                CloseButtonClick()
                Log.e("TAG", "Interstitial ad dismissed.")
            }
        }

    interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(interstitialAdListener).build())
}

/**
 * Attaches the full-screen callbacks before showing, so dismissal and show failure reach the
 * caller's lambdas and a shown ad sets autoIntertialAds.
 */
fun AutoAdsLoad(
    mainActivity: MainActivity,
    mInterstitialAd: InterstitialAd,
    onClickDismiss: () -> Unit,
    onFailed: () -> Unit
) {
    mInterstitialAd.setFullScreenContentCallback(object : FullScreenContentCallback() {
        override fun onAdDismissedFullScreenContent() {
            super.onAdDismissedFullScreenContent()
            onClickDismiss() // When Clicking on the CloseButton
        }

        override fun onAdImpression() {
            super.onAdImpression()
        }

        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
            super.onAdFailedToShowFullScreenContent(adError)
            onFailed() // When the Intertial Ad fails to show
        }

        override fun onAdClicked() {
            super.onAdClicked()
        }

        override fun onAdShowedFullScreenContent() {
            super.onAdShowedFullScreenContent()
            timerViewModel?.autoIntertialAds = true
        }
    })
    mInterstitialAd.show(mainActivity)
}
/**
 * Draws nothing unless the global view model exists, no subscription is active and the state is
 * OPEN; the empty onDismissRequest keeps the spinner dialog up until the state changes.
 */
@Composable
fun AutoIntertialAdsLoader(){
   if (timerViewModel!= null){
       if (timerViewModel?.isSubscriptionisDisabled == true){
           if (timerViewModel?.autoIntertialLoader == AutoIntertialLoaderstate.OPEN){
               AlertDialog(
                   onDismissRequest = {},
                   buttons = {
                       CircularProgressIndicator(
                           modifier=Modifier.size(30.dp)
                       )
                   }
               )
           }
       }
   }

}

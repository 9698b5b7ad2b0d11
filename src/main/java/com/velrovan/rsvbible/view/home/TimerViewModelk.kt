/*
 * Counts elapsed seconds toward a five-minute interstitial ad interval and keeps that count in
 * SharedPreferences under "AutoIntertialAdKey", so it survives restarts. _timer is a Compose state
 * mirrored into that preference, and a countdown built from the remaining time runs the rest, with
 * timerJob and timerisRunning kept in step by every start, pause, stop and restart path.
 * autoIntertialLoader holds the popup state, and popupState also pauses the timer for OPEN and
 * restarts it from zero for ADLOAD. Once 300 seconds are stored, chapterChangeAdShow or
 * manualCheckConditionForAutoIntertial hand callbacks to intertialAutoLoader, whose results come
 * back through popupState.
 */
package com.velrovan.rsvbible.view.home

import android.app.Application
import android.content.Context
import android.os.CountDownTimer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.core.content.edit
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.velrovan.rsvbible.navigation.Screen
import com.velrovan.rsvbible.navigation.timerViewModel
import com.velrovan.rsvbible.view.checkForInternet
import com.velrovan.rsvbible.view.utils
import com.velrovan.rsvbible.view.utils.Companion.adsType
import com.velrovan.rsvbible.view.utils.Companion.interstitialAdid
import com.velrovan.rsvbible.view.utils.Companion.mutipleInterstitialAdid
import com.velrovan.rsvbible.view.utils.Companion.sharedHelper
import com.velrovan.rsvbible.view.utils.Companion.subscriptionEnable
import kotlinx.coroutines.launch

class TimerViewModelk( application: Application) :
    AndroidViewModel(application) {

    val applicationContext=application

    /**
     * Must stay declared after applicationContext, because rememberPreference reads preferences
     * through it while the object is being built.
     */
    val _timer: MutableState<Long> = rememberPreference("AutoIntertialAdKey", 0L)

    var autoIntertialLoader by mutableStateOf(AutoIntertialLoaderstate.CLOSE)
    var timerisRunning by mutableStateOf(false)

    /**
     * Kept across a pause so startTimer can reuse it; set to null to force a new countdown
     * computed from the current _timer.
     */
    var timerJob: CountDownTimer? = null

    val totalDuration: Long = 5 * 60 * 1000 // 5 minutes in milliseconds

    /**
     * 180 seconds, compared with the stored elapsed count in resetTimeInitialLess.
     */
    val EstimateTime = 3 * 60

    /**
     * True when either interstitial id is stored with non-empty text; evaluated once at
     * construction.
     */
    val idisNotEmpty = !sharedHelper.getString(application, interstitialAdid)
        .isNullOrEmpty() || !sharedHelper.getString(application, mutipleInterstitialAdid)
        .isNullOrEmpty()

    /**
     * Evaluated once at construction; any other adsType value keeps init from starting the timer.
     */
    val isFaceBookOrGoogleAds =
       ( sharedHelper.getString(application, adsType) == "1" ||  sharedHelper.getString(
           application,
           adsType
       ) == "2")

    init {
        // Without a connection init starts nothing, though later calls such as resetTime can still
        // start the timer.
        if (checkForInternet(applicationContext)) {
            viewModelScope.launch {
                val IsSubscriptionSheetNotVisbileStoreNotEmpty =
                    isSubscriptionisDisabled && idisNotEmpty && isFaceBookOrGoogleAds

                if (IsSubscriptionSheetNotVisbileStoreNotEmpty) {
                    startTimer()
                }
            }
        }
    }

     /**
      * Acts only while initialCheck is 0 and then sets it to 1, which
      * HomeScreenIntertialAdsTrigger also reads; a stored count of 200 exceeds 180 and restarts
      * the full five minutes, while 150 is left as is.
      */
     fun resetTimeInitialLess(){
        println("onLoading init resetTime")
        if (initialCheck == 0) {
            val currentTime=applicationContext.getPreferences().getLong("AutoIntertialAdKey", 0)

            println("onLoading InitialCheck $currentTime > $EstimateTime ${_timer.value}")

            if (currentTime > EstimateTime ) {
                resetTimeToDuration()
                resetTime()
            }
            initialCheck = 1
        } else{
            print("onLoading init resetTime")
        }
    }

    /**
     * Sets OPENAD without touching the timer.
     */
    fun holdAdsPopupisOpen() {
        popupState(AutoIntertialLoaderstate.OPENAD)
    }

    /**
     * Returns the launched Job and does nothing while running; otherwise it reuses timerJob or
     * builds one for the remaining time, so _timer 120 gives 300000 − 120000 = 180000 ms, ticking
     * each second.
     */
    fun startTimer()= viewModelScope.launch {
        if (!timerisRunning) {
            if (timerJob == null) {
                timerJob = CountDownTimer(totalDuration - _timer.value * 1000, 1000)
            }
            timerJob?.start()
            timerisRunning = true
        }
    }

     /**
      * Every branch stores the state; only OPEN pauses the timer and only ADLOAD restarts it at
      * zero elapsed.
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

    /**
     * Leaves _timer and timerJob as they are; the resume path goes through reStartTimer, which
     * recomputes the countdown from _timer.
     */
    fun pauseTimer() {
        if (timerisRunning) {
            timerJob?.cancel()
            timerisRunning = false
        }
    }

    /**
     * Zeroes the elapsed count, and through _timer the stored preference, even when no timer is
     * running.
     */
    fun stopTimer() {
        _timer.value = 0L
        if (timerisRunning) {
            timerJob?.cancel()
            timerisRunning = false
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Stops the countdown so its callbacks no longer reach this cleared view model.
        timerJob?.cancel()

    }

    fun timerOnPause() {
        if (isSubscriptionisDisabled) {
            pauseTimer()
        }
    }

    fun timerOnResume() {
        if (isSubscriptionisDisabled) {
            // 300 stored seconds means the full interval passed, so counting starts over; with 120
            // a new countdown covers the remaining 180 seconds.
            if (_timer.value == totalDuration / 1000) {
                resetTime()
            } else {
                reStartTimer(_timer.value)
            }
        }
    }
     /**
      * Runs resetTime right after handing off to the loader, so the count restarts at zero
      * whatever the loader reports later.
      */
     fun chapterChangeAdShow(){
        val currentTime=applicationContext.getPreferences().getLong("AutoIntertialAdKey", 0)
        // Converts stored seconds to ms before comparing, so apart from 0 it needs at least 300 s
        // stored.
        if (  currentTime * 1000  >= totalDuration  || currentTime == 0L) {
            // The first callback closes the popup and zeroes the count; the second sets ADLOAD,
            // which restarts the timer from zero.
            intertialAutoLoader(
                applicationContext,
                {
                    popupState(AutoIntertialLoaderstate.CLOSE)
                    stopTimer()
                },
                { popupState(AutoIntertialLoaderstate.ADLOAD) },
                viewModelScope
            )
            resetTime()
        }
    }

    fun resetTime() {
        stopTimer()
        // Without dropping the old job, startTimer would reuse it instead of building a full
        // five-minute countdown from the zeroed _timer.
        timerJob = null
        resetTimeToDuration()
        startTimer()
    }

    fun resetTimeToDuration() {
        // Writes straight to preferences, bypassing _timer, so the state value keeps its old
        // number until something writes to _timer.
        applicationContext.getPreferences().edit { putLong("AutoIntertialAdKey", 0L) }
    }

    /**
     * Member extension, so it can only be called from inside this class.
     */
    fun Context.getPreferences() = getSharedPreferences("preferences", Context.MODE_PRIVATE)

    private  fun rememberPreference(
        key: String,
        defaultValue: Long
    ): MutableState<Long> {
        // Read the value from SharedPreferences
        val value = applicationContext.getPreferences().getLong(key, defaultValue)

        // Compose automatically recomposes when the returned value of this function is written to
        // under the hood. This function returns a MutableState, so we also need to write to the
        // SharedPreference whenever the returned value is changed.
        return mutableStatePreferenceOf(value = value) {
            applicationContext.getPreferences().edit { putLong(key, it) }
        }
    }

    private fun <T : Any> mutableStatePreferenceOf(
        value: T,
        onStructuralInequality: (T) -> Unit
    ): MutableState<T> =
        mutableStateOf(value, policy = TimerViewModelkMutableStatePreferenceOfClosure(onStructuralInequality))

    /**
     * Shares its name and parameters with Android's CountDownTimer constructor, so calls in this
     * class build a TimerViewModelkCountDownTimerClosure that receives this view model.
     */
    private fun CountDownTimer(millisInFuture: Long, countDownInterval: Long): CountDownTimer =
        TimerViewModelkCountDownTimerClosure(millisInFuture, countDownInterval, this)


    /**
     * With subscription enabled neither callback runs; onSuccess runs only on the home route once
     * 300 seconds are stored, and onFailure whenever fewer are stored.
     */
    fun manualCheckConditionForAutoIntertial(
        onSuccess: (() -> Unit)? = null,
        onFailure: (() -> Unit)? = null
    ) {
        try {
            if (isSubscriptionisDisabled ) {

                val currentTime=applicationContext.getPreferences().getLong("AutoIntertialAdKey", 0)

                if (currentTime *1000 >= totalDuration ) {
                    val currentRout=utils.navControllerrs?.currentBackStackEntry?.destination?.route

                    // Exact string match against the home route pattern, spaces included.
                    if(currentRout == Screen.home.route + "/{counter} /{chap} /{bookname} /{versecount}") {

                        intertialAutoLoader(
                            applicationContext,
                            { popupState(AutoIntertialLoaderstate.CLOSE) },
                            { popupState(AutoIntertialLoaderstate.ADLOAD) },
                            viewModelScope
                        )
                        onSuccess?.invoke()
                    }else{
                        // Direct assignment skips the pause that popupState(OPEN) would apply;
                        // HomeScreenIntertialAdsTrigger reacts to this state later.
                        autoIntertialLoader=  AutoIntertialLoaderstate.OPEN

                    }
                } else {
                    onFailure?.invoke()
                }

            }

        } catch (e: Exception) {
            // Exceptions are printed and swallowed, and no callback runs after one.
            e.printStackTrace()
        }
    }



    /**
     * Recomputed from preferences on every access, so a change in subscription status takes effect
     * on the next call.
     */
    val isSubscriptionisDisabled: Boolean
        get() {
            val subChecker =
                !sharedHelper.getBoolean(applicationContext, subscriptionEnable)
            return subChecker
        }



    var autoIntertialAds = false


    @Composable
    fun HomeScreenIntertialAdsTrigger(){
        // Starts at 0 only when initialCheck is already 1; setting it to 1 below makes the check
        // run once per remembered instance.
        var showAds =remember { mutableStateOf(if(initialCheck  ==1 ) 0 else 1) }
        val initialAdAction= showAds.value
        if (initialAdAction == 0) {
            showAds.value = 1
            if (autoIntertialLoader == AutoIntertialLoaderstate.OPEN) {
                // Calls through timerViewModel, while the onFailure lambda reads and changes this
                // instance's _timer and state.
                timerViewModel?.manualCheckConditionForAutoIntertial(
                    onFailure = {
                        if (_timer.value == 0L) {
                            autoIntertialLoader = AutoIntertialLoaderstate.CLOSE
                            reStartTimer(0)
                        }
                    }
                )
            }
        }
    }

    /**
     * Clearing timerisRunning lets startTimer go past its guard and build a new countdown from the
     * given elapsed seconds.
     */
    private fun reStartTimer(timer: Long) {
        _timer.value = timer
        timerJob = null
        timerisRunning = false
        startTimer()
    }

}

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

class TimerViewModel(application: Application) : AndroidViewModel(application){

    var timerJob: CountDownTimer? = null
    var AutoIntertialLoader by mutableStateOf(AutoIntertialLoaderstate.CLOSE)

    var timerisRunning by mutableStateOf(false)

    val applicationContext = application

    var autoIntertialAds = false

    val _timer = rememberPreference(
        "AutoIntertialAdKey",
        0L
    )

  val idisNotEmpty = run {
      if(utils.sharedHelper.getString(application, utils.interstitialAdid).isNullOrEmpty()){
    if(utils.sharedHelper.getString(application, utils.mutipleInterstitialAdid).isNullOrEmpty()) false
          else true
      } else true
    }

    val isFaceBookOrGoogleAds = if( utils.sharedHelper.getString(application, utils.adsType) == "1"||utils.sharedHelper.getString(application, utils.adsType) == "2") true else false

    /**
     * When subscription is enabled, ads are always off, regardless of ids or ad type.
     */
    val isAdsIdconditionisStatisfied =  if (utils.sharedHelper.getBoolean(application, utils.subscriptionEnable)) false else (idisNotEmpty && isFaceBookOrGoogleAds)

    val isSubscriptionisDisabled: Boolean
        get() = !utils.sharedHelper.getBoolean(applicationContext, utils.subscriptionEnable)


   init {
        if(checkForInternet(application) && isAdsIdconditionisStatisfied){
            // The stored count is in seconds, so it is multiplied by 1000 to compare against the
            // duration in milliseconds; the timer starts only while time remains.
            if ((((getPreferences(application).getLong("AutoIntertialAdKey",0)) * 1000) < utils.AUTO_INTERTIAL_ADS_DURATION)) {
                viewModelScope.launch{
                    startTimer()
                }
            }
        }
    }

    fun resetTimeInitialLess(){
        if(initialCheck==0) {
            // The stored count is compared as seconds here, so more than 180 stored seconds
            // triggers a reset. This runs only once per view model, guarded by initialCheck.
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

    fun startTimer() = viewModelScope.launch{
        if (! timerisRunning) {
            // A paused timer is kept and restarted rather than rebuilt, so it resumes from its
            // original length; callers set it to null to force a new length.
            if (timerJob == null) {
                val longValue = _timer.value
                // The stored count is in seconds and the duration in milliseconds, so it is scaled
                // by 1000. For example, a duration of 180000 with 60 stored gives 120000 ms left.
                val l =  utils.AUTO_INTERTIAL_ADS_DURATION - (longValue * 1000)
                timerJob = CountDownTimer(l, 1000L)
            }
            timerJob?.start()
            timerisRunning = true
        }
    }

    fun popupState(state: AutoIntertialLoaderstate) {
        when (state) {
            AutoIntertialLoaderstate.OPEN -> {
                AutoIntertialLoader = state
                pauseTimer()
            }

            AutoIntertialLoaderstate.CLOSE -> {
                AutoIntertialLoader = state
            }

            AutoIntertialLoaderstate.OPENAD -> {
                AutoIntertialLoader = state
            }

            AutoIntertialLoaderstate.OPENAD_F -> {
                AutoIntertialLoader = state
            }

            AutoIntertialLoaderstate.ADLOAD -> {
                AutoIntertialLoader = state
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
        // If the stored seconds equal the full duration, the countdown is finished, so a fresh
        // cycle starts; otherwise it continues from the stored count.
        if(utils.AUTO_INTERTIAL_ADS_DURATION/1000 == _timer.value) {
            resetTime()
        } else {
            reStartTimer(_timer.value)
        }
    }

    fun chapterChangeAdShow(){
        val result =  getPreferences(applicationContext).getLong("AutoIntertialAdKey",0)
        // The stored seconds are compared with the millisecond duration unscaled here; zero also
        // counts as due.
        if((result >= utils.AUTO_INTERTIAL_ADS_DURATION )|| result == 0L){
            intertialAutoLoader(context = applicationContext, onClose = {
                popupState(AutoIntertialLoaderstate.CLOSE)
                stopTimer()
            }, onLoaded ={ popupState(AutoIntertialLoaderstate.ADLOAD) }, viewModelScope = viewModelScope)
         // Runs right after the load request is issued, without waiting for onClose.
         resetTime()
        }

    }

    fun resetTime(){
        stopTimer()
        timerJob = null
        resetTimeToDuration()
        startTimer()
    }

    fun resetTimeToDuration(){
        val editor = getPreferences(applicationContext).edit()
        editor.putLong("AutoIntertialAdKey", 0).apply()
    }

    fun getPreferences(context: Context): SharedPreferences
    {
        return context.getSharedPreferences("preferences",0)
    }

    /**
     * Writes to the returned state are persisted to the same key, so the count survives process
     * restarts.
     */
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


    private fun CountDownTimer(millisInFuture: Long, countDownInterval: Long
    ): CountDownTimer = TimerViewModelCountDownTimerClosure(millisInFuture, countDownInterval, this)

    fun manualCheckConditionForAutoIntertial(onSuccess : (() ->Unit)? = null , onFailure : (() ->Unit)? =null){
        try {
            // Only the reader route shows the ad at once; on other screens OPEN is recorded so the
            // home screen can act on it later.
            if ((getPreferences(applicationContext).getLong("AutoIntertialAdKey", 0) * 1000) > utils.AUTO_INTERTIAL_ADS_DURATION) {
                if (utils.navControllerrs?.currentBackStackEntry?.destination?.route == Screen.home.route + "/{counter} /{chap} /{bookname} /{versecount}"){
                    intertialAutoLoader(context = applicationContext,
                        onClose = {popupState(AutoIntertialLoaderstate.CLOSE)},
                        onLoaded = {popupState(AutoIntertialLoaderstate.ADLOAD)},
                        viewModelScope = viewModelScope)
                    if(onSuccess!=null) onSuccess()
                } else {
                    AutoIntertialLoader = AutoIntertialLoaderstate.OPEN
                }
            } else {
                if(onFailure!=null) onFailure()
            }
        }catch (e: Exception){e.printStackTrace()}
    }

    @Composable
    fun HomeScreenIntertialAdsTrigger(){
        // Guards against recomposition, so the check runs once per composition entry.
        var showAd by remember { mutableStateOf(0) }
        if(showAd == 0){
            showAd = 1
            if(AutoIntertialLoader == AutoIntertialLoaderstate.OPEN){
                timerViewModel?.let { viemodel ->
                    viemodel.manualCheckConditionForAutoIntertial(onSuccess = null, onFailure = {
                        if(_timer.value == 0L) {
                            AutoIntertialLoader = AutoIntertialLoaderstate.CLOSE
                            reStartTimer(0L)
                        }
                    })
                }
            }
        }
    }

    /**
     * Clears the old timer so startTimer builds a new one from the given stored seconds.
     */
    private fun reStartTimer(timer : Long) {
        _timer.value = timer
        timerJob =  null
        timerisRunning = false
        startTimer()
    }

}

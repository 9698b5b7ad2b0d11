package com.velrovan.rsvbible

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.ServiceConnection
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Process
import android.util.DisplayMetrics
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.lifecycle.ProcessLifecycleOwner
import com.google.android.gms.ads.AdSize
import com.google.android.ump.ConsentForm
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import com.velrovan.rsvbible.ui.theme.BibleZTheme
import com.velrovan.rsvbible.view.AppActivity.InitialAppActivityUpdate
import com.velrovan.rsvbible.view.AppActivity.TimerManager
import com.velrovan.rsvbible.view.FM.servicecall
import com.velrovan.rsvbible.view.canExactAlarmsBeScheduled
import com.velrovan.rsvbible.view.utils
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import com.velrovan.rsvbible.view.NotifcationAlarmTimeSet
import com.velrovan.rsvbible.Entity.roomEntity.alarmclock.alarmclockentity
import androidx.compose.runtime.mutableStateOf
import android.widget.VideoView

/**
 * Entry activity: sets up Compose content, the process-lifecycle timer, consent handling, ad
 * sizing and the file-chooser result bridge.
 */
@AndroidEntryPoint(ComponentActivity::class)
class MainActivity : Hilt_MainActivity() {

    private lateinit var consentInformation: ConsentInformation
    private lateinit var consentForm: ConsentForm
    lateinit var timerManager: TimerManager

    @SuppressLint("WrongConstant")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        // Published before setContent so composables reading utils.activity see this instance.
        utils.activity = this
        setContent {
            InitialAppActivityUpdate(this@MainActivity)
            BibleZTheme(this) {
                MainActivityOnCreateClosure1x1(this@MainActivity)()
            }
        }
        // Created after setContent, so the composition's first pass runs before the observer
        // exists; onDestroy removes this same instance.
        this.timerManager = TimerManager(this@MainActivity)
        ProcessLifecycleOwner.get().lifecycle.addObserver(this.timerManager)
    }


    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()

        try {
            // Below Android 13 there is no runtime notification permission, so nothing is
            // scheduled from here.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU){
                // No need to check for permissions
            }else{
                // println returns Unit, so each "is Unit" test is always true; these wrappers only
                // log and never gate the branch.
                if (System.out.println("NOTFICATION TEST -> Build.VERSION.SDK_INT " + Build.VERSION.SDK_INT) is Unit){
                    if (!(ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) ==
                                PackageManager.PERMISSION_GRANTED)){
                        // No permission, no alarm
                    }else{
                        if (System.out.println("NOTFICATION TEST -> checkSelfPermission " + ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS)) is Unit){
                            if (System.out.println("NOTFICATION TEST -> canExactAlarmsBeScheduled " + canExactAlarmsBeScheduled(this)) is Unit){
                                // Exact alarms need both notification permission and the
                                // exact-alarm grant; either missing skips scheduling silently.
                                if (!canExactAlarmsBeScheduled(this)){
                                    // No exact alarm schedule permission, no alarm
                                }else{
                                    // Runs on every resume, so scheduling must tolerate being
                                    // repeated.
                                    setNotificationTime(this@MainActivity)
                                }
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace() // Handle exception safely
        }

    }

    override fun onStop() {
        super.onStop()

        // The temporary player pauses only while it is actually playing.
        if (utils.BM_temp_exoPlayer != null && utils.BM_temp_exoPlayer?.isPlaying == true) utils.BM_temp_exoPlayer?.pause()
        // The background player pauses whenever the BACKGROUND_MUSIC flag is set, playing or not.
        if (utils.BM_exoPlayer != null && utils.sharedHelper.getBoolean(this, "BACKGROUND_MUSIC")) utils.BM_exoPlayer?.pause()

    }
     /**
      * Requires consentInformation to be assigned first, since it is lateinit and read in the
      * success callback.
      */
     fun loadForm(mainActivity: MainActivity) {
        UserMessagingPlatform.loadConsentForm(  //inside the lambda expression
            this,
            { consentForm ->
                   this.consentForm = consentForm
                // The form is shown only while consent is still required; otherwise it is just
                // kept loaded.
                if (consentInformation.consentStatus == ConsentInformation.ConsentStatus.REQUIRED) {
                    this.consentForm.show(
                        this@MainActivity,
                        {
                                // This status read has no effect; the reload below happens after
                                // every dismissal.
                                consentInformation.consentStatus
                            // Reloading after dismissal re-shows the form if status is still
                            // REQUIRED, looping until the user decides.
                            this@MainActivity.loadForm(mainActivity)
                        })
                }
            },
            {
                // load errors are ignored
            }
        )
    }

     /**
      * Errors from the consent SDK, including initializer failures, are swallowed so startup
      * continues without consent UI.
      */
     fun consentInformationForm(mainActivity: MainActivity) {
        try {
            val params = ConsentRequestParameters.Builder()
                .setTagForUnderAgeOfConsent(false).build()
            // Must be set before the update request, because both callbacks and loadForm read it.
            mainActivity.consentInformation = UserMessagingPlatform.getConsentInformation(this@MainActivity)
            mainActivity.consentInformation.requestConsentInfoUpdate(this@MainActivity,params,  //inside the lambda expressions
                {
                    // consent info updated; show the form if one is available
                    if (consentInformation.isConsentFormAvailable){
                        loadForm(this@MainActivity)
                    }
                },
                {
                    // update errors are ignored
                })
        }
        catch (ex: ExceptionInInitializerError)
        {

        } catch (ex: Exception) {

        }
    }


/**
 * Returns an anchored adaptive banner size for the current orientation, width in dp.
 */
fun getAdSize(): AdSize {
    // Determine the screen width (less decorations) to use for the ad width.
    val display = windowManager.defaultDisplay
    val outMetrics = DisplayMetrics()
    display.getMetrics(outMetrics)

    val density = outMetrics.density

    var adWidthPixels = utils.getScreenWidth().toFloat()
    // A zero stored width means it was never measured; fall back to the display width.
    if (adWidthPixels == 0f) {
        adWidthPixels = outMetrics.widthPixels.toFloat()
    }

    // Converts pixels to dp, e.g. 1080 px at density 2.625 gives 411 dp.
    val adWidth = (adWidthPixels / density).toInt()

    return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth)
}


    override fun onBackPressed() {
        super.onBackPressed()

        // Backing out of the splash screen closes every activity in the task.
        if (utils.screenBackCondition == "SplashScreen") {
            finishAffinity()
            finish()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Request code 100 is the file chooser; the callback must get exactly one reply and then
        // be cleared, or later chooser requests stall.
        if (requestCode == 100) {
            // Cancelled picks still answer null so the pending chooser completes.
            if (data == null) {
                if (utils.mFilePathCallback == null) return

                if (utils.mFilePathCallback != null) {
                    utils.mFilePathCallback!!.onReceiveValue(null)
                    utils.mFilePathCallback = null
                }
            } else {
                if (utils.mFilePathCallback == null) return
                var results: Array<Uri?>?
                val dataString = data.dataString
                val clipData = data.clipData

                results = if (dataString != null) {
                    arrayOf(dataString.toUri())
                } else {
                    null
                }
                // multiple selections replace the single data uri
                if (clipData != null) {
                    val mClipData = clipData.itemCount
                    // Unfilled slots stay null if a clip item has no uri.
                    results = arrayOfNulls(mClipData)
                    for (i in 0 until mClipData) {
                        results[i] = clipData.getItemAt(i).uri
                    }
                }

                if (utils.mFilePathCallback != null) {
                    utils.mFilePathCallback!!.onReceiveValue(results)
                    utils.mFilePathCallback = null
                }
            }
        }

    }

    @Composable
    fun permissionAsk(activity: MainActivity) {
        val rounded = RoundedCornerShape(10.dp)
        AlertDialog(
            onDismissRequest = MainActivityPermissionAskClosure,
            confirmButton = {
                TextButton(onClick = MainActivityPermissionAskClosure2x1(this@MainActivity, activity)) {
                    with(MainActivityPermissionAskClosure2x2(activity)) { invoke() }
                }
            },
            dismissButton = {
                TextButton(onClick = MainActivityPermissionAskClosure3x1) {
                    with(MainActivityPermissionAskClosure3x2(activity)) { invoke() }
                }
            },
            text = { Text(activity.resources.getString(R.string.notification_permisstion)) },
            shape = rounded
        )
    }
    @SuppressLint("ServiceCast")
    lateinit var serviceConnection: ServiceConnection
    override fun onDestroy() {
        super.onDestroy()
        try {
            // servicecall guards against unbinding twice; the process is then killed, so the
            // observer removal below may not run.
            if (servicecall == false) {
                servicecall = true
                unbindService(serviceConnection)
                Process.killProcess(Process.myPid())
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
       ProcessLifecycleOwner.get().lifecycle.removeObserver(timerManager)
    }

}

var firsttimesharedprefresncevalueassign = 0

val datareferance =  mutableStateOf(false)

lateinit var scope: CoroutineScope

var permisstionask = mutableStateOf(false)

var alarmDataEntityValue: alarmclockentity? = null

var videoView: VideoView? = null

fun setNotificationTime(mainActivity: MainActivity) {
    // The alarm is set only while the NOTIFICATIONTIMESET flag is false, so repeated calls do
    // nothing once that flag is stored.
    if (!utils.sharedHelper.getBoolean(
            mainActivity, "NOTIFICATIONTIMESET"
        )
    ){
        NotifcationAlarmTimeSet(mainActivity)
    }
}

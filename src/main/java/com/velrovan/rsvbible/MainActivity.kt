/*
 * Hosts the app's Compose activity along with top-level helpers for its dialogs, notifications and
 * push registration. onCreate publishes the activity through utils, sets the themed Compose
 * content and registers a TimerManager on the process lifecycle. onResume sets the daily
 * notification time once notification and exact-alarm permissions allow it. Consent runs in two
 * steps: consentInformationForm requests consent info, then loadForm loads and shows the form
 * while consent is required. The top-level composables take view models from the activity's
 * ViewModelProvider and theme colors from utils.sharedHelper, and share process-wide state such as
 * permisstionask and timerViewModel.
 */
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
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.SharedPreferences
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.Card
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavHostController
import com.velrovan.rsvbible.Entity.roomEntity.dailyverseEntity
import com.velrovan.rsvbible.apiServices.Api
import com.velrovan.rsvbible.model.updateDeviceToken
import com.velrovan.rsvbible.navigation.timerViewModel
import com.velrovan.rsvbible.view.home.stausbarcolorFunction
import com.velrovan.rsvbible.view.receivers.convertToServerTime
import com.velrovan.rsvbible.viewModel.BibleViewModel
import com.velrovan.rsvbible.viewModel.dailyverse_viewmodel
import com.velrovan.rsvbible.viewModel.popupimageEntity_viewmodel
import com.velrovan.rsvbible.viewModel.verse_viewModel
import java.util.Calendar
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import com.velrovan.rsvbible.view.video.videoViewModule
import com.velrovan.rsvbible.viewModel.Videoviewable

@AndroidEntryPoint(ComponentActivity::class)
class MainActivity : Hilt_MainActivity() {

    /**
     * Assigned only in consentInformationForm, and loadForm's callbacks read it, so
     * consentInformationForm must run before loadForm or the access throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var consentInformation: ConsentInformation
    /**
     * Set in loadForm's load callback just before show is called on it.
     */
    private lateinit var consentForm: ConsentForm
    /**
     * Created in onCreate and removed from the process lifecycle in onDestroy, so onDestroy relies
     * on onCreate having assigned it.
     */
    lateinit var timerManager: TimerManager

    @SuppressLint("WrongConstant")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        // Published before setContent so code that reaches the activity through utils can use it
        // once the content runs.
        utils.activity = this
        setContent {
            InitialAppActivityUpdate(this@MainActivity)
            BibleZTheme(this) {
                // Builds the screen content from a closure object bound to this activity and
                // invokes it inside the theme.
                MainActivityOnCreateClosure1x1(this@MainActivity)()
            }
        }
        this.timerManager = TimerManager(this@MainActivity)
        // The observer is registered on the process lifecycle rather than this activity's, so it
        // receives app-wide foreground and background changes until onDestroy removes it.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this.timerManager)
    }


    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()

        // Any exception from the permission checks or from scheduling is printed and swallowed, so
        // onResume still completes.
        try {
            // Below API 33 this branch does nothing, so setNotificationTime is never called from
            // here on those versions.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU){
                // No need to check for permissions
            }else{
                // println returns Unit, so each "is Unit" test is always true; these lines only
                // log a value and then fall through to the real check below.
                if (System.out.println("NOTFICATION TEST -> Build.VERSION.SDK_INT " + Build.VERSION.SDK_INT) is Unit){
                    // The notification time is set only when POST_NOTIFICATIONS is granted and
                    // exact alarms can be scheduled; if either fails, the chain ends without any
                    // message.
                    if (!(ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) ==
                                PackageManager.PERMISSION_GRANTED)){
                        // No permission, no alarm
                    }else{
                        if (System.out.println("NOTFICATION TEST -> checkSelfPermission " + ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS)) is Unit){
                            if (System.out.println("NOTFICATION TEST -> canExactAlarmsBeScheduled " + canExactAlarmsBeScheduled(this)) is Unit){
                                if (!canExactAlarmsBeScheduled(this)){
                                    // No exact alarm schedule permission, no alarm
                                }else{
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

        // The temporary player is paused only while it is playing, but the background-music player
        // is paused whenever the BACKGROUND_MUSIC preference is true, whatever its state.
        if (utils.BM_temp_exoPlayer != null && utils.BM_temp_exoPlayer?.isPlaying == true) utils.BM_temp_exoPlayer?.pause()
        if (utils.BM_exoPlayer != null && utils.sharedHelper.getBoolean(this, "BACKGROUND_MUSIC")) utils.BM_exoPlayer?.pause()

    }
     /**
      * Loads the consent form and shows it if consent is still REQUIRED; the dismiss callback
      * calls loadForm again, so the form keeps being reloaded and shown until the status is no
      * longer REQUIRED. A load error ends the cycle without any message.
      */
     fun loadForm(mainActivity: MainActivity) {
        UserMessagingPlatform.loadConsentForm(  //inside the lambda expression
            this,
            { consentForm ->
                   this.consentForm = consentForm
                if (consentInformation.consentStatus == ConsentInformation.ConsentStatus.REQUIRED) {
                    this.consentForm.show(
                        this@MainActivity,
                        {
                                consentInformation.consentStatus
                            // The next load callback checks consentStatus again, and that check is
                            // what stops the recursion.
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
      * Requests fresh consent info with the under-age tag off and, on success, moves on to
      * loadForm only when a form is available. Request failures and exceptions thrown during setup
      * are ignored, so consent handling is skipped for this launch.
      */
     fun consentInformationForm(mainActivity: MainActivity) {
        try {
            val params = ConsentRequestParameters.Builder()
                .setTagForUnderAgeOfConsent(false).build()
            // The result is stored on the passed activity while the callbacks read this activity's
            // field; both are the same object when called as
            // activity.consentInformationForm(activity).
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
 * Computes an anchored adaptive banner size for the current orientation from the screen width in
 * dp. utils.getScreenWidth() is used first, and when it returns 0 the display metrics width is
 * used instead. Example: 1080 px at density 2.75 gives 392.7, which toInt truncates to 392 dp.
 */
fun getAdSize(): AdSize {
    // Determine the screen width (less decorations) to use for the ad width.
    val display = windowManager.defaultDisplay
    val outMetrics = DisplayMetrics()
    display.getMetrics(outMetrics)

    val density = outMetrics.density

    var adWidthPixels = utils.getScreenWidth().toFloat()
    if (adWidthPixels == 0f) {
        adWidthPixels = outMetrics.widthPixels.toFloat()
    }

    val adWidth = (adWidthPixels / density).toInt()

    return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth)
}


    /**
     * super runs first, so normal back handling already happens; when utils.screenBackCondition is
     * "SplashScreen", the whole task's activities are finished as well.
     */
    override fun onBackPressed() {
        super.onBackPressed()

        if (utils.screenBackCondition == "SplashScreen") {
            finishAffinity()
            finish()
        }
    }

    /**
     * For request code 100, passes the file-chooser result to the pending utils.mFilePathCallback
     * and then clears it, so a later result cannot reach it. With no data the callback receives
     * null, and with no pending callback nothing happens.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == 100) {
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

                // A single pick arrives through dataString as one Uri; when dataString is null,
                // results starts as null.
                results = if (dataString != null) {
                    arrayOf(dataString.toUri())
                } else {
                    null
                }
                // multiple selections replace the single data uri
                if (clipData != null) {
                    // When clipData is present it replaces that result with one Uri per item; for
                    // example, three selected files give an array of three Uris.
                    val mClipData = clipData.itemCount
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

    /**
     * Prompt for notification permission. The confirm and dismiss actions and the button labels
     * come from closure objects bound to the activity, and the message comes from the
     * notification_permisstion string. There is no visibility check inside, so the caller decides
     * when it is composed.
     */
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
    /**
     * Must be assigned before onDestroy unbinds it; if it never was, reading it throws and
     * onDestroy's catch absorbs the error.
     */
    @SuppressLint("ServiceCast")
    lateinit var serviceConnection: ServiceConnection
    /**
     * While servicecall is false, the flag is set true before unbinding so the block runs once per
     * process, and then the process is killed. The observer removal at the end is reached only
     * when that branch is skipped or throws.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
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

/**
 * Process-wide Compose states: any composable reading them recomposes when code anywhere sets
 * their value.
 */
val datareferance =  mutableStateOf(false)

lateinit var scope: CoroutineScope

var permisstionask = mutableStateOf(false)

var alarmDataEntityValue: alarmclockentity? = null

var videoView: VideoView? = null

/**
 * Schedules the notification alarm through NotifcationAlarmTimeSet only while the
 * NOTIFICATIONTIMESET flag is false, so once that flag is stored as true, later onResume calls do
 * nothing here.
 */
fun setNotificationTime(mainActivity: MainActivity) {
    if (!utils.sharedHelper.getBoolean(
            mainActivity, "NOTIFICATIONTIMESET"
        )
    ){
        NotifcationAlarmTimeSet(mainActivity)
    }
}

/**
 * Registers this device for push by sending the stored PUSH_APP_ID, package name, device UDID and
 * uniqID through Api.audioinstance(). Nothing is sent when PUSH_APP_ID is null or empty. enqueue
 * runs the call asynchronously, and both the response and any failure are ignored. A stored id
 * that is not a decimal integer makes toInt throw on the caller's thread.
 */
fun PushNotify(uniqID : String, NOTIFICATIONTYPE : String, BOOKNUMBER: String, CHAPTERNUMBER : String, VERSENUMBER: String,
    NOTIFICATIONTITTLE: String, NOTIFICATIONDEC: String, NOTIFICATIONDEEPLINK: String,
    mainActivity: MainActivity) {

    if (!utils.sharedHelper.getString(mainActivity, utils.PUSH_APP_ID).isNullOrEmpty()) {
        val apiService = Api.audioinstance()
        val call: Call<updateDeviceToken> = apiService.fetchPushNotify(
            utils.sharedHelper.getString(mainActivity, utils.PUSH_APP_ID)!!.toInt(), "com.velrovan.rsvbible", utils.GetDevice_UDID(mainActivity),uniqID)!!


        call.enqueue(object : Callback<updateDeviceToken> {
            override fun onResponse(
                call: Call<updateDeviceToken>, response: Response<updateDeviceToken>) {
                if (response.isSuccessful) {

                }
            }
            override fun onFailure(call: Call<updateDeviceToken>, t: Throwable) {

            }
        })
    }
}

/**
 * Shows the dialog only when the "onetime" flag is stored true and notoficationAlert is set. A
 * one-shot effect runs a closure on the IO dispatcher and only then sets reading to true, which
 * composes the dialog. Dismissing clears reading and calls timerViewModel's
 * manualCheckConditionForAutoIntertial if timerViewModel is set.
 */
@Composable
fun NotficationAlert(
    navController : NavHostController,mainActivity: MainActivity,booknum: String,
    chapernum: String,versenum: String,
    NOTIFICATIONTITTLE: String, NOTIFICATIONDEC : String, NOTIFICATIONDEEPLINK : String, notoficationAlert: MutableState<Boolean>,
    NOTIFICATIONTYPE: String, NOTIFICATIONIMAGE: String
) {
    val coroutineScope = rememberCoroutineScope()


    if (utils.sharedHelper.getBoolean(mainActivity, "onetime") && notoficationAlert.value) {

        // Color precedence: dark mode gives black. Otherwise an empty stored theme picks a
        // default: APPTYPE 1 with APPTHEME 5 gives #043153, other APPTHEME values give #3e54af,
        // and any other APPTYPE gives #009000. Otherwise the stored theme string is parsed, which
        // throws if it is not a valid color.
        val scheme_color = when {
            utils.sharedHelper.getBoolean(mainActivity, utils.dark)
                ->  android.graphics.Color.parseColor("#000000")
            utils.sharedHelper.getString(mainActivity, utils.theme).isNullOrEmpty()
                -> android.graphics.Color.parseColor(if (utils.APPTYPE == 1) {if (utils.APPTHEME == 5) {"#043153"} else {"#3e54af"}} else "#009000")
            else -> android.graphics.Color.parseColor(utils.sharedHelper.getString(mainActivity, utils.theme))
        }

        // Both view models come from the activity's ViewModelProvider, so they are the instances
        // scoped to that activity.
        val verseOfTheDayViewModel = AtomicReference<verse_viewModel?>(ViewModelProvider(mainActivity).get(verse_viewModel::class.java))
        val bible_viewModel = AtomicReference<BibleViewModel?>(ViewModelProvider(mainActivity).get(BibleViewModel::class.java))

        val reading = AtomicReference<MutableState<Boolean>?>(remember { mutableStateOf(false) })

        // key1 = true never changes, so this runs once each time the block enters composition, not
        // on every recomposition.
        LaunchedEffect(key1 = true) {
            withContext(Dispatchers.IO, MainActivityNotficationAlertClosure1x1())
            reading.get()!!.value = true
        }

        val btn_title_s = AtomicReference<String?>("")
        // The button label depends on the type: "2" gives "Read Chapter", "4" gives "View", and
        // any other type leaves it empty.
        if (NOTIFICATIONTYPE == "2"){
            btn_title_s.set("Read Chapter")
        } else if (NOTIFICATIONTYPE == "4"){
            btn_title_s.set("View")
        }


        if (reading.get()!!.value) {
            AlertDialog(
                onDismissRequest = {
                    reading.get()!!.value = false
                    timerViewModel?.manualCheckConditionForAutoIntertial(
                        MainActivityNotficationAlertClosure2x1, MainActivityNotficationAlertClosure2x2
                    )
                },
                buttons = {
                    Card(modifier = Modifier
                        .wrapContentHeight()
                        .width(width = 450.dp),
                        backgroundColor = Color.White,
                        content = { MainActivityNotficationAlertClosure3x1(
                            NOTIFICATIONTITTLE, NOTIFICATIONIMAGE, NOTIFICATIONTYPE, verseOfTheDayViewModel,
                            booknum, chapernum, versenum, bible_viewModel, NOTIFICATIONDEC, reading,
                            mainActivity, scheme_color, navController, NOTIFICATIONDEEPLINK, btn_title_s
                        )() }
                    )
                },
                shape = RoundedCornerShape(10.dp)
            )
        }
    }
}

// Returns true at most once per time slot (morning, afternoon, evening) of each day.
fun shouldShowPopup(preferences: SharedPreferences): Boolean {
    val calendar = Calendar.getInstance()
    val hour = calendar.get(Calendar.HOUR_OF_DAY)
    val minute = calendar.get(Calendar.MINUTE)
    val todayDayOfYear = calendar.get(Calendar.DAY_OF_YEAR)

    val lastShownDay = preferences.getInt("LAST_SHOWN_DAY", -1)
    val lastShownSlot = preferences.getString("LAST_SHOWN_SLOT", "")

    // The slots are hours 8 to 10, 12 to 17 and 20 to 21; any other hour gives null and returns
    // false. Example: with day 100 and MORNING stored, a call at 09:30 on day 100 returns false,
    // while a call at 13:00 finds AFTERNOON, returns true and stores AFTERNOON.
    val currentSlot = when {
        hour in 8..10 -> "MORNING"
        hour in 12..17 -> "AFTERNOON"
        hour in 20..21 -> "EVENING"
        else -> null
    }

    // A new day on its own is enough, so on day 101 the MORNING slot shows again even though
    // MORNING is still stored.
    if (currentSlot != null &&
        (todayDayOfYear != lastShownDay || lastShownSlot != currentSlot)
    ) {
        // Returning true also records the slot, so every call that gets true counts as a display;
        // the day and the slot are written by two separate apply calls.
        preferences.edit().putInt("LAST_SHOWN_DAY", todayDayOfYear).apply()
        preferences.edit().putString("LAST_SHOWN_SLOT", currentSlot).apply()
        return true
    }

    return false
}

/**
 * Picks the daily verse for the current time slot and shows it in a dialog at most once per slot.
 * The record is looked up by a server-time timestamp. DailyverseNotAvilable is called when no
 * record exists, when the slot was already used, or when the slot's verse fields are incomplete.
 */
@Composable
fun dailyversealert(
    mainActivity: MainActivity,
    booknum: MutableState<Int>, chapernumL: MutableState<Int>,
    pagerStateforlazycolumn: LazyListState,
    themefiveLazyRowstate: LazyListState,
    DailyverseNotAvilable: () -> Unit,
) {
    val scheme_color = stausbarcolorFunction(mainActivity)
    val prefs = mainActivity.getSharedPreferences("PopupPrefs", Context.MODE_PRIVATE)
    val verseOfTheDayViewModel: dailyverse_viewmodel = ViewModelProvider(mainActivity).get(dailyverse_viewmodel::class.java)
    val reading = remember { mutableStateOf(false) }
    val coroutineScope = rememberCoroutineScope()

    var popupImageViewModel: popupimageEntity_viewmodel = ViewModelProvider(mainActivity).get(popupimageEntity_viewmodel::class.java)
    val dailyverse = remember { mutableStateOf("") }
    val bookNumber = remember { mutableStateOf("") }
    val chapterNumber = remember { mutableStateOf("") }
    val verseNumber = remember { mutableStateOf("") }
    val bookDetails = remember { mutableStateOf("") }
    val versestitle = remember { mutableStateOf("") }

    LaunchedEffect(key1 = true) {
        val calendar = Calendar.getInstance()
        // Only this lookup timestamp is shifted to server time; the hour used to pick a slot below
        // comes from a fresh local Calendar.
        calendar.convertToServerTime()
        val tsLong = calendar.timeInMillis

        val getdailyverse : dailyverseEntity? =  verseOfTheDayViewModel.getParticuarTimeStamp(tsLong)

        val hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)

        if (getdailyverse == null){
            DailyverseNotAvilable()
            return@LaunchedEffect
        } else {

            // A slot is filled only when all five of its fields are non-empty; otherwise, and at
            // hours outside 8 to 10, 12 to 17 and 20 to 21, dailyverse stays empty.
            if(hour in 8..10) {
                if (!getdailyverse.morningverse.isNullOrEmpty() && !getdailyverse.book_number_mrg.isNullOrEmpty()
                    && !getdailyverse.chapter_number_mrg.isNullOrEmpty() && !getdailyverse.start_verse_number_mrg.isNullOrEmpty()
                    && !getdailyverse.MorningBookDetails.isNullOrEmpty()
                ){
                    dailyverse.value = getdailyverse.morningverse
                    bookNumber.value = getdailyverse.book_number_mrg
                    chapterNumber.value = getdailyverse.chapter_number_mrg
                    verseNumber.value = getdailyverse.start_verse_number_mrg
                    bookDetails.value = getdailyverse.MorningBookDetails
                    versestitle.value = "Morning Verse"
                }
            } else if(hour in 12..17) {
                if (!getdailyverse.AfterNoonVerse.isNullOrEmpty() && !getdailyverse.book_number_aft.isNullOrEmpty()
                    && !getdailyverse.chapter_number_aft.isNullOrEmpty() && !getdailyverse.start_verse_number_aft.isNullOrEmpty()
                    && !getdailyverse.AfterNoonBookDetails.isNullOrEmpty()
                ) {
                    dailyverse.value = getdailyverse.AfterNoonVerse
                    bookNumber.value = getdailyverse.book_number_aft
                    chapterNumber.value = getdailyverse.chapter_number_aft
                    verseNumber.value = getdailyverse.start_verse_number_aft
                    bookDetails.value = getdailyverse.AfterNoonBookDetails
                    versestitle.value = "Afternoon Verse"
                }
            }
            else if(hour in 20..21) {
                if (!getdailyverse.EveningVerse.isNullOrEmpty() && !getdailyverse.book_number_eve.isNullOrEmpty()
                    && !getdailyverse.chapter_number_eve.isNullOrEmpty() && !getdailyverse.start_verse_number_eve.isNullOrEmpty()
                    && !getdailyverse.EveningBookDetails.isNullOrEmpty()
                ) {
                    dailyverse.value = getdailyverse.EveningVerse
                    bookNumber.value = getdailyverse.book_number_eve
                    chapterNumber.value = getdailyverse.chapter_number_eve
                    verseNumber.value = getdailyverse.start_verse_number_eve
                    bookDetails.value = getdailyverse.EveningBookDetails
                    versestitle.value = "Evening Verse"
                }
            }

            // The IO closure finishes before the slot check below runs.
            withContext(Dispatchers.IO, MainActivityDailyversealertClosure1x1())

            // shouldShowPopup stores the slot as shown whenever it returns true, even when the
            // verse for that slot turns out to be empty.
            val showPopup = shouldShowPopup(prefs)

            if (showPopup) {
                if (getdailyverse == null || dailyverse.value.isNullOrEmpty()){
                    // No daily verse for the current time slot
                    DailyverseNotAvilable()
                } else {
                    reading.value = true
                }
            } else if (!showPopup){
                DailyverseNotAvilable()
            }
        }

    }

    // Dismissing clears reading, stores the current time in millis under DAILYVERSE_NEW_LOGIC and
    // calls timerViewModel's check if timerViewModel is set.
    if (reading.value) {
        AlertDialog(onDismissRequest = {
            reading.value = false
            utils.sharedHelper.putString(
                mainActivity, utils.DAILYVERSE_NEW_LOGIC, Calendar.getInstance().timeInMillis.toString()
            )
            timerViewModel?.manualCheckConditionForAutoIntertial(
                MainActivityDailyversealertClosure2x1, MainActivityDailyversealertClosure2x2
            )
        },
            buttons = {
                Card(modifier = Modifier
                    .height(545.dp)
                    .width(width = 450.dp),
                    backgroundColor = Color.White,
                    content = MainActivityDailyversealertClosure3x1(
                        reading, mainActivity, versestitle, popupImageViewModel, dailyverse, bookDetails,
                        scheme_color, coroutineScope, booknum, chapernumL, themefiveLazyRowstate,
                        pagerStateforlazycolumn, bookNumber, chapterNumber, verseNumber
                    )
                )
            },
            shape = RoundedCornerShape(10.dp))
    }
}

/**
 * Registers the high-importance "to_do_list" channel on API 26 and later; on earlier versions
 * nothing happens. Creating a channel again with an existing id does not override the importance
 * the user has set.
 */
fun createNotification(mainActivity: MainActivity){
    // create the Notification channels
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        val channel = NotificationChannel(
            "to_do_list", "Tasks Notification Channel", NotificationManager.IMPORTANCE_HIGH
        )
        channel.description = "Notification for Tasks"
        val notificationManager = mainActivity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.createNotificationChannel(channel)
    }
}

/**
 * Uses the same colors as NotficationAlert but checks the stored theme before the default: dark
 * gives black, a non-empty stored theme is parsed, and otherwise the APPTYPE and APPTHEME default
 * applies. The dialog is composed only while startAnimation is true, and the card content receives
 * EnableDisablesSaveButton, which may be null.
 */
@Composable
fun alerttoast(
    startAnimation: MutableState<Boolean>,
    mainActivity: MainActivity, EnableDisablesSaveButton: (() -> Unit)? = null ){

    val popupImageViewModel: popupimageEntity_viewmodel = ViewModelProvider(mainActivity).get(popupimageEntity_viewmodel::class.java)

    val scheme_color = if (utils.sharedHelper.getBoolean(mainActivity, utils.dark)
    )
        android.graphics.Color.parseColor("#000000")
    else if (!utils.sharedHelper.getString(mainActivity, utils.theme).isNullOrEmpty()) {
        android.graphics.Color.parseColor(utils.sharedHelper.getString(mainActivity, utils.theme))
    } else{
        android.graphics.Color.parseColor(if (utils.APPTYPE == 1) {
            if (utils.APPTHEME == 5) {
                "#043153"
            } else {
                "#3e54af"
            }
        }
        else{
            "#009000"
        })
    }

    if (startAnimation.value) {
        AlertDialog(onDismissRequest = MainActivityAlerttoastClosure,
            buttons = {
                Card(
                    modifier = Modifier
                        .height(510.dp)
                        .width(width = 450.dp),
                    shape = RoundedCornerShape(20.dp),
                    content = MainActivityAlerttoastClosure2x1(
                        mainActivity, popupImageViewModel, scheme_color, startAnimation, EnableDisablesSaveButton
                    )
                )
            },
            shape = RoundedCornerShape(10.dp)
        )
    }
}

/**
 * Creates the shared Videoviewable only on the first call; later calls keep that instance even
 * when they pass a different activity.
 */
fun viewModuleDeclare(mainActivity: MainActivity) {
    if (videoViewModule == null) {
        videoViewModule = ViewModelProvider(mainActivity).get(Videoviewable::class.java)
    }
}

/*
 * Runs app startup: a composable splash entry restores orientation and background music, shows the
 * animated splash and, when the launch intent carries a notification type, shows the push
 * notification views. objectDeclaration fills shared startup state (vibrator, video view model,
 * status bar colour, default theme, size tables, reminder hour), and navigationFunction then picks
 * the first screen from onboarding state, a category preference, utils.APPTHEME and the intent
 * extras. check_API_INFO requests app info, then fetches ad settings into shared preferences and
 * starts the device token chain updateDevice → CurrentDate → update_device_tokenn. Everything
 * communicates through top-level vars, fields on utils and preferences read via
 * utils.sharedHelper, not through return values.
 */
package com.velrovan.rsvbible.view.splashscreens

import android.graphics.Color
import android.os.Bundle
import android.os.Vibrator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.messaging.FirebaseMessaging
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.NotficationAlert
import com.velrovan.rsvbible.PushNotify
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.createNotification
import com.velrovan.rsvbible.firsttimesharedprefresncevalueassign
import com.velrovan.rsvbible.scope as mainActivityScope
import com.velrovan.rsvbible.Utils.fontSize
import com.velrovan.rsvbible.apiServices.Api
import com.velrovan.rsvbible.model.adsManager
import com.velrovan.rsvbible.model.updateDeviceToken
import com.velrovan.rsvbible.navigation.Screen
import com.velrovan.rsvbible.navigation.audiobible
import com.velrovan.rsvbible.navigation.isBlockedpopup
import com.velrovan.rsvbible.view.AlarmScreens.alarm_receivers.vibrator
import com.velrovan.rsvbible.view.checkForInternet
import com.velrovan.rsvbible.view.recendSearchview
import com.velrovan.rsvbible.view.readingplans.currentday
import com.velrovan.rsvbible.view.readingplans.planImage
import com.velrovan.rsvbible.view.readingplans.planDesc
import com.velrovan.rsvbible.view.readingplans.planName
import com.velrovan.rsvbible.view.readingplans.plandayCount
import com.velrovan.rsvbible.view.readingplans.planSiteLink
import com.velrovan.rsvbible.view.readingplans.planPublisherDetails
import com.velrovan.rsvbible.view.readingplans.planPublisherName
import com.velrovan.rsvbible.view.readingplans.planId
import com.velrovan.rsvbible.view.readingplans.categoryId
import com.velrovan.rsvbible.view.readingplans.category_name
import com.velrovan.rsvbible.view.utils
import com.velrovan.rsvbible.view.video.videoViewModule
import com.velrovan.rsvbible.viewModel.Apiviewmodel_viewmodel.audiobible_viewmodel
import com.velrovan.rsvbible.viewModel.Videoviewable
import java.net.SocketException
import java.net.SocketTimeoutException
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Filled by updateDevice from the messaging token callback; CurrentDate and update_device_tokenn
 * do nothing while its length is zero.
 */
var deviceToken = ""
var loadUrl = false
/**
 * Set by bibleQuizFontSize: 3 on tablets, 2 otherwise.
 */
var gridcellimage = 0

/**
 * Splash entry point: startup side effects run once, the animated splash always composes, and the
 * notification views compose on top only for a usable notification launch.
 */
@Composable
fun AnimationScreen(navController: NavHostController, mainActivity: MainActivity) {
    // Read from the launching intent on each composition; null when the intent has no extras,
    // which skips the whole notification branch.
    val extras = mainActivity.intent.extras
    // LaunchedEffect keyed on Unit runs once when this composable enters composition, not again on
    // recomposition.
    LaunchedEffect(Unit){
        val setOrientation = utils.sharedHelper.getBoolean(mainActivity,"SCREENORIENTATION")
        utils.screenOrientationReq(mainActivity, setOrientation)
        // Music resumes only if a nav controller and background player are already set on utils,
        // the BACKGROUND_MUSIC preference is on, and the current destination route starts with the
        // home route; when either field is null nothing happens.
        if(utils.navControllerrs!=null && utils.BM_exoPlayer!=null && utils.sharedHelper.getBoolean(mainActivity,"BACKGROUND_MUSIC")){
            val currentRoute = utils.navControllerrs!!.currentBackStackEntry?.destination?.route
            if (currentRoute?.startsWith(Screen.home.route) == true) {
                utils.BM_exoPlayer!!.play()
            }
        }
    }
    AnimatedSplashScreen(mainActivity, navController)
    if (extras != null) {
        // A notification type counts only when present, non-empty and not "0"; any other value
        // leads straight to the internet check.
        if (extras.getString("notificationType")!=null&&
            extras.getString("notificationType")!!.isNotEmpty()&&extras.getString("notificationType")!="0"){
            // Without a connection neither PushNotify nor the alert composes, so the notification
            // is dropped for this launch.
            if (checkForInternet(mainActivity)){
                // remember keeps the flag across recompositions; it starts true and is passed as a
                // MutableState, so NotficationAlert can read and change it.
                val showDailog = remember {
                    mutableStateOf(true)
                }

                // Every missing extra is turned into an empty string before the call, so
                // PushNotify never receives null.
                PushNotify(
                    extras.getString("PUSH_VALUE") ?: "",
                    extras.getString("notificationType") ?: "",
                    extras.getString("booknumber") ?: "",
                    extras.getString("chapternumber") ?: "",
                    extras.getString("versenumber") ?: "",
                    extras.getString("title") ?: "",
                    extras.getString("body") ?: "",
                    extras.getString("deeplink_url") ?: "",
                    mainActivity
                )

                // Receives the same extras in a different order plus the image extra, together
                // with the dialog flag and the nav controller.
                NotficationAlert(
                    navController,
                    mainActivity,
                extras.getString("booknumber") ?: "",
                extras.getString("chapternumber") ?: "",
                extras.getString("versenumber") ?: "",
                extras.getString("title") ?: "",
                extras.getString("body") ?: "",
                extras.getString("deeplink_url") ?: "",
                    showDailog,
                    extras.getString("notificationType") ?: "",
                    extras.getString("image") ?: "",

            )
            }
        }
    }
}
/**
 * Chooses one of two fixed size tables for the quiz and home layouts, picked by utils.isTabDevice,
 * and writes them to shared fields on utils; for example text_size_16 becomes 18 on a tablet and
 * 16 on a phone. Called from objectDeclaration just before fontSize.
 */
fun bibleQuizFontSize(mainActivity: MainActivity){
    if (utils.isTabDevice(mainActivity)) {
        utils.intro_image = 500
        utils.homescreen_topbar_height_home = 150
        utils.homescreen_textfiled_toppadding = 150
        utils.text_size_14 = 16
        utils.level_card_height = 200
        utils.homescreen_card_height = 200
        utils.homescreen_card_width = 160
        utils.icon_size = 35
        utils.grp_scrn_top_height = 70
        utils.grp_scrn_card_height = 100
        utils.grp_scrn_alert_height = 400
        utils.level_card_width = 150
        utils.text_size_24 = 24
        utils.text_size_20 = 22
        utils.text_size_18 = 20
        utils.text_size_16 = 18
        utils.text_size_14 = 16
        utils.text_size_12 = 14
        utils.home_bottom_image = 30
        utils.test_pin_circle = 50
        utils.test_pin_image = 30
        utils.test_50_50 = 60
        utils.test_next = 30
        utils.quiz_image_height = 280
        utils.test_timer_box = 210
        utils.noresult_image_size = 200
        utils.test_heading_box_width = 550
        utils.set_4_search_padding = 120
        utils.set_4_text_box_height = 300
        utils.set_4_text_box_padding = 780
        utils.set_4_text_button_padding = 0
        gridcellimage = 3
    }
    else{
        utils.intro_image = 200
        utils.homescreen_topbar_height_home = 120
        utils.homescreen_textfiled_toppadding = 100
        utils.text_size_14 = 14
        utils.homescreen_card_height = 130
        utils.homescreen_card_height = 150
        utils.homescreen_card_width = 130
        utils.icon_size = 30
        utils.grp_scrn_top_height = 70
        utils.grp_scrn_card_height = 100
        utils.grp_scrn_alert_height = 400
        utils.level_card_width = 100
        utils.text_size_24 = 24
        utils.text_size_20 = 20
        utils.text_size_18 = 18
        utils.text_size_16 = 16
        utils.text_size_14 = 14
        utils.text_size_12 = 12

        utils.home_bottom_image = 20
        utils.test_pin_circle = 40
        utils.test_pin_image = 20
        utils.test_50_50 = 50
        utils.test_next = 20
        utils.quiz_image_height = 200
        utils.test_timer_box = 180
        utils.noresult_image_size = 180
        utils.test_heading_box_width = 250
        utils.set_4_search_padding = 125
        utils.set_4_text_box_height = 200
        utils.set_4_text_box_padding = 250
        utils.set_4_text_button_padding = 580
        gridcellimage = 2
    }
}

var SongID_DeepLink = ""

/**
 * Passes both arguments straight to splashinitialization and does nothing else.
 */
@Composable
fun AAnimationScreen(navController: NavHostController, mainActivity: MainActivity) {
    splashinitialization(navController, mainActivity)
}
/**
 * Prepares global state before navigation. The first block runs on the main dispatcher because it
 * touches the window and system services; the code after withContext resumes on the caller's
 * dispatcher.
 */
suspend fun objectDeclaration(
    mainActivity: MainActivity,
    scope: CoroutineScope,
    navController: NavHostController,
) {

    withContext(Dispatchers.Main) {
        // The vibrator and the video view model are created only when still null, so repeated
        // calls keep the first instances.
        if (vibrator==null)
            vibrator = mainActivity.getSystemService(Vibrator::class.java)

        if (videoViewModule == null) {
            viewModuleDeclare(mainActivity)
        }

        createNotification(mainActivity)

        // Color.parseColor throws IllegalArgumentException for a malformed stored theme string;
        // the catch logs it and the status bar keeps its current colour.
        try {
            // The dark preference wins over any stored theme colour; the stored theme is used
            // next, and the built-in fallback last.
            if (utils.sharedHelper.getBoolean(mainActivity,utils.dark)) {
                val colorCode = Color.parseColor("#000000")
                mainActivity.window.statusBarColor = colorCode
            } else if (utils.sharedHelper.getString(mainActivity,utils.theme)
                    ?.isNotEmpty() == true
            ) {
                val colorCode = Color.parseColor(utils.sharedHelper.getString(mainActivity,utils.theme))
                mainActivity.window.statusBarColor = colorCode
            } else {
                // Fallback colour: APPTYPE 1 with APPTHEME 5 gets the first string, APPTYPE 1 with
                // any other theme the second, and every other APPTYPE the third.
                val themecolor =
                    if (utils.APPTYPE == 1) if (utils.APPTHEME == 5) "#043153" else "#3e54af" else "#009000"
                val colorCode = Color.parseColor(themecolor)
                mainActivity.window.statusBarColor = colorCode
            }
        } catch (i: Exception) {
            i.printStackTrace()
        }
    }

    // The scope is stored only the first time; the nav controller below is overwritten on every
    // call, and AnimationScreen's music check reads it.
    if (mainActivityScope == null)
        mainActivityScope = scope
    utils.navControllerrs = navController
    if (utils.activity == null)
        utils.activity = mainActivity
    // The flag turns to 1 before loading, so recent searches are appended to recendSearchview at
    // most once while it stays 1, avoiding duplicate entries when this runs again.
    if (firsttimesharedprefresncevalueassign == 0) {
        firsttimesharedprefresncevalueassign = 1
        if (utils.sharedHelper.getBoolean(mainActivity, utils.recentsearchListKey_is_avilable)) {
            recendSearchview.addAll(utils.sharedHelper.getList(mainActivity,utils.recentsearchListKey))
        }
    }
    // Persists the same fallback colour the status bar block uses. Because that block ran first, a
    // first launch colours the bar through the fallback branch, and later launches read the stored
    // value.
    if (utils.sharedHelper.getString(mainActivity,utils.theme).isNullOrEmpty()) {
        val themecolor =
            if (utils.APPTYPE == 1) if (utils.APPTHEME == 5) "#043153" else "#3e54af" else "#009000"
        utils.sharedHelper.putString(mainActivity,utils.theme, themecolor)
    }
    // Layout sizes are set first, then fontSize runs; any field both functions write ends with
    // fontSize's value.
    bibleQuizFontSize(mainActivity)
    fontSize(mainActivity)
    // A stored hour of 0 is replaced with 8, so an hour of 0 cannot be kept in this preference.
    if (utils.sharedHelper.getInt(mainActivity, utils.hour)==0){
        utils.sharedHelper.putInt(mainActivity, utils.hour,8)
    }
}
/**
 * Chooses the first screen after the splash. Each clear callback is handed the keys of the extras
 * just consumed, and is called only after navigate has been issued for them.
 */
fun navigationFunction(
    mainActivity: MainActivity,
    navController: NavHostController,
    extras: Bundle?,
    clearReadingplanExtras: (
        key1: String,
        key2: String,
        key3: String,
        key4: String,
        key5: String,
        key6: String,
        key7: String,
        key8: String,
        key9: String,
        key10: String,
        key11: String) -> Unit,
    clearBibleHomescreenExtras: (key1: String, key2: String, key3: String) -> Unit,
    clearAlarmScreenExtras: (key1: String) -> Unit,
    clearQuizScreenExtras: (key1: String, key2: String) -> Unit,
    clearFMScreen: (key1: String, key2: String) -> Unit,
){
    // Every navigate below receives this same options builder, either as the named argument or
    // invoked inside a trailing lambda.
    val builder: NavOptionsBuilder.() -> Unit = SplashScreenNavigationFunctionBuilderClosure
    // Before onboarding is done the onboard screen opens and OpenBlockPopup is not called.
    if (utils.sharedHelper.getBoolean(mainActivity,utils.onboard)) {
                            // A BIBLECATEGORYVALUE of 0 ignores extras and theme entirely and
                            // opens home with four null arguments.
                            if (utils.sharedHelper.getInt(mainActivity,"BIBLECATEGORYVALUE") != 0) {
                                if (extras == null) {
                                    // Without extras, theme 2 opens the menu, 4 depends on a
                                    // one-time flag, 6 opens its own home screen, and every other
                                    // value opens home.
                                    when (utils.APPTHEME) {
                                        2 -> {
                                            navController.navigate(Screen.menu.route,builder = builder)
                                        }
                                        4 -> {
                                            val onetimeshowhomescreen =utils.sharedHelper.getBoolean(mainActivity,"onetimeshowhomescreen")
                                            if (onetimeshowhomescreen) {
                                                // Home takes four path arguments; here each is the
                                                // literal "null" followed by a space, giving route +
                                                // "/null /null /null /null".
                                                navController.navigate(Screen.home.route + "/null " + "/null " + "/null " + "/null",builder = builder)
                                            } else if (!onetimeshowhomescreen) {
                                                // Written as an else-if on the negation, this is
                                                // reached whenever the flag is false.
                                                navController.navigate(Screen.hambarMenuScreen.route,builder = builder)
                                            }
                                        }
                                        6 -> {
                                            navController.navigate(Screen.themesixhomeScreen.route,builder = builder)
                                        }
                                        else -> {
                                            navController.navigate(Screen.home.route + "/null " + "/null " + "/null " + "/null",builder = builder)
                                        }
                                    }
                                } else {
                                    // A reading-plan launch needs these nine keys present; only
                                    // then are all plan fields copied into the readingplans
                                    // globals.
                                    if (extras.get("planImage") != null && extras.get("planDescription") != null && extras.get("planName") != null && extras.get("planDaysCount") != null && extras.get("planPublisherSiteLink") != null && extras.get(
                                            "planPublisherName"
                                        ) != null && extras.get("planid") != null && extras.get("categoryId") != null && extras.get(
                                            "categoryTitle"
                                        ) != null
                                    ) {
                                        planImage = extras.get("planImage").toString()
                                        planDesc = extras.get("planDescription").toString()
                                        planName = extras.get("planName").toString()
                                        plandayCount = extras.get("planDaysCount").toString()
                                        planSiteLink = extras.get("planPublisherSiteLink").toString()
                                        planPublisherDetails = extras.get("planPublisherDetails").toString()
                                        planPublisherName = extras.get("planPublisherName").toString()
                                        planId = extras.get("planid").toString()
                                        categoryId = extras.get("categoryId").toString()
                                        category_name = extras.get("categoryTitle").toString()
                                        // planday is parsed as an Int, so a non-numeric value
                                        // throws NumberFormatException here before any navigation
                                        // happens.
                                        currentday = Integer.parseInt(extras.get("planday").toString())
                                        navController.navigate(Screen.readingplansdesc.route) { builder() }
                                        clearReadingplanExtras(
                                            "planImage",
                                            "planDescription",
                                            "planName",
                                            "planDaysCount",
                                            "planPublisherSiteLink",
                                            "planPublisherDetails",
                                            "planPublisherName",
                                            "planid",
                                            "categoryId",
                                            "categoryTitle",
                                            "planday"
                                        )
                                    } else if (extras.get("booknum") != null && extras.get("chapternum") != null && extras.get(
                                            "versenum"
                                        ) != null
                                    ) {
                                        // Book and chapter numbers are stored as Ints in
                                        // preferences before navigating; toInt throws on
                                        // non-numeric text.
                                        val Book_Nummmm = extras.get("booknum").toString()
                                        val versesnummm = extras.get("versenum").toString()

                                        utils.sharedHelper.putInt(mainActivity,utils.booknum_key,Book_Nummmm.toInt())
                                        utils.sharedHelper.putInt(mainActivity,utils.chapternum,(extras.get("chapternum").toString().toInt()))

                                        // An empty chapter string gives 0 here; otherwise the
                                        // chapter is parsed again as an Int.
                                        utils.libearyChapterNo = if (extras.get("chapternum").toString().isNotEmpty())
                                            extras.get("chapternum").toString().toInt()
                                        else 0

                                        // Example: booknum 1, chapternum 2, versenum 3 build route
                                        // + "/1 /2 /  /3", so the third path argument is only
                                        // spaces.
                                        navController.navigate(
                                            Screen.home.route +
                                                    "/" + extras.get("booknum") +
                                                    " /" + extras.get("chapternum") +
                                                    " /  /" + extras.get("versenum")
                                        ) { builder() }
                                        clearBibleHomescreenExtras(
                                            "booknum",
                                            "chapternum",
                                            "versenum",
                                        )
                                    } else if (extras.getSerializable("alarmIsTrigger") != null) {
                                        navController.navigate(Screen.alarmTriggerScreen.route,builder = builder)
                                        clearAlarmScreenExtras(
                                            "alarmIsTrigger"
                                        )
                                    } else {
                                        // Extras that match none of the three launch kinds fall
                                        // back to home with null arguments.
                                        navController.navigate(
                                            Screen.home.route +
                                                    "/null " +
                                                    "/null " +
                                                    "/null " +
                                                    "/null",builder = builder
                                        )
                                    }
                                }
                            } else {
                                navController.navigate(
                                    Screen.home.route +
                                            "/null " +
                                            "/null " +
                                            "/null " +
                                            "/null",builder = builder
                                )
                            }
                            // Runs after any of the navigations in the onboarded branch, so the
                            // block flag is set only after the first screen has been chosen.
                            OpenBlockPopup(mainActivity)
                        } else {
                            navController.navigate(Screen.onboard.route,builder = builder)
                        }
}
/**
 * Sets isBlockedpopup to true only when the link, logo, name and cancel-button strings and
 * ISBLOCKED are all non-empty and ISBLOCKED equals "1"; it never sets the flag back to false.
 */
fun OpenBlockPopup(mainActivity: MainActivity){
    if (utils.sharedHelper.getString(mainActivity,"IS_BLOCKAPP_APPLINK")?.isNotEmpty() == true) {
        if (utils.sharedHelper.getString(mainActivity,"IS_BLOCKAPP_APP_LOGO")?.isNotEmpty() == true) {
            if (utils.sharedHelper.getString(mainActivity,"IS_BLOCKAPP_APPNAME")
                    ?.isNotEmpty() == true
            ) {
                if (utils.sharedHelper.getString(mainActivity,"IS_BLOCKAPP_CANCEL_BUTTON")
                        ?.isNotEmpty() == true
                ) {
                    if (utils.sharedHelper.getString(mainActivity,"ISBLOCKED")?.isNotEmpty() == true
                    ) {
                        if (utils.sharedHelper.getString(mainActivity,"ISBLOCKED") == "1") {
                            isBlockedpopup = true
                        }
                    }
                }
            }
        }
    }
}

/**
 * Requests app info through the activity-scoped view model; Retrofit delivers the callbacks on the
 * main thread on Android. apiLoadFinish is invoked directly on an unsuccessful response or a
 * network failure; on success it is handed to both closures.
 */
fun check_API_INFO(mainActivity: MainActivity,apiLoadFinish: () -> Unit) {

    val modelTask = ViewModelProvider(mainActivity).get(
        com.velrovan.rsvbible.viewModel.Apiviewmodel_viewmodel.audiobible_viewmodel::class.java)


    modelTask.audiobible_viewmodel(
        "", "", "com.velrovan.rsvbible", responcetype = "0"
    ).enqueue(object : Callback<audiobible> {

        override fun onResponse(
            call: Call<audiobible>, response: Response<audiobible>) {

            // Ad settings are requested on every response, before the success check, so they
            // refresh even when app info fails.
            getAdsManager(mainActivity)
            // An unsuccessful HTTP status finishes loading at once and skips the device token
            // update.
            if (!response.isSuccessful) {
                apiLoadFinish.invoke()
                return
            }

            // Runs the success closure with the response; any Exception it throws is passed to the
            // second closure instead of escaping the callback.
            ApiExceptionHandle(
                SplashScreenCheckAPIINFOOnResponseClosure1x1(response, mainActivity, apiLoadFinish),
                SplashScreenCheckAPIINFOOnResponseClosure1x2(apiLoadFinish))
            // Starts the token chain after the handler returns, whether or not the closure threw.
            updateDevice(mainActivity)
        }

        // On a network failure neither the ad settings nor the device token are requested.
        override fun onFailure(call: Call<audiobible>, t: Throwable) {
            t.printStackTrace()
            apiLoadFinish.invoke()
        }
    })
}
/**
 * Copies the ad configuration from the first data entry into preferences under fixed keys, only
 * when the body's result is "1"; an unsuccessful response or any other result leaves stored
 * settings unchanged.
 */
fun getAdsManager(mainActivity: MainActivity) {
    ViewModelProvider(mainActivity).get(audiobible_viewmodel::class.java)
        .getAds("com.velrovan.rsvbible", "1").enqueue(object : Callback<adsManager> {

            override fun onResponse(call: Call<adsManager>, response: Response<adsManager>) {
                if (!response.isSuccessful) {
                    return
                }
                if (response.body()!!.result == "1") {
                    val data = response.body()!!.data
                    val auto_ads_load = data[0].auto_ads_load
                    val auto_ads_load_duration = data[0].auto_ads_load_duration
                    utils.sharedHelper.putString(mainActivity, "ISENABLE_AUTO_ADSLOAD", auto_ads_load)
                    utils.sharedHelper.putString(mainActivity, "AUTO_ADS_LOAD_DURATION", auto_ads_load_duration)
                    utils.sharedHelper.putString(mainActivity, utils.adsType, data[0].ad_app_type)
                    utils.sharedHelper.putString(mainActivity, utils.rewardedAdid, data[0].ad_rewards_id)
                    utils.sharedHelper.putString(mainActivity, utils.bannerAdid, data[0].ad_banner_id)
                    utils.sharedHelper.putString(mainActivity, utils.interstitialAdid, data[0].ad_interstitial_id)
                    utils.sharedHelper.putString(mainActivity, utils.openAdid, data[0].app_open_id)
                    utils.sharedHelper.putString(mainActivity, "multiple_medium_rectangle_id", data[0].multiple_medium_rectangle_id)
                    utils.sharedHelper.putString(mainActivity, "ad_meadium_rectangle_id", data[0].ad_meadium_rectangle_id)
                    utils.sharedHelper.putString(mainActivity, utils.mutipleBannerId, data[0].multiple_banner_id)
                    utils.sharedHelper.putString(mainActivity, utils.mutipleInterstitialAdid, data[0].multiple_interstitial_id)
                    utils.sharedHelper.putString(mainActivity, utils.mutiplenativeadid, data[0].multiple_native_advanced_id)
                    utils.sharedHelper.putString(mainActivity, utils.nativeadid, data[0].ad_native_advanced_id)
                    utils.sharedHelper.putString(mainActivity, "is_show_ads_biblereadingscreena", data[0].is_show_ads_biblereadingscreen)
                    utils.sharedHelper.putString(mainActivity, "biblereadingscreen_ads_verse_intervala", data[0].biblereadingscreen_ads_verse_interval)
                    utils.sharedHelper.putString(mainActivity, "NATIVE_VIDEO_AD_ID", data[0].ad_native_advanced_video_id)
                    try {
                        // Example: a duration of "5" gives 5 × 60000 = 300000 ms. If either value
                        // is "0" the old duration stays, and non-numeric text throws
                        // NumberFormatException, which is caught and logged.
                        if (auto_ads_load != "0" && auto_ads_load_duration != "0") {
                            // duration is given in minutes
                            utils.AUTO_INTERTIAL_ADS_DURATION = auto_ads_load_duration.toLong() * 60000
                        }
                    } catch (i: Exception) {
                        i.printStackTrace()
                    }
                }
            }

            override fun onFailure(call: Call<adsManager>, t: Throwable) {
                // A failure is logged only. The request runs again on the next API info response.
                t.printStackTrace()
            }
        })
}
/**
 * Asks the messaging library for the token only when online; the result arrives asynchronously, is
 * stored in deviceToken and then passed on through CurrentDate.
 */
fun updateDevice(mainActivity: MainActivity) {

    try {
        if (checkForInternet(mainActivity)) {
            FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener(OnCompleteListener { task ->
                    if (!task.isSuccessful) {
                        // A failed token task ends here, leaving deviceToken as it was.
                        return@OnCompleteListener;
                    }
                    try {
                        deviceToken = task.getResult()!!

                        CurrentDate(mainActivity)
                    } catch (i: Exception) {
                        i.printStackTrace()
                    }
                })
        }
    } catch (i: Exception) {
        i.printStackTrace()
    }
}
/**
 * Limits how often the token reaches the push server. Without a stored send date it sends at once
 * and stores today; otherwise it sends only when at least 2 days have passed by getCountOfDays in
 * the "dd-MM-yyyy" pattern and the token differs from old_device_token, so a gap of 1 day sends
 * nothing.
 */
fun CurrentDate(mainActivity: MainActivity) {
    val CurrentDate = utils.CurrentDate()
    if (deviceToken.length != 0) {
        if (utils.sharedHelper.getString(mainActivity,"time_push_server")
                .isNullOrEmpty()
        ) {

            if (checkForInternet(mainActivity)) {
                update_device_tokenn(mainActivity)

                // The date is stored only after a send attempt while online; offline, the next
                // call takes this first-send branch again.
                utils.sharedHelper.putString(mainActivity,"time_push_server", CurrentDate)
            }

        } else {

                // This branch never updates time_push_server, so after two days have passed each
                // later call depends only on the token comparison.
                if (utils.getCountOfDays(utils.sharedHelper.getString(mainActivity,"time_push_server"), CurrentDate, "dd-MM-yyyy")
                        .toInt() >= 2
                ) {
                    if (utils.sharedHelper.getString(mainActivity, "old_device_token") != deviceToken
                    ) {
                        if (checkForInternet(mainActivity)) {
                            // The new token is recorded before the request is queued, so a request
                            // that fails is not retried for the same token.
                            utils.sharedHelper.putString(mainActivity, "old_device_token", deviceToken)
                            update_device_tokenn(mainActivity)
                        }
                    }
                }

        }
    }
}
/**
 * Sends the token only when a push app id is stored; the id is parsed with toInt, which throws on
 * non-numeric text. deviceToken fills two argument positions of the request.
 */
fun update_device_tokenn(mainActivity: MainActivity) {
    if (utils.sharedHelper.getString(mainActivity,utils.PUSH_APP_ID)
            ?.isNotEmpty() == true
    ) {
        if (deviceToken.length != 0) {
            val call = Api.audioinstance().sendPosts(
                utils.sharedHelper.getString(mainActivity,utils.PUSH_APP_ID)!!
                    .toInt(),
                1,
                utils.GetDevice_UDID(mainActivity),
                deviceToken,
                deviceToken,
                "android",
                utils.printDebugmode()!!,
                mainActivity.getResources().getString(R.string.app_name),
                "21",
                "",
                "",
                "1.1.5",
                "en",
                utils.GetCountryCodeValue(mainActivity)!!.uppercase(Locale.ROOT)
            )


            // The request is queued only when sendPosts returned a call; both callbacks ignore the
            // outcome.
            if (call != null) {

                call.enqueue(object : Callback<updateDeviceToken> {
                    override fun onResponse(
                        call: Call<updateDeviceToken>,
                        response: Response<updateDeviceToken>
                    ) {
                        if (response.isSuccessful) {}
                    }

                    override fun onFailure(call: Call<updateDeviceToken>, t: Throwable) {
                    }
                })
            }
        }
    }
}
/**
 * Stores the activity-scoped Videoviewable in the global videoViewModule; objectDeclaration calls
 * this only while that field is null.
 */
fun viewModuleDeclare(mainActivity: MainActivity){
    videoViewModule = ViewModelProvider(mainActivity).get(Videoviewable::class.java)
}
/**
 * Runs tryState and passes any Exception it throws to onException; the three catch branches act
 * the same, and Throwables that are not Exceptions still propagate.
 */
fun ApiExceptionHandle(tryState: () -> Unit, onException: (Exception) -> Unit) {
    try {

        tryState()

    } catch (i: SocketTimeoutException) {
        onException(i)
    } catch (i: SocketException) {
        onException(i)
    } catch (i: Exception) {
        onException(i)
    }
}

/*
 * Runs the splash screen: the composable creates one shared VideoView for the bundled splash clip
 * and hands the SplashScreenView an animatable and an end-of-splash flag. A one-time effect runs
 * the subscription check on IO and waits for it. It then calls the API check, sets the flag, fades
 * the animatable to 1, and runs the setup, menu and login-state calls. Setting the flag recomposes
 * the screen, which starts the muted video. When the video ends, onVideoCompletion pauses it,
 * navigates using the launch intent's extras and clears the flag.
 */
package com.velrovan.rsvbible.view.splashscreens

import android.media.MediaPlayer
import android.os.Bundle
import android.widget.VideoView
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.navigation.NavHostController
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.videoView
import com.velrovan.rsvbible.commonUI.commonMenuAdd
import com.velrovan.rsvbible.navigation.subScriptionvalidationCheck
import com.velrovan.rsvbible.view.checkForInternet
import com.velrovan.rsvbible.view.home.autoLogout
import com.velrovan.rsvbible.view.loginscreen.LoginApis
import com.velrovan.rsvbible.view.utils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Composable
fun splashinitialization(
    navController: NavHostController,
    mainActivity: MainActivity,
) {

    // to intialize video view 
    if (videoView == null) {
        // The view is built only while the shared videoView is null, so later compositions reuse
        // it and the listeners set below replace earlier ones.
        videoView = VideoView(mainActivity).apply {
            // The URI joins the app package with the raw resource's numeric id under the
            // android.resource scheme.
            setVideoPath("android.resource://com.velrovan.rsvbible/" + R.raw.splashvideo)
        }
    }


    // Api calling obj intialization
    val loginApisObj = LoginApis(mainActivity)

    // state var intialization
    val onEndSplash = remember { mutableStateOf(false) }
    // Starts at 0 and is animated to 1 in the effect below; remember keeps the same instance
    // across recompositions.
    val animafloat = remember { androidx.compose.animation.core.Animatable(0f, 0f) }

    // SplashScreen View
    SplashScreenView(animafloat = animafloat, onEndSplash.value, mainActivity = mainActivity)


    // Retianing the coroutine scope
    val scope = rememberCoroutineScope()
    // Extras can be null when the activity starts without any; they are passed through to
    // navigation once the video ends.
    val data = mainActivity.intent.extras


    // With Unit as the key, the effect runs once when the composable enters composition, not on
    // every recomposition.
    LaunchedEffect(Unit) {
        val deferredResult = async(Dispatchers.IO) {
            // Subscription validation check
            subScriptionvalidationCheck(mainActivity, scope)
        }
        // Waiting here makes the subscription check finish before any API call, animation or setup
        // step starts.
        deferredResult.await()
        // Launch another coroutine after the subscription check completes
        launch {
            withContext(Dispatchers.IO) {
                // API calling
                check_API_INFO(mainActivity) {
                }
                // Activate video playback
                onEndSplash.value = true
                // animateTo suspends for the whole 2000 ms tween, so the calls after it start only
                // once the fade has run.
                animafloat.animateTo(1f, tween(2000))

                try {
                    // An exception here is only printed, so menu setup and the login check still
                    // run.
                    objectDeclaration(mainActivity, scope, navController)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                commonMenuAdd(mainActivity, scope)
                AutoLogOutIntialHit(mainActivity, loginApisObj)
            }
        }
    }

    // Check video playback condition and play the video
    if (onEndSplash.value && videoView != null) {
        videoView?.apply {
            // Setting both channels to volume 0 plays the clip muted.
            setOnPreparedListener { mediaPlayer ->
                mediaPlayer.setVolume(0f, 0f)
            }
            setOnCompletionListener { mediaPlayer ->
                onVideoCompletion(
                    scope,
                    mainActivity,
                    navController,
                    data,
                    onEndSplash,
                    animafloat,
                    mediaPlayer) // Handle video completion within VideoView
            }
            // start runs on each recomposition while the flag is true and the view exists.
            start()  // Start playing the video
        }
    }

}

private fun onVideoCompletion(
    scope: CoroutineScope,
    mainActivity: MainActivity,
    navController: NavHostController,
    data: Bundle?,
    onEndSplash: MutableState<Boolean>,
    animafloat: Animatable<Float, AnimationVector1D>,
    player: MediaPlayer
) {
    // Handle video completion within VideoView
    scope.launch(block = SplashInitializationSplashinitializationClosure3x2x1(animafloat))
    // The !! depends on videoView having been assigned at the top of the composable.
    videoView!!.pause()
    navigationFunction(
        mainActivity,
        navController,
        data,
        clearReadingplanExtras = SplashInitializationSplashinitializationClosure3x2x2(mainActivity),
        clearBibleHomescreenExtras = SplashInitializationSplashinitializationClosure3x2x3(mainActivity),
        clearAlarmScreenExtras = SplashInitializationSplashinitializationClosure3x2x4(mainActivity),
        clearQuizScreenExtras = SplashInitializationSplashinitializationClosure3x2x5(mainActivity),
        clearFMScreen = SplashInitializationSplashinitializationClosure3x2x6(mainActivity)
    )
    // Clearing the flag keeps the next recomposition from calling start on the video again.
    onEndSplash.value = false
}


fun AutoLogOutIntialHit(mainActivity: MainActivity, loginApisObj: LoginApis) {
    val Pref_userid =
        utils.sharedHelper.getString(mainActivity, "user_id") ?: ""
    val account_token =
        utils.sharedHelper.getString(mainActivity, utils.ACCOUNT_TOKEN) ?: ""
    val account_Login_Check_Always =
        utils.sharedHelper.getLong(mainActivity, "CHECKACCOUNTISALREADYLOGGEDIN")
    println("")
    // Without a network connection the login-state check is skipped entirely.
    if (checkForInternet(mainActivity)) {
        // Missing values fall back to empty strings, so a missing user id or token skips the
        // request.
        if (Pref_userid.length > 0 && account_token.length > 0) {
            loginApisObj.checkLoginOrNot(
                account_Login_Check_Always.toString(),
                account_token
            ) { checkAutologout ->
                if (checkAutologout?.result == "0") {
                    // Only a result of "0" logs the user out; a null response or any other result
                    // leaves the session as it is.
                    autoLogout(mainActivity, checkAutologout.msg)
                }
            }
        }
    }

}

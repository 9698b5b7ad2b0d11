/*
 * A suspend lambda object that does the splash-screen startup work and then navigates away. On the
 * IO dispatcher it calls check_API_INFO (with a callback that runs commonMenuAdd), then
 * objectDeclaration, then AutoLogOutIntialHit, in that order. After that it waits 2000 ms and
 * hands navigationFunction five callbacks, each of which removes the extra keys it is given from
 * mainActivity's intent.
 */
package com.velrovan.rsvbible.view.splashscreens

import android.os.Bundle
import androidx.navigation.NavHostController
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.commonUI.commonMenuAdd
import com.velrovan.rsvbible.view.loginscreen.LoginApis
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal class AnimatedSplashScreenAnimatedSplashScreenClosure1x1(
    private val mainActivity: MainActivity,
    private val navController : NavHostController,
    private val extras: Bundle?,
    private val scope: CoroutineScope,
    private val loginApisObj:LoginApis

) : suspend (CoroutineScope) -> Unit {

    /**
     * withContext suspends until the whole IO block returns, so the 2000 ms delay is counted from
     * the end of the startup calls, not from launch.
     */
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        withContext(Dispatchers.IO) {
            check_API_INFO(mainActivity) { commonMenuAdd(mainActivity, scope) }
            // A failure here is printed and swallowed, so AutoLogOutIntialHit and the navigation
            // still run.
            try {
                objectDeclaration(mainActivity, scope, navController)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            AutoLogOutIntialHit(mainActivity, loginApisObj)
        }
        // Screen delaying
        delay(2000)
        // The callbacks take 11 plan keys, 3 verse keys, 1 alarm key, 2 quiz keys and 2 player
        // keys, and only strip those extras from the activity intent.
        navigationFunction(
            mainActivity,
            navController,
            extras,
            { planImage, planDescription, planName, planDaysCount, planPublisherSiteLin, planPublisherDetails,
              planPublisherName, planid, categoryId, categoryTitle, planday ->
                mainActivity.intent.removeExtra(planImage)
                mainActivity.intent.removeExtra(planDescription)
                mainActivity.intent.removeExtra(planName)
                mainActivity.intent.removeExtra(planDaysCount)
                mainActivity.intent.removeExtra(planPublisherSiteLin)
                mainActivity.intent.removeExtra(planPublisherDetails)
                mainActivity.intent.removeExtra(planPublisherName)
                mainActivity.intent.removeExtra(planid)
                mainActivity.intent.removeExtra(categoryId)
                mainActivity.intent.removeExtra(categoryTitle)
                mainActivity.intent.removeExtra(planday)
            },
            { booknum, chapternum, versenum ->
                mainActivity.intent.removeExtra(booknum)
                mainActivity.intent.removeExtra(chapternum)
                mainActivity.intent.removeExtra(versenum)
            },
            { alarmIsTrigger ->
                mainActivity.intent.removeExtra(alarmIsTrigger)
            },
            { quiz_id, quizcatname ->
                mainActivity.intent.removeExtra(quiz_id)
                mainActivity.intent.removeExtra(quizcatname)
            },
            { fmPlayer, fmduration ->
                mainActivity.intent.removeExtra(fmPlayer)
                mainActivity.intent.removeExtra(fmduration)
            },
        )
    }

}

/*
 * A suspend lambda object that, when invoked, runs subScriptionvalidationCheck with the activity
 * and coroutine scope given to its constructor.
 */
package com.velrovan.rsvbible.view.splashscreens

import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.navigation.subScriptionvalidationCheck
import kotlinx.coroutines.CoroutineScope

internal class AnimatedSplashScreenAnimatedSplashScreenSubscriptionMonitorClosure1x1(
    private val mainActivity: MainActivity,
    private val scope: CoroutineScope
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        subScriptionvalidationCheck(mainActivity,scope)
    }
}

/*
 * Resets window insets and the status bar colour first, then navigates, then reapplies
 * orientation. Navigation goes home when utils' back condition or handler is empty, or when the
 * reading-plan handler is "Menu" or the condition is "SplashScreen"; only otherwise does it pop
 * back.
 */
package com.velrovan.rsvbible.view.AlarmScreens

import android.graphics.Color
import androidx.core.view.WindowCompat
import androidx.navigation.NavHostController
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.navigation.navigateBack
import com.velrovan.rsvbible.navigation.navigateBackToHomeScreen
import com.velrovan.rsvbible.view.utils
import kotlinx.coroutines.CoroutineScope

/**
 * Leaves the alarm screen: restores the decor/status bar for the current theme/dark
 * state, navigates back or to the home screen depending on the stored back-navigation
 * state, and reapplies the orientation setting.
 */
internal class AlarmTriggerScreenAlarmAnimationClosure4x1(
    private val mainActivity: MainActivity,
    private val navController: NavHostController,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val tool = utils
        WindowCompat.setDecorFitsSystemWindows(mainActivity.window, true)
        // Dark mode forces black; otherwise the stored theme string goes to Color.parseColor,
        // which throws IllegalArgumentException if it is not a valid colour.
        mainActivity.window.statusBarColor = when (tool.sharedHelper.getBoolean(mainActivity, tool.dark)) {
            true -> Color.parseColor("#000000")
            false -> Color.parseColor(tool.sharedHelper.getString(mainActivity, tool.theme))
        }
        when {
            (tool.screenBackCondition == "" || tool.screenBackHandler == "") -> navController.navigateBackToHomeScreen()
            (tool.readingplanScreenHandler != "Menu" && tool.screenBackCondition != "SplashScreen") -> navController.navigateBack()
            else -> navController.navigateBackToHomeScreen()
        }
        // Reads the orientation flag only after navigating and passes it straight to
        // screenOrientationReq.
        val orientationCondition = tool.sharedHelper.getBoolean(mainActivity, "SCREENORIENTATION")
        tool.screenOrientationReq(mainActivity, orientationCondition)
    }
}

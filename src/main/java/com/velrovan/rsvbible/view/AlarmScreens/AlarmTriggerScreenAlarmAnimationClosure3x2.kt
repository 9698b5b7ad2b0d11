package com.velrovan.rsvbible.view.AlarmScreens

import android.graphics.Color
import androidx.core.view.WindowCompat
import androidx.navigation.NavHostController
import androidx.navigation.navOptions
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.navigation.navigateBack
import com.velrovan.rsvbible.navigation.navigateBackToHomeScreen
import com.velrovan.rsvbible.view.utils
import kotlinx.coroutines.CoroutineScope

/**
 * Leaves the alarm screen: stores the one-time snooze tooltip flag unless [isFirstTime],
 * restores the decor/status bar, navigates back (or to the home screen with the whole
 * back stack popped when there is no previous entry) and reapplies the orientation setting.
 */
internal class AlarmTriggerScreenAlarmAnimationClosure3x2(
    private val isFirstTime: Boolean,
    private val mainActivity: MainActivity,
    private val navController: NavHostController,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val tool = utils
        // The tooltip flag is only written when this is not the first time, so a first-time exit
        // leaves the one-time tip to show again.
        if (!isFirstTime){
            tool.sharedHelper.putBoolean(mainActivity, "AlarmTriggerSnoozeTipToolShowOnetime", true)
        }

        WindowCompat.setDecorFitsSystemWindows(mainActivity.window, true)
        // Dark mode forces a black status bar; otherwise the stored theme string is parsed, and a
        // missing or malformed value makes parseColor throw.
        mainActivity.window.statusBarColor = when (tool.sharedHelper.getBoolean(mainActivity, tool.dark)) {
            true -> Color.parseColor("#000000")
            false -> Color.parseColor(tool.sharedHelper.getString(mainActivity, tool.theme))
        }
        // With no previous entry, navigateBack would have nowhere to go, so the home screen is
        // opened with popUpTo(0) clearing the whole back stack.
        if (navController.previousBackStackEntry == null) navController.navigateBackToHomeScreen(navOptions { popUpTo(0) }) else navController.navigateBack()
        val orientationCondition = tool.sharedHelper.getBoolean(mainActivity, "SCREENORIENTATION")
        tool.screenOrientationReq(mainActivity, orientationCondition)
    }
}

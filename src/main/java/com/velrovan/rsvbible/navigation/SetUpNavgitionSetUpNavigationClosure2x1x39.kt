package com.velrovan.rsvbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.SettingMenuprivacyandtermsKt

/**
 * Destination body for the privacy and terms menu; it sets no utils values and reads no arguments.
 */
internal class SetUpNavgitionSetUpNavigationClosure2x1x39(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) : (AnimatedContentScope, NavBackStackEntry, Composer, Int) -> Unit {

    override fun invoke(
        contentScope: AnimatedContentScope,
        navBackStackEntry: NavBackStackEntry,
        composer: Composer,
        changed: Int
    ) {
        if (isTraceInProgress()) {
            traceEventStart(
                1437676536,
                changed,
                -1,
                "com.velrovan.rsvbible.navigation.SetUpNavigation.<anonymous>.<anonymous>.<anonymous> (SetUpNavgition.kt:678)"
            )
        }

        // Only the activity and controller go through; this screen's back behaviour is left as
        // earlier destinations set it.
        SettingMenuprivacyandtermsKt.settingMenuprivacyandterms(
            mainActivity, navController,
            composer, 72
        )

        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}

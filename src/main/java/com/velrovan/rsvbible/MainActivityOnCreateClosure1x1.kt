/*
 * Provides the Compose content for MainActivity. It publishes a remembered coroutine scope and the
 * nav controller into shared fields. It relaxes the main-thread StrictMode policy, starts a
 * one-time effect and builds the navigation graph. The alarm-permission dialog shows only while
 * the local requestPermission flag is true, and that flag is handed to the dialog's callbacks.
 */
package com.velrovan.rsvbible

import android.os.StrictMode
import androidx.compose.material.AlertDialog
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.navigation.compose.rememberNavController
import com.google.accompanist.pager.ExperimentalPagerApi
import com.velrovan.rsvbible.navigation.SetUpNavigation
import com.velrovan.rsvbible.view.alarmPermission
import com.velrovan.rsvbible.view.utils

class MainActivityOnCreateClosure1x1(val activity: MainActivity) : @Composable () -> Unit {
    @OptIn(ExperimentalMaterialApi::class, ExperimentalPagerApi::class, ExperimentalComposeUiApi::class)
    @Composable
    override fun invoke() {
        /*remembered coroutine scope, stored in the top-level scope*/
        val context = rememberCoroutineScope()
        // rememberCoroutineScope returns the same scope across recompositions and cancels it when
        // this content leaves composition, so the shared scope stays valid only while the content
        // is shown.
        scope = context
        // Each recomposition installs a thread policy that permits everything, so disk or network
        // work on the main thread is not flagged.
        StrictMode.setThreadPolicy(StrictMode.ThreadPolicy.Builder().permitAll().build())
        val requestPermission = remember { mutableStateOf(false) }
        val navController = rememberNavController()
        // This is set before SetUpNavigation runs, so code that reaches the controller through
        // utils sees the one that hosts the graph.
        utils.navControllerrs = navController
        // The Unit key makes the effect start once on entering composition and not restart on
        // recomposition.
        LaunchedEffect(Unit, MainActivityOnCreateClosure1x1x1(activity))
        SetUpNavigation(navController, activity)
        if (requestPermission.value) {
            // The button colour comes from the stored theme string and falls back to "#000000"
            // when it is null or empty; parseColor throws on a malformed string.
            AlertDialog(
                onDismissRequest = MainActivityOnCreateClosure1x1x2,
                buttons = {
                    val datacolor = if (utils.sharedHelper.getString(activity, utils.theme).isNullOrEmpty()) "#000000" else utils.sharedHelper.getString(activity, utils.theme)
                    alarmPermission(
                        remember { MainActivityOnCreateClosure1x1x3x1x1(requestPermission) },
                        MainActivityOnCreateClosure1x1x3x2(activity, requestPermission),
                        Color(android.graphics.Color.parseColor(datacolor)),
                        activity,
                        Modifier
                    )
                },
            )
        }

    }
}

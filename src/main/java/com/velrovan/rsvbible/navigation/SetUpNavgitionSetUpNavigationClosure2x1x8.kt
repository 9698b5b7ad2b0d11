/*
 * Composes the Home screen from four route arguments, first updating the shared back-navigation
 * fields in utils. AutoIntertialAdsLoader is composed after Home in the same call.
 */
package com.velrovan.rsvbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.home.Home
import com.velrovan.rsvbible.view.home.AutoIntertialAdsLoader
import com.velrovan.rsvbible.view.utils

internal class SetUpNavgitionSetUpNavigationClosure2x1x8(
    private val mainActivity: MainActivity,
    private val navController: NavHostController){



    @Composable
    operator fun invoke(contentScope: AnimatedContentScope, entry :NavBackStackEntry){
        // Each argument is passed on as text, so a missing one arrives as the string "null" rather
        // than null.
        val passedcounter = entry.arguments?.getString("counter").toString()
        val passedchap= entry.arguments?.getString("chap").toString()
        val passedbook= entry.arguments?.getString("bookname").toString()
        val passednoofverse= entry.arguments?.getString("versecount").toString()
        // These assignments run on every composition of this destination, not once per navigation,
        // so they overwrite whatever another screen last stored.
        utils.screenBackCondition = "HomeScreen"
        val readingplansrote=utils.readingplanScreenHandler
        // Keep the reading-plan back target when coming from its description screen
        if (readingplansrote!= Screen.readingplansdesc.route){
            utils.screenBackHandler = "Home"
        }

        Home(mainActivity,
            navController,
            passedcounter,
            passedchap,
            passedbook,
            passednoofverse,)
        AutoIntertialAdsLoader()


    }

}

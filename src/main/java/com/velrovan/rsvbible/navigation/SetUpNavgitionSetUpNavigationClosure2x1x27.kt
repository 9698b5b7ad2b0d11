/*
 * Shows the verseimage screen for one destination. It writes a back marker into the shared utils
 * state, then reads the index, booknum and chapternum string arguments from the back stack entry
 * and passes them to verseimage with the activity and controller.
 */
package com.velrovan.rsvbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.utils
import com.velrovan.rsvbible.view.verseeditor.verseimage

internal class SetUpNavgitionSetUpNavigationClosure2x1x27(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {

    @Composable
    operator fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        val mainActivity = mainActivity
        val navController = navController
        utils.screenBackCondition = "quotesImagecategory"
        // The !! makes a destination opened without an arguments bundle throw here. A bundle that
        // lacks one of these keys does not throw, and that value reaches verseimage as null.
        var index = backStackEntry.arguments!!.getString("index")
        var booknum = backStackEntry.arguments!!.getString("booknum")
        var chapternum = backStackEntry.arguments!!.getString("chapternum")

        verseimage(mainActivity, navController, index, booknum, chapternum)

    }
}

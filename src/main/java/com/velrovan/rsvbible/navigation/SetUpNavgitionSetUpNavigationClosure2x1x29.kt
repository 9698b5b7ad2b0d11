/*
 * Opens the image editor destination. It sets the shared back marker to Imageeditor, collects four
 * string arguments from the back stack entry and hands them to Imageedit along with the controller
 * and activity.
 */
package com.velrovan.rsvbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.utils
import com.velrovan.rsvbible.view.verseeditor.Imageedit

internal class SetUpNavgitionSetUpNavigationClosure2x1x29(
    private val navController: NavHostController,
    private val mainActivity: MainActivity
) {

    @Composable
    operator fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        val navController = navController
        val mainActivity = mainActivity
        utils.screenBackCondition = "Imageeditor"

        var imageeditor_index = backStackEntry.arguments!!.getString("index")

        // index and indextext are read as separate keys and passed to Imageedit in that order. If
        // either is absent from the bundle, it arrives as null, while a missing bundle throws at
        // the !!.
        var verseimage_index = backStackEntry.arguments!!.getString("indextext")

        var verse_booknum = backStackEntry.arguments!!.getString("booknum")
        var verse_chapternum = backStackEntry.arguments!!.getString("chapternum")

        Imageedit(navController, mainActivity, imageeditor_index, verseimage_index, verse_booknum, verse_chapternum)

    }
}

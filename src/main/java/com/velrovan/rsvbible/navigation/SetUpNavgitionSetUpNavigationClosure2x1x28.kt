/*
 * Shows verseimage for the quotesImage destination. It sets the shared back marker, reads
 * indextext, booknum and chapternum from the entry's arguments, and passes them to verseimage
 * still as nullable strings, along with the activity and controller.
 */
package com.velrovan.rsvbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.utils
import com.velrovan.rsvbible.view.verseeditor.verseimage

internal class SetUpNavgitionSetUpNavigationClosure2x1x28(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {

    @Composable
    operator fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        val mainActivity = mainActivity
        val navController = navController
        utils.screenBackCondition = "quotesImage"
        // The index comes from the indextext key rather than index, so the route behind this
        // handler has to supply indextext. Any key missing from the bundle reaches verseimage as
        // null.
        var quoteimage_index = backStackEntry.arguments!!.getString("indextext")
        var verse_booknum = backStackEntry.arguments!!.getString("booknum")
        var verse_chapternum = backStackEntry.arguments!!.getString("chapternum")

        verseimage(mainActivity, navController, quoteimage_index, verse_booknum, verse_chapternum)
    }
}

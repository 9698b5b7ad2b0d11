/*
 * Shows the library screen on the tab named by the TabIndex argument, after recording the mylib
 * route and its back tag in the shared utils fields.
 */
package com.velrovan.rsvbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.myLibrary
import com.velrovan.rsvbible.view.utils

class MyLibraryEntry(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {

    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // The tab stays a string; with no TabIndex argument it becomes the text "null", since
        // toString on a null String returns that.
        val tabId = entry.arguments?.getString("TabIndex").toString()
        utils.readingplanScreenHandler = Screen.mylib.route
        utils.screenBackCondition = "libScreen"
        myLibrary(
            mainActivity, navController, tabId
        )
    }
}

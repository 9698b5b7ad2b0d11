/*
 * Opens the text quotes editor. It records this route and a back marker in utils, pulls three
 * string arguments from the back stack entry, and passes them with the activity and controller to
 * textquoteseditor.
 */
package com.velrovan.rsvbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.TextQuotes.textquoteseditor
import com.velrovan.rsvbible.view.utils

internal class SetUpNavgitionSetUpNavigationClosure2x1x30(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {

    @Composable
    operator fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        val mainActivity = mainActivity
        val navController = navController
        utils.readingplanScreenHandler = Screen.textquoteseditor.route
        utils.screenBackCondition = "textquoteseditor"
        // Because ?. is followed by toString, a missing bundle or key becomes the four-letter text
        // "null" instead of throwing. For example, an absent imagecategoryid is passed as "null",
        // so textquoteseditor always gets non-null strings.
        var imagecategoryid = backStackEntry.arguments?.getString("imagecategoryid").toString()
        var imagecategoryname = backStackEntry.arguments?.getString("imagecategoryname").toString()
        var textquoteseditor_index = backStackEntry.arguments?.getString("index").toString()

        textquoteseditor(mainActivity, navController, imagecategoryid, imagecategoryname, textquoteseditor_index)

    }
}

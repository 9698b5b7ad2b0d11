/*
 * Shows the images of one category: invoke records this route in findPrevious_Screen and in utils,
 * sets the back tag, then reads the category id and name from the back-stack arguments and passes
 * them to images.
 */
package com.velrovan.rsvbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.image.findPrevious_Screen
import com.velrovan.rsvbible.view.image.images
import com.velrovan.rsvbible.view.utils

class ImageShowEntry(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {

    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        findPrevious_Screen = Screen.imageshow.route
        utils.readingplanScreenHandler = Screen.imageshow.route
        utils.screenBackCondition = "ImageScreen"
        // A missing argument does not fail here: toString on a null String gives the text "null",
        // which is what images then receives.
        val imagecatergoriesid = entry.arguments?.getString("imagecategoryid").toString()
        val catergoriesname = entry.arguments?.getString("imagecategoryname").toString()


        images(
            this.mainActivity,
            this.navController,
            imagecatergoriesid,
            catergoriesname
        )
    }
}

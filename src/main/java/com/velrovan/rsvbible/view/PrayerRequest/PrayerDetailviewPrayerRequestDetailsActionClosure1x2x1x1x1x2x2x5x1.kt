/*
 * Opens the comment screen for one post when tapped. Online, it stores the post id and navigates
 * to the Comment route; offline, it only shows the no-internet toast.
 */
package com.velrovan.rsvbible.view.PrayerRequest

import androidx.navigation.NavHostController

import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.navigation.Screen
import com.velrovan.rsvbible.view.checkForInternet
import com.velrovan.rsvbible.view.utils

internal class PrayerDetailviewPrayerRequestDetailsActionClosure1x2x1x1x1x2x2x5x1(
    private val mainActivity: MainActivity,
    private val postId: String,
    private val navController: NavHostController
) : Function0<Unit> {
    override fun invoke() {
        if (checkForInternet(mainActivity)) {
            // The post id is stored in a shared variable before navigating, because the route
            // passed to navigate carries no post id.
            clickedpostid = postId
            navController.navigate(Screen.Comment.route)
        } else utils.ToastMessage(
            mainActivity, mainActivity.resources.getString(R.string.no_internet_desc)
        )
    }
}
